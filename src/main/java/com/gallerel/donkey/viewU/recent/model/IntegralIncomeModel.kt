/*
 * Loads integral income details and submits withdrawal applications, each by awaiting the matching
 * apiStores call on the IO dispatcher and converting the response with dealResponseData into a
 * ReturnModel.
 */
package com.gallerel.donkey.viewU.recent.model

import com.gallerel.donkey.base.BaseModel
import com.gallerel.mybase.retrofit.ReturnModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IntegralIncomeModel: BaseModel(){

    suspend fun integralIncomeDetail(params1: String, params2: String): ReturnModel {
        return withContext(Dispatchers.IO) {
            val result = apiStores.integralIncome(params1,params2)
            val s = await(result)
            dealResponseData(s, "")
        }
    }

    /**
     * Both strings go to applyWithdrawal unchanged and in the same order.
     */
    suspend fun applyWithdrawal(params1: String, params2: String): ReturnModel {
        return withContext(Dispatchers.IO) {
            val result = apiStores.applyWithdrawal(params1,params2)
            val s = await(result)
            dealResponseData(s, "")
        }
    }
}
