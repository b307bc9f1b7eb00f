/*
 * Two suspend calls each switch to the IO dispatcher, send both string parameters in one apiStores
 * request, wait on it with await and return the ReturnModel that dealResponseData builds from the
 * result.
 */
package com.gallerel.donkey.viewU.recent.model

import com.gallerel.donkey.base.BaseModel
import com.gallerel.mybase.retrofit.ReturnModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoanApplyModel : BaseModel() {
    suspend fun getOrderDKList(
        params1: String,
        params2: String
    ): ReturnModel {
        // Running the awaited request on Dispatchers.IO keeps the wait off the caller's thread, so
        // callers may suspend here from the main context.
        return withContext(Dispatchers.IO) {
            val call = apiStores.orderDKList(params1, params2)
            val bodyResult = await(call)
            dealResponseData(bodyResult, "")
        }
    }

    suspend fun getLoanApplyBankList(
        params1: String,
        params2: String
    ): ReturnModel {
        return withContext(Dispatchers.IO) {
            val call = apiStores.loanApplyBankList(params1, params2)
            val bodyResult = await(call)
            dealResponseData(bodyResult, "")
        }
    }
}
