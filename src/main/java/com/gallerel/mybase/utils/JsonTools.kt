/*
 * Wraps Gson for JSON conversion; toBeanList passes a List type built by ParameterizedTypeImpl so
 * Gson learns the element class despite erasure.
 */
package com.gallerel.mybase.utils

import com.google.gson.Gson

object JsonTools {
    inline fun <reified T> toBeanList(str: String): MutableList<T> {
        val gson = Gson()
        return gson.fromJson<MutableList<T>>(str, ParameterizedTypeImpl(T::class.java))
    }

    fun toJson(any: Any?): String {
        val gson = Gson()
        return gson.toJson(any)
    }

    inline fun <reified T> toBean(json: String): T {
        val gson = Gson()
        return gson.fromJson<T>(json, T::class.java)
    }
}
