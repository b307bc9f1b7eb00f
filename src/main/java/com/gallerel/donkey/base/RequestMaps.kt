package com.gallerel.donkey.base

import com.gallerel.donkey.retrofit.ParameterProcessing
import com.gallerel.donkey.utils.SharedPreferenceUtil

/**
 * Request builders of the Kotlin screens: each builds the plain parameter map and encrypts it
 * into {obj1, obj2} (ParameterProcessing).
 */
object RequestMaps {

    private fun enc(vararg pairs: Pair<String, String>): MutableMap<String, String> =
        ParameterProcessing.encryptionParameter(mutableMapOf(*pairs))

    /** The logged-in agent's permissions (action1..action6): {apptoken} from the store. */
    fun dealActionValue() =
        enc(Constants.APPTOKEN to SharedPreferenceUtil.getSharedStringData(App.context, Constants.APPTOKEN))

    /** On-shelf flag, as the login screens ask it: {apptoken:"", mark}. */
    fun onShelve() = enc(Constants.APPTOKEN to "", "mark" to Constants.ONLINE_MARK)

    /** Tab labels and hints (server settings). */
    fun onOrderHint() = enc()

    /** The banks offering loans. */
    fun dealLoanApplyBank() = enc()

    fun dealPhonePSLogin(phone: String, passwd: String, apptoken: String) =
        enc("phone" to phone, "passwd" to passwd, Constants.APPTOKEN to apptoken)

    fun dealPhoneCodeLogin(phone: String, note: String) = enc("phone" to phone, "note" to note)

    fun dealWXLogin(wxUnionId: String, wxOpenId: String, wxUserName: String, wxIcon: String) =
        enc("wxUnionId" to wxUnionId, "wxOpenId" to wxOpenId, "wxUserName" to wxUserName, "wxIcon" to wxIcon)

    fun appTolenOnly(apptoken: String) = enc(Constants.APPTOKEN to apptoken)

    /** An SMS code to [phone] for [type] ("login", "binding", "certification"...). */
    fun sendCodeOld(phone: String, type: String) = enc("phone" to phone, "type" to type)

    /** An SMS code to the logged-in agent's own phone for [type]. */
    fun sendCode(apptoken: String, type: String) = enc(Constants.APPTOKEN to apptoken, "type" to type)

    fun dealBalanceDetailsItem(apptoken: String, page: String, pageSize: String) =
        enc(Constants.APPTOKEN to apptoken, "page" to page, "pageSize" to pageSize)

    fun applyWithdrawal(apptoken: String, amounttype: String, paypwd: String, amountmo: String) =
        enc(Constants.APPTOKEN to apptoken, "amounttype" to amounttype, "paypwd" to paypwd, "amountmo" to amountmo)

    fun withdrawalDetail(apptoken: String, withdrawalNo: String) =
        enc(Constants.APPTOKEN to apptoken, "withdrawalNo" to withdrawalNo)

    fun changeAlipayAccount(apptoken: String, number: String, phonecode: String) =
        enc(Constants.APPTOKEN to apptoken, "number" to number, "phonecode" to phonecode)

    fun changeWeichatAccount(apptoken: String, number: String, phonecode: String) =
        enc(Constants.APPTOKEN to apptoken, "number" to number, "phonecode" to phonecode)

    fun changeRealName(
        apptoken: String, truename: String, bank_code: String, paper_code: String,
        phone: String, pay_password: String, smsCode: String
    ) = enc(
        Constants.APPTOKEN to apptoken, "truename" to truename, "bank_code" to bank_code,
        "paper_code" to paper_code, "phone" to phone, "pay_password" to pay_password, "smsCode" to smsCode
    )
}
