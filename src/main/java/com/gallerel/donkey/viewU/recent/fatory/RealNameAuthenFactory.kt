/*
 * Builds each RealNameAuthenVM on the one model held by this factory.
 */
package com.gallerel.donkey.viewU.recent.fatory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallerel.donkey.viewU.recent.model.RealNameAuthenModel
import com.gallerel.donkey.viewU.recent.vm.RealNameAuthenVM

/**
 * Hands the model to RealNameAuthenVM.
 */
class RealNameAuthenFactory(private val model: RealNameAuthenModel) : ViewModelProvider.NewInstanceFactory() {
    /**
     * There is no check of modelClass, so a request for any other class still receives a
     * RealNameAuthenVM.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RealNameAuthenVM(model) as T
}
