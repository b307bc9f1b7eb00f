/*
 * Fetches withdrawal details on the IO dispatcher, the same way SpalashNewModel does: the
 * withdrawalDetail body is awaited and then converted to a ReturnModel by dealResponseData.
 */
package com.gallerel.donkey.viewU.recent.model

import com.gallerel.donkey.base.BaseModel
import com.gallerel.mybase.retrofit.ReturnModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class WithdrawalFeedbackModel : BaseModel() {
    suspend fun getWithdrawalDetail(params1: String?, params2: String?): ReturnModel {
        return withContext(Dispatchers.IO) {
            val body: ResponseBody = await(apiStores.withdrawalDetail(params1, params2))
            dealResponseData(body, "")
        }
    }
}
