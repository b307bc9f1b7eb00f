/*
 * Wraps the default MMKV key-value store. getInstance initializes MMKV and binds mv, so it must
 * run before any encode or decode call, or the lateinit access throws. For missing keys the decode
 * helpers return fixed defaults: 0, false, an empty string or an empty set.
 */
package com.gallerel.mybase.utils

import android.content.Context
import android.os.Parcelable

import com.tencent.mmkv.MMKV

object KKSPUtils {

    private lateinit var mv : MMKV
    private var mInstance: KKSPUtils? = null

    /**
     * Each call initializes MMKV again and rebinds mv, and it always returns this same object.
     */
    fun getInstance(context: Context) : KKSPUtils{
        MMKV.initialize(context)
        mv = MMKV.defaultMMKV()!!
        if(mInstance == null) {
            mInstance = KKSPUtils
        }
        return mInstance!!
    }

    fun encode(key: String?, obj: Any) {
        // Dispatches on the runtime type to the matching MMKV overload; any other type is stored
        // as its toString text, so it reads back only through decodeString.
        when(obj){
            is String -> mv.encode(key, obj)
            is Int -> mv.encode(key, obj)
            is Boolean -> mv.encode(key, obj)
            is Float -> mv.encode(key, obj)
            is Long -> mv.encode(key, obj)
            is Double -> mv.encode(key, obj)
            is ByteArray -> mv.encode(key, obj)
            else -> mv.encode(key, obj.toString())
        }
    }

    fun encodeSet(key: String?, sets: MutableSet<String>?) {
        mv.encode(key, sets)
    }

    fun encodeParcelable(key: String?, obj: Parcelable?) {
        mv.encode(key, obj)
    }

    fun decodeInt(key: String?): Int {
        return mv.decodeInt(key, 0)
    }

    fun decodeDouble(key: String?): Double {
        return mv.decodeDouble(key,.0)
    }

    fun decodeLong(key: String?): Long {
        return mv.decodeLong(key, 0)
    }

    fun decodeBoolean(key: String?): Boolean {
        return mv.decodeBool(key, false)
    }

    fun decodeFloat(key: String?): Float {
        return mv.decodeFloat(key, .0F)
    }

    fun decodeBytes(key: String?): ByteArray? {
        return mv.decodeBytes(key)
    }

    fun decodeString(key: String?): String? {
        return mv.decodeString(key, "")
    }
    fun decodeString(key: String?,default:String): String? {
        return mv.decodeString(key, default)
    }
    fun decodeStringSet(key: String?): MutableSet<String>? {
        return mv.decodeStringSet(key, emptySet())
    }

    fun <T : Parcelable> decodeParcelable(key: String?, tClass: Class<T>): T? {
        return mv.decodeParcelable(key, tClass)
    }

    fun removeKey(key: String?) {
        mv.removeValueForKey(key)
    }

    fun clearAll() {
        mv.clearAll()
    }
}
