/*
 * Wraps the default MMKV store as a key-value store for primitives, byte arrays, Parcelables and
 * string sets, and stores lists as Gson JSON strings. Both mkv and gson are created lazily on
 * first use, so MMKV must already be initialized when the first call reaches mkv. Readers return
 * zero, false, an empty value or a caller default when a key is absent.
 */
package com.example.lib_common.utils

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import java.util.Collections

object SpUtils {

    val mkv by lazy {
        MMKV.defaultMMKV()
    }

    val gson by lazy {
        Gson()
    }

    /**
     * 对外仅提供基本类型存取，如若有特殊类型需求，调用mkv相关方法特殊处理
     * @param key String
     * @param value Any      存储基本类型 String int float double long boolean ByteArray 不支持自己定义的数据类型
     */
    @JvmStatic
    fun put(key: String, value: Any): Boolean {
        // Any other type, such as a Short or a custom object, is not written and the call returns
        // false.
        return when (value) {
            is String -> mkv.encode(key, value)
            is Float -> {
                mkv.encode(key, value)
            }
            is Boolean -> mkv.encode(key, value)
            is Int -> mkv.encode(key, value)
            is Long -> mkv.encode(key, value)
            is Double -> mkv.encode(key, value)
            is ByteArray -> mkv.encode(key, value)
            else -> false
        }
    }

    /**
     * 添加一个Parcelable类型value
     */
    @JvmStatic
    fun <T : Parcelable> put(key: String, t: T): Boolean {
        return mkv.encode(key, t)
    }

    @JvmStatic
    fun put(key: String, sets: MutableSet<String>): Boolean {
        return mkv.encode(key, sets)
    }

    @JvmStatic
    fun getInt(key: String): Int {
        return mkv.decodeInt(key, 0)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return mkv.decodeInt(key, defaultValue)
    }


    @JvmStatic
    fun getDouble(key: String): Double {
        return mkv.decodeDouble(key, 0.0)
    }

    @JvmStatic
    fun getLong(key: String): Long {
        return mkv.decodeLong(key, 0L)
    }

    @JvmStatic
    fun getBoolean(key: String): Boolean {
        return mkv.decodeBool(key, false)
    }

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return mkv.decodeBool(key, defaultValue)
    }

    @JvmStatic
    fun getFloat(key: String): Float {
        return mkv.decodeFloat(key, 0.0f)
    }

    @JvmStatic
    fun getByteArray(key: String): ByteArray {
        // A missing key yields an empty array rather than null.
        return mkv.decodeBytes(key) ?: ByteArray(0)
    }

    @JvmStatic
    fun getString(key: String): String {
        // The non-null assertion relies on decodeString returning the supplied default when the
        // key is absent.
        return mkv.decodeString(key, "")!!
    }

    @JvmStatic
    fun getString(key: String, defaultValue: String): String {
        return mkv.decodeString(key, defaultValue)!!
    }

    @JvmStatic
    inline fun <reified T : Parcelable> getParcelable(key: String): T? {
        // T is reified so its class can be passed to MMKV; a missing key returns null.
        return mkv.decodeParcelable(key, T::class.java)
    }

    @JvmStatic
    fun getStringSet(key: String): Set<String> {
        return mkv.decodeStringSet(key, Collections.emptySet())!!
    }

    @JvmStatic
    fun <T> setList(key: String, list: List<T>) {
        // The JSON is stored as an ordinary string, so getString on the same key returns the raw
        // JSON text.
        val json: String = gson.toJson(list)
        mkv.encode(key, json)
    }

    @JvmStatic
    inline fun <reified T> getList(key: String): List<T> {
        val json = mkv.decodeString(key)
        return if (json == null) {
            ArrayList()
        } else gson.fromJson<List<T>>(json, object : TypeToken<List<T>>() {}.type)
    }

    @JvmStatic
    fun <T> setCopyOnWriteList(key: String, list: List<T>) {
        // The encoding is identical to setList, so either getter can read data written by either
        // setter.
        val json: String = gson.toJson(list)
        mkv.encode(key, json)
    }

    @JvmStatic
    inline fun <reified T> getCopyOnWriteList(key: String): List<T> {
        val json = mkv.decodeString(key)
        return if (json == null) {
            ArrayList()
        } else gson.fromJson<List<T>>(
            json,
            object : TypeToken<List<T>>() {}.type
        )
    }

    @JvmStatic
    fun removeKey(key: String) {
        mkv.removeValueForKey(key)
    }

    @JvmStatic
    fun clearAll(){
        // This removes every key in the default store, not only keys written through this object.
        mkv.clearAll()
    }

}
