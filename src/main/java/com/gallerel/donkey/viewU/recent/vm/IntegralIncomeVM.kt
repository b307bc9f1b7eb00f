/*
 * Loads the integral income detail and submits withdrawal requests through the model, then
 * publishes the results to LiveData fields that a view observes. Each request builds a parameter
 * map with RequestMaps and passes its "obj1" and "obj2" entries to the model inside launch. It
 * then branches on the response's code and status. On success, the data is re-parsed with Gson
 * into a typed bean before it is posted.
 */
package com.gallerel.donkey.viewU.recent.vm

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.gallerel.donkey.base.RequestMaps
import com.gallerel.donkey.entity.bean.IntegralIncome
import com.gallerel.donkey.entity.bean.IntegralIncomeData
import com.gallerel.donkey.entity.bean.WithdrawalResultBean
import com.gallerel.donkey.entity.bean.WithdrawalResultData
import com.gallerel.donkey.utils.LogUtils
import com.gallerel.donkey.utils.ToastUtil
import com.gallerel.donkey.viewU.recent.model.IntegralIncomeModel
import com.gallerel.mybase.BaseViewModel
import com.google.gson.Gson

class IntegralIncomeVM(private val model: IntegralIncomeModel) : BaseViewModel() {

    /**
     * Set only when getIncomeData gets code "000" with status "200"; any other response or failure
     * goes to errorData instead.
     */
    val incomeData = MutableLiveData<IntegralIncomeData>()

    val withDrawalResultData = MutableLiveData<WithdrawalResultData>()

    //异常和错误信息
    val errorData = MutableLiveData<String>()

    //提现申请的返回状态
    val withdrawalStateData = MutableLiveData<Int>()

    fun getIncomeData(appToken: String) {
        val map = RequestMaps.appTolenOnly(appToken)
        launch({
            val returnModel =
                model.integralIncomeDetail(map["obj1"] as String, map["obj2"] as String)
            if (returnModel.code == "000" && returnModel.status == "200") {
                // returnModel.data is not typed here, so it is turned back into JSON and parsed as
                // IntegralIncome to reach its nested data field.
                val integralIncome =
                    Gson().fromJson(Gson().toJson(returnModel.data).toString(), IntegralIncome::class.java)
                incomeData.value = integralIncome.data
                LogUtils.e("IntegralIncomeVM", Gson().toJson(returnModel.data).toString())
            } else {
                errorData.value = returnModel.message
                ToastUtil.showToast(returnModel.message)
            }
        }, {
            // The second block receives the failure of the request block and gives it the same
            // error and toast handling as a rejected response.
            errorData.value = it.message.toString()
            ToastUtil.showToast(it.message.toString())
        })
    }

    //提现申请
    fun applyWithdrawal(apptoken: String, amounttype: String, paypwd: String, amountmo: String) {
        val map = RequestMaps.applyWithdrawal(apptoken, amounttype, paypwd, amountmo)
        launch({
            val returnModel =
                model.applyWithdrawal(map["obj1"] as String, map["obj2"] as String)
            if (returnModel.code == "000" && returnModel.status == "200") {
                val withdrawalResultBean =
                    Gson().fromJson(Gson().toJson(returnModel.data).toString(), WithdrawalResultBean::class.java)
                withDrawalResultData.value = withdrawalResultBean.data
                // withdrawalStateData holds 200 on success, 703 when the server returns code "703"
                // with status "200", and 0 for any other response or failure, so observers can
                // tell the three outcomes apart.
                withdrawalStateData.value = 200
                Log.e("IntegralIncome", Gson().toJson(returnModel.data).toString())
            } else if (returnModel.code == "703" && returnModel.status == "200") {
                withdrawalStateData.value = 703
                ToastUtil.showToast(returnModel.message)
            } else {
                withdrawalStateData.value = 0
                ToastUtil.showToast(returnModel.message)
            }
        }, {
            withdrawalStateData.value = 0
            ToastUtil.showToast(it.message.toString())
        })
    }

    /**
     *
     *type- 是否已有账号 0 未绑定 1 已绑定
     *alipayno- 支付宝账号
     */
    fun changeAccount(type:Int, apptoken: String, alipayno: String, phonecode: String) {

    }
}
