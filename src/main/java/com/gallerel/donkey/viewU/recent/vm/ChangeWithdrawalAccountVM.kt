/*
 * Drives a verification-code button and the change of a withdrawal account. startCountTime reads
 * the stored app token and requests a code; only a successful reply starts a 60-second countdown
 * that keeps the button's label, colour and enable flag in LiveData. changeAccount sends the
 * request for type 0 or type 1 and posts "success" or "false" to mResultData, showing a toast on
 * failure. The timer is cancelled when the ViewModel is cleared.
 */
package com.gallerel.donkey.viewU.recent.vm

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer

import androidx.lifecycle.MutableLiveData

import com.gallerel.donkey.base.App
import com.gallerel.donkey.base.Constants
import com.gallerel.donkey.base.RequestMaps
import com.gallerel.donkey.utils.SPUtils
import com.gallerel.donkey.utils.ToastUtil
import com.gallerel.donkey.viewU.recent.model.ChangeWithdrawalAccountModel
import com.gallerel.mybase.BaseViewModel

class ChangeWithdrawalAccountVM (private val model: ChangeWithdrawalAccountModel) : BaseViewModel() {
    var mText = MutableLiveData<String>()
    var mEnable = MutableLiveData<Int>() //0.不可点击1.可点击
    var mTextColor = MutableLiveData<Int>()
    var mCode = MutableLiveData<String>()
    val mResultData = MutableLiveData<String>()

    /**
     * Built on first access, so onCleared creates one even if no code was ever sent, just to
     * cancel it.
     */
    private val countDownTimer by lazy {

        object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                mEnable.value = 1
                mText.value = "重新获取"
                mTextColor.value = Color.parseColor("#22262C")
            }

            /**
             * Integer division truncates: 59400 ms left shows "59s后重新获取", and the button stays
             * disabled and grey until onFinish.
             */
            override fun onTick(millisUntilFinished: Long) {
                mEnable.value = 0
                mTextColor.value = Color.parseColor("#D8D8D8")
                mText.value = "${(millisUntilFinished / 1000)}s后重新获取"

            }
        }
    }


    /**
     * Same enabled state and colour as onFinish, but with the first-time label.
     */
    init {
        mText.value = "发送验证码"
        mEnable.value = 1
        mTextColor.value = Color.parseColor("#22262C")
    }


    private fun sendCode(apptoken: String){
        val request = RequestMaps.sendCode(apptoken,         "wxalimodify"
)
        launch({
            val obj1 = request["obj1"] as String
            val obj2 = request["obj2"] as String
            val result = model.sendCode(obj1, obj2)
            // Both code "000" and status "200" are required; otherwise the button stays enabled
            // and only the server message is shown.
            if ("000" == result.code && "200".equals(result.status)) {
                countDownTimer.start()
            } else {
                ToastUtil.showToast(result.message)
            }
        }, {
            ToastUtil.showToast(it.message.toString())

        })

    }

    /**
     * 0支付宝 1微信
     */
    fun changeAccount(type: Int, apptoken: String, number: String,phonecode:String) {
        // Any type other than 0 or 1 sends nothing and posts no result.
        when (type) {
            0 -> { //支付宝
                val request = RequestMaps.changeAlipayAccount(apptoken, number, phonecode)
                launch({
                    val obj1 = request["obj1"] as String
                    val obj2 = request["obj2"] as String
                    val result = model.changeAlipayAccount(obj1, obj2)
                    if ("000" == result.code && "200".equals(result.status)) {
                        // Observers tell the outcome apart only by these two literal strings.
                        mResultData.value = "success"
                    } else {
                        mResultData.value = "false"
                        ToastUtil.showToast(result.message)
                    }
                }, {
                    mResultData.value = "false"
                    ToastUtil.showToast(it.message.toString())
                })

            }
            1 -> { //微信
                val request = RequestMaps.changeWeichatAccount(apptoken, number, phonecode)
                launch({
                    val obj1 = request["obj1"] as String
                    val obj2 = request["obj2"] as String
                    val result = model.changeWeichatAccount(obj1, obj2)
                    if ("000" == result.code && "200".equals(result.status)) {
                        mResultData.value = "success"
                    } else {
                        mResultData.value = "false"
                        ToastUtil.showToast(result.message)

                    }
                }, {
                    mResultData.value = "false"
                    ToastUtil.showToast(it.message.toString())
                })
            }
        }

    }



    fun startCountTime() {
        // Token comes from SPUtils with an empty-string default when none is stored.
        sendCode(SPUtils.get(App.instance as Context, Constants.APPTOKEN, "").toString())
    }

    override fun onCleared() {
        super.onCleared()
        // Stops pending ticks from writing to LiveData after the ViewModel is gone.
        countDownTimer.cancel()
    }

}
