/*
 * Pairs a list of BalanceDetailWithdrawalData records with a string total.
 */
package com.gallerel.donkey.entity.bean

data class BalanceDetailsWithdrawalBean(
    val `data`: List<BalanceDetailWithdrawalData>,
    val total: String
)
