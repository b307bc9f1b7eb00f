/*
 * Fetches one withdrawal's detail by app token and withdrawal number. On success it publishes the
 * detail to resultData; otherwise it posts "false" to errorData and shows a toast.
 */
package com.gallerel.donkey.viewU.recent.vm

import androidx.lifecycle.MutableLiveData
import com.gallerel.donkey.base.RequestMaps
import com.gallerel.donkey.entity.bean.WithdrawalFeedBackBean
import com.gallerel.donkey.entity.bean.WithdrawalFeedBackData
import com.gallerel.donkey.utils.ToastUtil
import com.gallerel.donkey.viewU.recent.model.WithdrawalFeedbackModel
import com.gallerel.mybase.BaseViewModel
import com.google.gson.Gson

class WithdrawalFeedbackVM(private val model: WithdrawalFeedbackModel) :BaseViewModel(){
    val errorData = MutableLiveData<String>()
    val resultData = MutableLiveData<WithdrawalFeedBackData>()

    fun getWithdrawalDetail(apptoken:String,withdrawalNo:String){
        val map= RequestMaps.withdrawalDetail(apptoken,withdrawalNo)
        launch({
            val result= model.getWithdrawalDetail(map["obj1"] as String,map["obj2"] as String)
            // Success needs both code "000" and status "200"; any other pair takes the failure
            // path.
            if (result.code=="000"&&result.status=="200"){
               // result.data is serialized back to JSON and parsed as WithdrawalFeedBackBean,
               // which turns the loosely typed payload into a bean whose data field is published.
               val resultStr = Gson().toJson(result.data)
                  .toString()
                val resultBean = Gson().fromJson(resultStr, WithdrawalFeedBackBean::class.java)
                resultData.value=resultBean.data
            }else{
                errorData.value="false"
                ToastUtil.showToast(result.message)
            }
            },{
            // Both failure paths post the same "false", so observers only learn that it failed. A
            // message with no text is shown as "null".
            errorData.value="false"
            ToastUtil.showToast(it.message.toString())
        })
    }
}
