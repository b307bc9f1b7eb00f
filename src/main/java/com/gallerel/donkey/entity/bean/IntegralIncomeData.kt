/*
 * Plain data holder of two Float amounts and five String fields, compared by value.
 */
package com.gallerel.donkey.entity.bean

data class IntegralIncomeData(
    val accountjfAll: Float,
    val accountjfBalance: Float,
    val agentBankno: String,
    val agentTel: String,
    val agentWx: String,
    val agentZfb: String,
    val jfagentName: String
)
