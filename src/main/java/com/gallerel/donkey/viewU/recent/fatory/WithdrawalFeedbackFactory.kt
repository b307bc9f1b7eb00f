/*
 * Hands its single model to each WithdrawalFeedbackVM it creates.
 */
package com.gallerel.donkey.viewU.recent.fatory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallerel.donkey.viewU.recent.model.WithdrawalFeedbackModel
import com.gallerel.donkey.viewU.recent.vm.WithdrawalFeedbackVM

/**
 * Hands the model to WithdrawalFeedbackVM.
 */
class WithdrawalFeedbackFactory(private val model: WithdrawalFeedbackModel) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Any requested class yields a new WithdrawalFeedbackVM, cast unchecked to the requested type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = WithdrawalFeedbackVM(model) as T
}
