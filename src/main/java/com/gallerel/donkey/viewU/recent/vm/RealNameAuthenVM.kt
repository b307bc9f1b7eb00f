/*
 * Checks the payment password on the first real-name step and, if it passes, opens the second step
 * with the entered details passed as intent extras. The fields are bound through LiveData, so next
 * reads whatever the view last wrote.
 */
package com.gallerel.donkey.viewU.recent.vm

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.gallerel.donkey.utils.IDCardUtil
import com.gallerel.donkey.viewU.recent.model.RealNameAuthenModel
import com.gallerel.donkey.viewU.recent.view.activity.RealNameAuthenTwoActivity
import com.gallerel.mybase.BaseViewModel
import com.gallerel.mybase.utils.ActivityManager
import com.hjq.toast.ToastUtils

class RealNameAuthenVM(private val model: RealNameAuthenModel) : BaseViewModel() {

    val mNameData: MutableLiveData<String> = MutableLiveData()
    val mIDData: MutableLiveData<String> = MutableLiveData()
    val mCardData: MutableLiveData<String> = MutableLiveData()
    val mPsData: MutableLiveData<String> = MutableLiveData()
    val mPsSureData: MutableLiveData<String> = MutableLiveData()

    fun next() {
        // Rejects null, any length other than six, or non-numeric input before the match check, so
        // the mismatch message only appears for a valid six-digit password.
        if (mPsData.value == null || mPsData.value?.length != 6 || !IDCardUtil.isNumeric(mPsData.value?.toString())) {
            ToastUtils.show("请输入6位数数字密码")
            return
        }
        if (mPsData.value != mPsSureData.value) {
            ToastUtils.show("请确定两次密码相同")
            return
        }
        ActivityManager.getCurrentActivity()?.startActivity(
            Intent(
                ActivityManager.getCurrentActivity()!!,
                RealNameAuthenTwoActivity::class.java
            )
                .putExtra("name", mNameData.value)
                .putExtra("id", mIDData.value)
                .putExtra("card", mCardData.value?.replace(" ", ""))
                .putExtra("ps", mPsData.value)
                .putExtra("ps", mPsData.value)
        )
    }
}
