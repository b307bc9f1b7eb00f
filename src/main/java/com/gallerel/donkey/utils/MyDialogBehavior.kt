package com.gallerel.donkey.utils

import com.afollestad.materialdialogs.DialogBehavior
import com.afollestad.materialdialogs.ModalDialog

/**
 * Window behaviour of the loading dialog: a plain centred modal dialog.
 */
object MyDialogBehavior : DialogBehavior by ModalDialog
