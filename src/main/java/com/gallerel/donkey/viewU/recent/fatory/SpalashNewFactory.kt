/*
 * Creates SpalashNewVM instances around the model handed in at construction.
 */
package com.gallerel.donkey.viewU.recent.fatory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallerel.donkey.viewU.recent.model.SpalashNewModel
import com.gallerel.donkey.viewU.recent.vm.SpalashNewVM

/**
 * Hands the splash model to the splash view model.
 */
class SpalashNewFactory(private val model: SpalashNewModel) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is not checked, so only requests for SpalashNewVM get a matching object.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SpalashNewVM(model) as T
}
