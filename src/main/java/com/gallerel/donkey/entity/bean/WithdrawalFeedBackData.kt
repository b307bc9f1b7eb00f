/*
 * Flat holder for one record: Int id and paging fields, Float amounts and start, Long createTime
 * and updateTime, plus String fields.
 */
package com.gallerel.donkey.entity.bean

/**
 * Equality, hashCode, copy and componentN functions cover all nineteen properties in declared
 * order.
 */
data class WithdrawalFeedBackData(
    val agentId: Int,
    val amountBack: String,
    val amountmes: String,
    val amountBevel: Float,
    val amountMo: Float,
    val amountStatus: String,
    val amountType: String,
    val createTime: Long,
    val desc: String,
    val id: Int,
    val page: Int,
    val pageSize: Int,
    val phoneNo: String,
    val start: Float,
    val updateTime: Long,
    val withdrawalCardno: String,
    val withdrawalNo: String,
    val withdrawalWxno: String,
    val withdrawalZfbno: String
)
