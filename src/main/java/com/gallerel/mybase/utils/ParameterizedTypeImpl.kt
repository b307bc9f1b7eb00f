/*
 * Describes List<clz> to reflection-based code such as Gson, with no owner type, so JSON arrays
 * decode into clz elements.
 */
package com.gallerel.mybase.utils

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ParameterizedTypeImpl(val clz: Class<*>) : ParameterizedType {
    override fun getRawType(): Type {
        return List::class.java
    }

    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf(clz)
    }

    override fun getOwnerType(): Type? {
        return null
    }
}
