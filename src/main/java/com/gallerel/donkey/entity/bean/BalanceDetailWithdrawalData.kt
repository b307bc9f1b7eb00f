/*
 * Holds one withdrawal record as an immutable value, with equality and copy generated from all
 * eighteen properties.
 */
package com.gallerel.donkey.entity.bean

/**
 * Amounts are mixed: amountBack is a String while amountBevel and amountMo are Double, so callers
 * must handle each differently.
 */
data class BalanceDetailWithdrawalData(
    val agentId: Int,
    val amountBack: String,
    val amountBevel: Double,
    val amountMo: Double,
    val amountStatus: String,
    val amountType: String,
    val createTime: Long,
    val desc: String,
    val id: Int,
    val page: Int,
    val pageSize: Int,
    val phoneNo: String,
    val start: Int,
    val updateTime: Long,
    val withdrawalCardno: String,
    val withdrawalNo: String,
    val withdrawalWxno: String,
    val withdrawalZfbno: String
)
