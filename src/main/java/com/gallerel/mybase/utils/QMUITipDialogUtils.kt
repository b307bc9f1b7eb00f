/*
 * Shows a QMUI tip dialog with the given icon type and text, which dismisses itself two seconds
 * after appearing unless its activity is already destroyed.
 */
package com.gallerel.mybase.utils

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Handler

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

object QMUITipDialogUtils {

    fun show(context: Context, type: Int, content: String): QMUITipDialog {
        // The context must be an Activity, or this cast throws.
        val activity = context as Activity

        val dialog = QMUITipDialog.Builder(context)
            .setIconType(type)
            .setTipWord(content)
            .create()
        // auto-dismiss the tip two seconds after it is shown
        dialog.setOnShowListener(DialogInterface.OnShowListener {
            Handler().postDelayed({
                if (!activity.isDestroyed) dialog?.dismiss()
            }, 2000)

        })
        dialog.setCanceledOnTouchOutside(true)
        // If the activity is finishing, the dialog is never shown, so no delayed dismiss is
        // scheduled.
        if(!activity.isFinishing) dialog.show()
        return dialog
    }
}
