/*
 * Factory for BalanceDetailVM that passes its held model into each new view model.
 */
package com.gallerel.donkey.viewU.recent.fatory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallerel.donkey.viewU.recent.model.BalanceDetailModel
import com.gallerel.donkey.viewU.recent.vm.BalanceDetailVM

/**
 * Hands the model to BalanceDetailVM.
 */
class BalanceDetailFactory(private val model: BalanceDetailModel) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is ignored: every request returns a new BalanceDetailVM cast unchecked to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = BalanceDetailVM(model) as T
}
