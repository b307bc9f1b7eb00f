/*
 * Runs six remote calls through apiStores, each inside withContext(Dispatchers.IO), so the
 * blocking request work leaves the caller's dispatcher. Each method passes its two nullable
 * parameters straight to one endpoint and awaits the ResponseBody. Five of them pass that body to
 * dealResponseData and return a ReturnModel. getShelve instead hands the body to
 * HttpEcurity.RSA_AESdecode and returns a String.
 */
package com.gallerel.donkey.viewU.recent.model

import com.gallerel.donkey.base.BaseModel
import com.gallerel.donkey.retrofit.HttpEcurity
import com.gallerel.mybase.retrofit.ReturnModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * Model
 * 初始Model
 */
class SpalashNewModel : BaseModel() {
    suspend fun getAction(params1: String?, params2: String?): ReturnModel {
        // withContext suspends the caller until the block ends and returns its last expression, so
        // the dealResponseData result becomes the method's value.
        return withContext(Dispatchers.IO) {
            val body: ResponseBody = await(apiStores.getAction(params1, params2))
            dealResponseData(body, "")
        }
    }

    suspend fun getPhonePSResult(params1: String?, params2: String?): ReturnModel {
        return withContext(Dispatchers.IO) {
            // The endpoint called here is userNameLoginIn.
            val body: ResponseBody = await(apiStores.userNameLoginIn(params1, params2))
            dealResponseData(body, "")
        }
    }

    suspend fun getPhoneCodeResult(params1: String?, params2: String?): ReturnModel {
        return withContext(Dispatchers.IO) {
            val body: ResponseBody = await(apiStores.phoneLoginIn(params1, params2))
            dealResponseData(body, "")
        }
    }

    suspend fun getWXResult(params1: String?, params2: String?): ReturnModel {
        return withContext(Dispatchers.IO) {
            val body: ResponseBody = await(apiStores.WXLoginIn(params1, params2))
            dealResponseData(body, "")
        }
    }

    suspend fun getShelve(params1: String?, params2: String?): String {
        return withContext(Dispatchers.IO) {
            // Unlike the other methods, the decoded String is returned as is, and no ReturnModel
            // is built.
            val await: ResponseBody = await(apiStores.onShelve(params1, params2))
            HttpEcurity.RSA_AESdecode(await, "")
        }
    }

    suspend fun getOrderHint(params1: String?, params2: String?): ReturnModel {
        return withContext(Dispatchers.IO) {
            val body: ResponseBody = await(apiStores.onOrderHint(params1, params2))
            dealResponseData(body, "")
        }
    }
}
