/*
 * Wraps one IntegralIncomeData object with a total carried as a string.
 */
package com.gallerel.donkey.entity.bean

data class IntegralIncome(
    val `data`: IntegralIncomeData,
    val total: String
)
