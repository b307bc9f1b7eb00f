/*
 * Drives the second real-name verification step. sendCode requests an SMS code for the phone
 * stored in shared preferences, and on a "000" reply starts a 60-second countdown. The countdown
 * sets the send button's text, enabled flag and color in LiveData for the view to observe. authen
 * builds the request map from the entered details and posts success or failure to mData. Both
 * network calls show the loading state first and clear it on a reply or an error, and the lazy
 * timer is cancelled in onCleared.
 */
package com.gallerel.donkey.viewU.recent.vm

import android.graphics.Color
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.gallerel.donkey.base.App
import com.gallerel.donkey.base.RequestMaps
import com.gallerel.donkey.utils.SharedPreferenceUtil
import com.gallerel.donkey.viewU.recent.model.RealNameAuthenTwoModel
import com.gallerel.mybase.BaseViewModel
import com.gallerel.mybase.retrofit.ReturnModel
import com.hjq.toast.ToastUtils

class RealNameAuthenTwoVM(private val model: RealNameAuthenTwoModel) : BaseViewModel() {

    var mText: MutableLiveData<String> = MutableLiveData()
    /**
     * Holds 1 when the send button may be tapped and 0 while counting down, as set in init and in
     * the timer callbacks.
     */
    var mEnable: MutableLiveData<Int> = MutableLiveData()
    var mTextColor: MutableLiveData<Int> = MutableLiveData()
    var mCode: MutableLiveData<String> = MutableLiveData()

    init {
        mText.value = "发送验证码"
        mEnable.value = 1
        mTextColor.value = Color.parseColor("#22262C")
    }

    /**
     * Lazy, so the timer is built on the first successful send and reused after that; it ticks
     * every 1000 ms over 60000 ms.
     */
    private val countDownTimer by lazy {
        object : CountDownTimer(1000 * 60, 1000) {
            // 计时过程
            override fun onTick(l: Long) {
                mEnable.value = 0
                mTextColor.value = Color.parseColor("#D8D8D8")
                // l is the remaining time in milliseconds, and integer division drops the
                // fraction, so 59500 shows 59.
                mText.value = "${l / 1000}s后重新获取"
            }

            // 计时完毕的方法
            override fun onFinish() {
                mEnable.value = 1
                mText.value = "重新获取"
                mTextColor.value = Color.parseColor("#22262C")
            }
        }
    }

    val mResultData: MutableLiveData<String> = MutableLiveData()
    val mData: MutableLiveData<Boolean> = MutableLiveData()
    fun authen(
        token: String,
        truename: String,
        phone: String,
        bank_code: String,
        id: String,
        pay_password: String,
        smsCode: String
    ) {
        setLoadingShowState(true)
        val map = RequestMaps.changeRealName(
            token,
            truename,
            bank_code,
            id,
            phone,
            pay_password,
            smsCode
        )
        // Only a "000" code counts as success. Any other reply, or a thrown error, sets mData to
        // false and toasts the message, so observers see false in both cases.
        launch({
            val result: ReturnModel =
                model.authen(map["obj1"] as String, map["obj2"] as String)
            setLoadingShowState(false)
            if (result.code == "000")
                mData.value = true
            else {
                mData.value = false
                ToastUtils.show(result.message)
            }
        }, {
            mData.value = false
            setLoadingShowState(false)
            ToastUtils.show(it.message.toString())
        })
    }

    private fun sendCode(phone: String) {
        setLoadingShowState(true)
        val p = RequestMaps.sendCodeOld(phone, "certification")
        launch({
            val result: ReturnModel = model.sendCode(p["obj1"] as String, p["obj2"] as String)
            setLoadingShowState(false)
            if (result.code == "000")
                countDownTimer.start()
            else {
                ToastUtils.show(result.message)
            }
        }, {
            setLoadingShowState(false)
            ToastUtils.show(it.message.toString())
        })
    }

    fun startCountTime() {
        // Falls back to an empty string when no phone is stored, and the request is still sent.
        val phone = SharedPreferenceUtil.getSharedStringData(App.context, "phone", "")
        sendCode(phone)
    }

    override fun onCleared() {
        super.onCleared()
        countDownTimer.cancel()
    }
}
