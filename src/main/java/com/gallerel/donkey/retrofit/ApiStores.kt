/*
 * Declares Retrofit endpoints that post two form fields, obj1 and obj2, to a fixed path. Each path
 * is built at compile time by joining a Constants module prefix with a method name. Every function
 * returns a Call<ResponseBody>, and nothing is sent until the caller executes or enqueues it. The
 * raw body is then left for HttpEcurity to decode. The file download is the one streamed GET,
 * addressed by a single path segment. Because the paths are constants, a renamed module or method
 * has to be changed here and in any getLink call that names the same endpoint.
 */
package com.gallerel.donkey.retrofit

import com.gallerel.donkey.base.Constants
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming

/**
 * The Retrofit service behind BaseModel.apiStores. Each call posts the encrypted form fields to
 * base + module + method, the same paths RetrofitHelper.getLink uses.
 */
interface ApiStores {

    @FormUrlEncoded
    @POST(Constants.VISABLE_ACTION + "visableaction")
    fun getAction(@Field("obj1") obj1: String?, @Field("obj2") obj2: String?): Call<ResponseBody>

    /**
     * This is the same path that RetrofitHelper.getLoginPwd reaches through getLink, so both
     * routes hit one server method. Only the return type differs: Call here, Observable there.
     */
    @FormUrlEncoded
    @POST(Constants.LOGIN + "userNameLoginIn")
    fun userNameLoginIn(@Field("obj1") obj1: String?, @Field("obj2") obj2: String?): Call<ResponseBody>

    /**
     * This is the same path as RetrofitHelper.getLoginCode.
     */
    @FormUrlEncoded
    @POST(Constants.LOGIN + "phoneLoginIn")
    fun phoneLoginIn(@Field("obj1") obj1: String?, @Field("obj2") obj2: String?): Call<ResponseBody>

    /**
     * The function name and the server method name, wxCode, differ, so trace this endpoint by its
     * path string.
     */
    @FormUrlEncoded
    @POST(Constants.WECHAT + "wxCode")
    fun WXLoginIn(@Field("obj1") obj1: String?, @Field("obj2") obj2: String?): Call<ResponseBody>

    /**
     * The path ends in "visableflag" even though the function is named onShelve.
     */
    @FormUrlEncoded
    @POST(Constants.ONSHELVE_FLAG + "visableflag")
    fun onShelve(@Field("obj1") obj1: String?, @Field("obj2") obj2: String?): Call<ResponseBody>

    /**
     * This is the only endpoint here under the SYSLOG prefix.
     */
    @FormUrlEncoded
    @POST(Constants.SYSLOG + "orderHint")
    fun onOrderHint(@Field("obj1") obj1: String?, @Field("obj2") obj2: String?): Call<ResponseBody>

    /** {phone, type}: the same endpoint as RetrofitHelper.getSendNote. */
    @FormUrlEncoded
    @POST(Constants.LOGIN + "sendNote")
    fun sendOldCode(@Field("obj1") obj1: String?, @Field("obj2") obj2: String?): Call<ResponseBody>

    /** {apptoken, type}: a code to the logged-in agent's own phone. */
    @FormUrlEncoded
    @POST(Constants.LOGIN + "sendCode")
    fun sendCode(@Field("obj1") obj1: String?, @Field("obj2") obj2: String?): Call<ResponseBody>

    /**
     * This sits under the MYINFor prefix, the same module WithDrawTwoPresenter uses for its
     * "withdrawal" call.
     */
    @FormUrlEncoded
    @POST(Constants.MYINFor + "safetyExit")
    fun appExit(@Field("obj1") obj1: String?, @Field("obj2") obj2: String?): Call<ResponseBody>

    /**
     * This is the only endpoint here under the CERTIFICATION prefix.
     */
    @FormUrlEncoded
    @POST(Constants.CERTIFICATION + "changeRealName")
    fun changeRealName(@Field("obj1") obj1: String?, @Field("obj2") obj2: String?): Call<ResponseBody>

    /**
     * This function and the six after it share the INTEGRAL prefix, so changing that constant
     * moves all seven endpoints at once.
     */
    @FormUrlEncoded
    @POST(Constants.INTEGRAL + "integralIncome")
    fun integralIncome(@Field("obj1") obj1: String?, @Field("obj2") obj2: String?): Call<ResponseBody>

    /**
     * This withdrawal path is separate from the MYINFor "withdrawal" method that
     * WithDrawTwoPresenter reaches through getLink.
     */
    @FormUrlEncoded
    @POST(Constants.INTEGRAL + "applyWithdrawal")
    fun applyWithdrawal(@Field("obj1") obj1: String?, @Field("obj2") obj2: String?): Call<ResponseBody>

    @FormUrlEncoded
    @POST(Constants.INTEGRAL + "balanceDetailsIncome")
    fun balanceDetailsIncome(@Field("obj1") obj1: String?, @Field("obj2") obj2: String?): Call<ResponseBody>

    @FormUrlEncoded
    @POST(Constants.INTEGRAL + "balanceDetailsWithdrawal")
    fun balanceDetailsWithdrawal(@Field("obj1") obj1: String?, @Field("obj2") obj2: String?): Call<ResponseBody>

    /**
     * Which withdrawal this call refers to is decided by whatever the caller puts inside obj1, not
     * by the path.
     */
    @FormUrlEncoded
    @POST(Constants.INTEGRAL + "withdrawalDetail")
    fun withdrawalDetail(@Field("obj1") obj1: String?, @Field("obj2") obj2: String?): Call<ResponseBody>

    @FormUrlEncoded
    @POST(Constants.INTEGRAL + "changeAlipayAccount")
    fun changeAlipayAccount(@Field("obj1") obj1: String?, @Field("obj2") obj2: String?): Call<ResponseBody>

    @FormUrlEncoded
    @POST(Constants.INTEGRAL + "changeWeichatAccount")
    fun changeWeichatAccount(@Field("obj1") obj1: String?, @Field("obj2") obj2: String?): Call<ResponseBody>

    /**
     * This is the only endpoint here under the LOAN prefix.
     */
    @FormUrlEncoded
    @POST(Constants.LOAN + "loanApplyBankList")
    fun loanApplyBankList(@Field("obj1") obj1: String?, @Field("obj2") obj2: String?): Call<ResponseBody>

    /** The loan orders: the same endpoint as CardOrderPresenter's newDKOrderListf. */
    @FormUrlEncoded
    @POST(Constants.CARD_ORDER + "newDKOrderListf")
    fun orderDKList(@Field("obj1") obj1: String?, @Field("obj2") obj2: String?): Call<ResponseBody>

    /** The update file; the "download" domain (RetrofitUrlManager) points at the update URL's base. */
    @Streaming
    @Headers("Domain-Name: download")
    @GET("{fileName}")
    fun downApp(@Path("fileName") fileName: String): Call<ResponseBody>
}
