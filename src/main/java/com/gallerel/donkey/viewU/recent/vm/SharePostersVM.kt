/*
 * A ViewModel that holds a SharePostersModel and has no members of its own.
 */
package com.gallerel.donkey.viewU.recent.vm

import com.gallerel.donkey.viewU.recent.model.SharePostersModel
import com.gallerel.mybase.BaseViewModel

class SharePostersVM(private val model: SharePostersModel) :BaseViewModel(){
}
