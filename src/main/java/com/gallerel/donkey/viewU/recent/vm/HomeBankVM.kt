/*
 * Holds a HomeBankModel but declares no members of its own.
 */
package com.gallerel.donkey.viewU.recent.vm

import com.gallerel.donkey.viewU.recent.model.HomeBankModel
import com.gallerel.mybase.BaseViewModel

class HomeBankVM(private val model: HomeBankModel) : BaseViewModel() {



}
