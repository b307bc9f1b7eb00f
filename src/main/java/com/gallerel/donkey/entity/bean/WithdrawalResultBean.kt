package com.gallerel.donkey.entity.bean

/**
 * Reply to a withdrawal application: data is one WithdrawalResultData.
 */
data class WithdrawalResultBean(
    val `data`: WithdrawalResultData,
    val total: String?
)
