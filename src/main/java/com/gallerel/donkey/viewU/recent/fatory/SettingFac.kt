/*
 * Each SettingVM made by this factory receives the same SettingModel instance.
 */
package com.gallerel.donkey.viewU.recent.fatory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallerel.donkey.viewU.recent.model.SettingModel
import com.gallerel.donkey.viewU.recent.vm.SettingVM

/**
 * Builds the settings screen's view model on its model.
 */
class SettingFac(private val model: SettingModel) : ViewModelProvider.NewInstanceFactory() {
    /**
     * The requested class plays no part; a new SettingVM comes back as T through an unchecked
     * cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SettingVM(model) as T
}
