/*
 * Loads paged balance records for two lists, income and withdrawals, through BalanceDetailModel
 * and publishes them as LiveData. Both fetches build a request map with
 * RequestMaps.dealBalanceDetailsItem, send its obj1 and obj2 values, and accept a reply only when
 * code is "000" and status is "200". On any other reply or an error, they post an empty list and
 * show a toast. delayBack separately re-enables tab clicks after a pause.
 */
package com.gallerel.donkey.viewU.recent.vm

import androidx.lifecycle.MutableLiveData

import com.gallerel.donkey.base.RequestMaps
import com.gallerel.donkey.entity.bean.BalanceData
import com.gallerel.donkey.entity.bean.BalanceDetailWithdrawalData
import com.gallerel.donkey.entity.bean.BalanceDetailsBean
import com.gallerel.donkey.entity.bean.BalanceDetailsWithdrawalBean
import com.gallerel.donkey.utils.LogUtils
import com.gallerel.donkey.utils.ToastUtil
import com.gallerel.donkey.viewU.recent.model.BalanceDetailModel
import com.gallerel.mybase.BaseViewModel
import com.gallerel.mybase.retrofit.ReturnModel
import com.google.gson.Gson

import kotlinx.coroutines.delay

class BalanceDetailVM(private val model: BalanceDetailModel) : BaseViewModel() {
    val incomeData = MutableLiveData<List<BalanceData>>()
    val withDrawaleData = MutableLiveData<List<BalanceDetailWithdrawalData>>()
    /**
     * Shared by both fetches, so it holds the total from whichever successful response arrived
     * last, income or withdrawal.
     */
    val totalSize = MutableLiveData<Int>()
    val tabClikeable = MutableLiveData<Boolean>()


    /**
     * The flag is set true in both the normal and the error block, so tabs become clickable again
     * even if the delay is cancelled. For example, delayBack(500) sets it roughly 500 ms later.
     */
    fun delayBack(time: Long) {


        launch({
            delay(time)
            tabClikeable.value = true
        }, {
            tabClikeable.value = true

        })
    }

    fun getIncomeData(appToken: String, page: String, pageSize: String) {

        // The request map is built before launching. Only its "obj1" and "obj2" entries are
        // sent.
        val map = RequestMaps.dealBalanceDetailsItem(appToken, page, pageSize)


        launch({

            val obj1 = map["obj1"] as String
            val obj2 = map["obj2"] as String


            val result: ReturnModel = model.getIncomeData(obj1, obj2)


            LogUtils.e("BalanceDetail_Income", Gson().toJson(result.data).toString())
            if (result.code == "000" && result.status == "200") {


                // result.data is untyped, so it is serialized back to JSON and parsed again to get
                // a typed BalanceDetailsBean with total and data.
                val result1 =
                    Gson().fromJson(
                        Gson().toJson(result.data).toString(),
                        BalanceDetailsBean::class.java
                    )


                totalSize.value = result1.total.toInt()
                incomeData.value = result1.data

            } else {


                // Posting an empty list instead of leaving the old value means observers clear
                // stale rows for this page.
                incomeData.value = emptyList()

                ToastUtil.showToast("暂无数据")
            }


        }, {

            incomeData.value = emptyList()

            ToastUtil.showToast(it.message.toString())
        })

    }

    fun getWithdrawalData(appToken: String, page: String, pageSize: String) {

        // Same flow as getIncomeData, but it fills withDrawaleData from model.getWithdrawalData
        // and writes the same shared totalSize.
        val map = RequestMaps.dealBalanceDetailsItem(appToken, page, pageSize)

        launch({

            val obj1 = map["obj1"] as String
            val obj2 = map["obj2"] as String


            val result: ReturnModel = model.getWithdrawalData(obj1, obj2)


            LogUtils.e("BalanceDetail_withdrawal", Gson().toJson(result.data).toString())
            if (result.code == "000" && result.status == "200") {


                val result1 =
                    Gson().fromJson(
                        Gson().toJson(result.data).toString(),
                        BalanceDetailsWithdrawalBean::class.java
                    )


                // Overwrites any income total posted earlier, because both lists report into this
                // one field.
                totalSize.value = result1.total.toInt()
                withDrawaleData.value = result1.data

            } else {


                withDrawaleData.value = emptyList()

                ToastUtil.showToast("暂无数据")
            }


        }, {

            withDrawaleData.value = emptyList()

            ToastUtil.showToast(it.message.toString())
        })


    }
}
