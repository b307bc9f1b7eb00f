package com.gallerel.mybase.utils

import com.google.gson.Gson

object JsonTools {
    inline fun <reified T> toBeanList(str: String): MutableList<T> {
        val gson = Gson()
        // Passing List<T> keeps the element type for Gson; T::class.java alone would lose it to
        // erasure.
        val result = gson.fromJson<MutableList<T>>(str, ParameterizedTypeImpl(T::class.java))
        return result
    }

    fun toJson(any: Any?): String {
        val gson = Gson()
        val strJson = gson.toJson(any)
        return strJson
    }

    inline fun <reified T> toBean(json: String): T {
        val gson = Gson()
        val result = gson.fromJson<T>(json, T::class.java)
        return result
    }
}
