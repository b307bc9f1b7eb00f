/*
 * Passes its stored model into every RealNameAuthenTwoVM it creates.
 */
package com.gallerel.donkey.viewU.recent.fatory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallerel.donkey.viewU.recent.model.RealNameAuthenTwoModel
import com.gallerel.donkey.viewU.recent.vm.RealNameAuthenTwoVM

/**
 * Hands the model to RealNameAuthenTwoVM.
 */
class RealNameAuthenTwoFactory(private val model: RealNameAuthenTwoModel) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is ignored, and the new RealNameAuthenTwoVM is cast to T without checking.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RealNameAuthenTwoVM(model) as T
}
