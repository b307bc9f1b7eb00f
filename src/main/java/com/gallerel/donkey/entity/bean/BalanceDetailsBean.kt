/*
 * Wraps a BalanceData list with a total that is kept as a String.
 */
package com.gallerel.donkey.entity.bean

data class BalanceDetailsBean(
    val data: List<BalanceData>,
    val total: String
)
