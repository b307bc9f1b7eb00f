/*
 * Holds one balance record as an immutable value, with equals, hashCode, copy and toString
 * generated from all eighteen properties.
 */
package com.gallerel.donkey.entity.bean

/**
 * No property has a default or is nullable, so constructing one takes all eighteen values; page,
 * pageSize and start sit on each record.
 */
data class BalanceData(
    val agentId: Int,
    val balanceMoneyNew: Double,
    val balanceMoneyOld: Double,
    val createTime: Long,
    val currencyStatus: String,
    val desc: String,
    val distributorId: Int,
    val id: Int,
    val inCome: Double,
    val inComeBank: String,
    val isDelete: String,
    val operateTime: Long,
    val operateType: String,
    val page: Int,
    val pageSize: Int,
    val start: Int,
    val updateTime: Long,
    val inComeJf: String
)
