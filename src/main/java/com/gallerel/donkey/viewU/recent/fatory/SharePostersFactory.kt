/*
 * Shares its model with every SharePostersVM it constructs.
 */
package com.gallerel.donkey.viewU.recent.fatory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallerel.donkey.viewU.recent.model.SharePostersModel
import com.gallerel.donkey.viewU.recent.vm.SharePostersVM

/** Builds the screen's SharePostersVM around the given model. */
class SharePostersFactory(private val model: SharePostersModel) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Whatever modelClass asks for, the result is a new SharePostersVM cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SharePostersVM(model) as T
}
