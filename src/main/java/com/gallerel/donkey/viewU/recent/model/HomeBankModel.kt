/*
 * Adds nothing to BaseModel and exposes only what BaseModel provides.
 */
package com.gallerel.donkey.viewU.recent.model

import com.gallerel.donkey.base.BaseModel

class HomeBankModel: BaseModel()
