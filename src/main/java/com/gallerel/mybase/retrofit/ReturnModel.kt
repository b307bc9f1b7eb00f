package com.gallerel.mybase.retrofit

/**
 * The decoded answer envelope: {status, code, message, data}.
 */
data class ReturnModel(
    var code: String = "",
    var status: String = "",
    var message: String = "",
    var data: Any? = null
)
