/*
 * Declares an empty model adding nothing to BaseModel.
 */
package com.gallerel.donkey.viewU.recent.model

import com.gallerel.donkey.base.BaseModel

class SharePostersModel : BaseModel() {

}
