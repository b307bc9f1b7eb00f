/*
 * Creates IntegralIncomeVM instances on the single model this factory was built with.
 */
package com.gallerel.donkey.viewU.recent.fatory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallerel.donkey.viewU.recent.model.IntegralIncomeModel
import com.gallerel.donkey.viewU.recent.vm.IntegralIncomeVM

/**
 * Hands the model to IntegralIncomeVM.
 */
class IntegralIncomeFactory(private val model: IntegralIncomeModel) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Each call builds a new IntegralIncomeVM and casts it unchecked to the requested type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = IntegralIncomeVM(model) as T
}
