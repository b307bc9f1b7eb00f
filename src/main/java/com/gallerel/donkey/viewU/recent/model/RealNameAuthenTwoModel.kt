/*
 * Each of the two suspend calls runs one apiStores request on the IO dispatcher and returns the
 * ReturnModel that dealResponseData builds; nothing here orders sendCode before authen.
 */
package com.gallerel.donkey.viewU.recent.model

import com.gallerel.donkey.base.BaseModel
import com.gallerel.mybase.retrofit.ReturnModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RealNameAuthenTwoModel : BaseModel() {
    suspend fun sendCode(params1: String, params2: String): ReturnModel {
        return withContext(Dispatchers.IO) {
            val call = apiStores.sendOldCode(params1, params2)
            val bodyResult = await(call)
            dealResponseData(bodyResult, "")
        }
    }

    suspend fun authen(params1: String, params2: String): ReturnModel {
        // Follows the same sequence as sendCode, but the request goes to changeRealName instead of
        // sendOldCode.
        return withContext(Dispatchers.IO) {
            val call = apiStores.changeRealName(params1, params2)
            val bodyResult = await(call)
            dealResponseData(bodyResult, "")
        }
    }
}
