/*
 * The loan web screen uses this factory to build its LoanApplyWebVM on a given model.
 */
package com.gallerel.donkey.viewU.recent.fatory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallerel.donkey.viewU.recent.model.LoanApplyWebModel
import com.gallerel.donkey.viewU.recent.vm.LoanApplyWebVM

/** Builds the screen's LoanApplyWebVM around the given model. */
class LoanApplyWebFactory(private val model: LoanApplyWebModel) : ViewModelProvider.NewInstanceFactory() {
    /**
     * The requested class is ignored, and a new LoanApplyWebVM is returned, cast unchecked to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = LoanApplyWebVM(model) as T
}
