/*
 * Gives ChangeWithdrawalAccountVM the model held by this factory whenever a view model provider
 * asks for one.
 */
package com.gallerel.donkey.viewU.recent.fatory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallerel.donkey.viewU.recent.model.ChangeWithdrawalAccountModel
import com.gallerel.donkey.viewU.recent.vm.ChangeWithdrawalAccountVM

/**
 * Hands the model to ChangeWithdrawalAccountVM.
 */
class ChangeWithdrawalAccountFactory(private val model: ChangeWithdrawalAccountModel) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Whatever class is requested, the result is a new ChangeWithdrawalAccountVM, cast to T
     * without a check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ChangeWithdrawalAccountVM(model) as T
}
