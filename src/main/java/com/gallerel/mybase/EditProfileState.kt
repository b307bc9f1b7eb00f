package com.gallerel.mybase

/**
 * UI state a view model posts to its screen: the loading dialog, and a tip dialog with its
 * (icon type, text) pair.
 */
data class EditProfileState(
    var isLoadingShown: Boolean,
    var isShowTipDialogShown: Boolean,
    var pair: Pair<Int, String>
)
