package com.gallerel.donkey.base

import com.gallerel.donkey.retrofit.ApiStores
import com.gallerel.donkey.retrofit.HttpEcurity
import com.gallerel.donkey.retrofit.RetrofitHelper
import com.gallerel.mybase.retrofit.ReturnModel
import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.await

/**
 * Base of the Kotlin models: the Retrofit service, a suspending await and the answer decoding.
 */
open class BaseModel {

    val apiStores: ApiStores
        get() = RetrofitHelper.apiStores()

    /** Runs the call; a non-2xx answer throws retrofit2.HttpException. */
    suspend fun await(call: Call<ResponseBody>): ResponseBody = call.await()

    /** Decodes the answer (with [key] when not empty) into the envelope. */
    fun dealResponseData(body: ResponseBody, key: String): ReturnModel {
        val json = HttpEcurity.RSA_AESdecode(body, key)
            ?: throw IllegalStateException("undecodable answer")
        return Gson().fromJson(json, ReturnModel::class.java)
    }
}
