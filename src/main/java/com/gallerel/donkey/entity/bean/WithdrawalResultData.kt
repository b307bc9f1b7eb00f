package com.gallerel.donkey.entity.bean

/**
 * All Strings: the result screen reads them back with getStringExtra.
 */
data class WithdrawalResultData(
    val accountMoney: String,
    val accountNo: String,
    val accountTime: String
)
