/*
 * Shows and hides one loading dialog built from the my_loading layout, reached through a lazily
 * created shared instance. Each showLoadingDialog call builds a new dialog and replaces the held
 * reference, so dismisssLoading and isDialogLoading act only on the latest one.
 */
package com.gallerel.donkey.utils

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.gallerel.donkey.R

/**
 * 描述:弹框加载
 */
class MyLoadingUtils {
    private var mDialogLoading: MaterialDialog? = null

    fun showLoadingDialog(context: Context) {
        // Back press may cancel the dialog, but taps outside it do not.
        mDialogLoading = MaterialDialog(context, MyDialogBehavior)
            .cancelable(true)
            .cancelOnTouchOutside(false)
        mDialogLoading!!.customView(R.layout.my_loading)
        mDialogLoading!!.show()
    }


    fun dismisssLoading() {
        if (mDialogLoading != null) {
            mDialogLoading!!.dismiss()
        }
    }

    fun isDialogLoading(): Boolean {
        // False before any show call and after the latest dialog is dismissed or cancelled.
        return mDialogLoading != null && mDialogLoading!!.isShowing
    }


    companion object {
        private var mDefaultInstance: MyLoadingUtils? = null
        @JvmStatic
        fun getInstance(): MyLoadingUtils? {
                if (mDefaultInstance == null) {
                    synchronized(MyLoadingUtils::class.java) {
                        if (mDefaultInstance == null) {
                            mDefaultInstance = MyLoadingUtils()
                        }
                    }
                }
                return mDefaultInstance
            }
    }
}
