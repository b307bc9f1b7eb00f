/*
 * Wraps one WithdrawalFeedBackData object with a total carried as a string.
 */
package com.gallerel.donkey.entity.bean

data class WithdrawalFeedBackBean(
    val `data`: WithdrawalFeedBackData,
    val total: String
)
