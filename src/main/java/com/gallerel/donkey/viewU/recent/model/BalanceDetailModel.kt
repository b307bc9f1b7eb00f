/*
 * Fetches balance income and withdrawal details on the IO dispatcher, awaiting the matching
 * apiStores call and passing its response through dealResponseData to get a ReturnModel.
 */
package com.gallerel.donkey.viewU.recent.model

import com.gallerel.donkey.base.BaseModel
import com.gallerel.mybase.retrofit.ReturnModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BalanceDetailModel: BaseModel(){

    suspend fun getIncomeData( params1: String,  params2: String): ReturnModel {

        // Callers may suspend from the main thread, because withContext moves the request off it
        // and resumes them with the result.
        return withContext(Dispatchers.IO) {
            val result = apiStores.balanceDetailsIncome(params1,params2)
            val s = await(result)
            dealResponseData(s, "")
        }
    }

    suspend fun getWithdrawalData( params1: String,  params2: String): ReturnModel {

        return withContext(Dispatchers.IO) {
            val result = apiStores.balanceDetailsWithdrawal(params1,params2)
            val s = await(result)
            dealResponseData(s, "")
        }
    }
}
