/*
 * Changes the Alipay or Weichat withdrawal account or sends a code. Each call forwards both
 * strings unchanged to its apiStores request on the IO dispatcher and turns the awaited response
 * into a ReturnModel through dealResponseData.
 */
package com.gallerel.donkey.viewU.recent.model

import com.gallerel.donkey.base.BaseModel
import com.gallerel.mybase.retrofit.ReturnModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangeWithdrawalAccountModel: BaseModel(){

    suspend fun changeAlipayAccount( params1: String,  params2: String): ReturnModel {

        return withContext(Dispatchers.IO) {
            val result = apiStores.changeAlipayAccount(params1,params2)
            val s = await(result)
            dealResponseData(s, "")
        }
    }

    suspend fun changeWeichatAccount( params1: String,  params2: String): ReturnModel {

        return withContext(Dispatchers.IO) {
            val result = apiStores.changeWeichatAccount(params1,params2)
            val s = await(result)
            dealResponseData(s, "")
        }
    }

    /**
     * Nothing in this class ties a sent code to a later account change; callers must order those
     * calls themselves.
     */
    suspend fun sendCode( params1: String,  params2: String): ReturnModel {

        return withContext(Dispatchers.IO) {
            val result = apiStores.sendCode(params1,params2)
            val s = await(result)
            dealResponseData(s, "")
        }
    }
}
