/*
 * The model given here is shared by every HomeBankVM this factory makes.
 */
package com.gallerel.donkey.viewU.recent.fatory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallerel.donkey.viewU.recent.model.HomeBankModel
import com.gallerel.donkey.viewU.recent.vm.HomeBankVM

/** Builds the screen's HomeBankVM around the given model. */
class HomeBankFactory(private val model: HomeBankModel) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is not consulted, so this factory fits only requests for HomeBankVM.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = HomeBankVM(model) as T
}
