/*
 * Loads the bank list for the loan application screen and publishes it through mLoanBankData,
 * showing a toast when the response is rejected or the request fails.
 */
package com.gallerel.donkey.viewU.recent.vm

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.gallerel.donkey.base.RequestMaps
import com.gallerel.donkey.retrofit.bean.BankListBean
import com.gallerel.donkey.utils.ToastUtil
import com.gallerel.donkey.viewU.recent.model.LoanApplyModel
import com.gallerel.mybase.BaseViewModel
import com.google.gson.Gson

class LoanApplyVM(private val model: LoanApplyModel) : BaseViewModel() {

    //银行list数据
    var mLoanBankData = MutableLiveData<List<BankListBean.DataBeanX.DataBean>>()

    //获取申请贷款页面的银行列表信息
    fun getLoanApplyBankList() {
        val map = RequestMaps.dealLoanApplyBank()
        launch({
            val returnModel =
                model.getLoanApplyBankList(map["obj1"] as String, map["obj2"] as String)
            if (returnModel.code == "000" && returnModel.status == "200") {
                // A Gson round trip turns the untyped data into BankListBean.DataBeanX, and its
                // data list becomes the posted value.
                val bankListBean =
                    Gson().fromJson(Gson().toJson(returnModel.data).toString(), BankListBean.DataBeanX::class.java)
                mLoanBankData.value = bankListBean.data
                Log.e("LoanApply-LoanApplyList", "当前数量：" + bankListBean.data.size)
            } else ToastUtil.showToast(returnModel.message ?: "暂无数据")
        }, {
            ToastUtil.showToast(it.message.toString())
        })
    }

}
