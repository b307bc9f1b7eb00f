/*
 * Supplies each new LoanApplyVM with the model passed to this factory.
 */
package com.gallerel.donkey.viewU.recent.fatory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallerel.donkey.viewU.recent.model.LoanApplyModel
import com.gallerel.donkey.viewU.recent.vm.LoanApplyVM

/** Builds the screen's LoanApplyVM around the given model. */
class LoanApplyFatory(private val model: LoanApplyModel) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Returns a new LoanApplyVM for any modelClass; the suppression covers this unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = LoanApplyVM(model) as T
}
