// Stand-in for MMKV (com.tencent.mmkv), whose served build needs a native library: values in memory, saved to a file.
package com.tencent.mmkv

import android.content.Context
import android.os.Parcelable
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.concurrent.ConcurrentHashMap

class MMKV private constructor(private val file: File) {
    private val map = ConcurrentHashMap<String, Any>()

    init {
        if (file.exists()) runCatching {
            @Suppress("UNCHECKED_CAST")
            ObjectInputStream(file.inputStream()).use { map.putAll(it.readObject() as Map<String, Any>) }
        }
    }

    // Parcelables stay in memory only
    @Synchronized
    private fun put(key: String, value: Any?): Boolean {
        if (value == null) map.remove(key) else map[key] = value
        ObjectOutputStream(file.outputStream()).use { out -> out.writeObject(HashMap(map.filterValues { it !is Parcelable })) }
        return true
    }

    fun encode(key: String, value: String?) = put(key, value)
    fun encode(key: String, value: Float) = put(key, value)
    fun encode(key: String, value: Boolean) = put(key, value)
    fun encode(key: String, value: Int) = put(key, value)
    fun encode(key: String, value: Long) = put(key, value)
    fun encode(key: String, value: Double) = put(key, value)
    fun encode(key: String, value: ByteArray?) = put(key, value)
    fun encode(key: String, value: Parcelable?) = put(key, value)
    fun encode(key: String, value: Set<String>?) = put(key, value?.let { HashSet(it) })

    fun decodeInt(key: String, defaultValue: Int) = map[key] as? Int ?: defaultValue
    fun decodeDouble(key: String, defaultValue: Double) = map[key] as? Double ?: defaultValue
    fun decodeLong(key: String, defaultValue: Long) = map[key] as? Long ?: defaultValue
    fun decodeBool(key: String, defaultValue: Boolean) = map[key] as? Boolean ?: defaultValue
    fun decodeFloat(key: String, defaultValue: Float) = map[key] as? Float ?: defaultValue
    fun decodeBytes(key: String) = map[key] as? ByteArray
    fun decodeString(key: String): String? = map[key] as? String
    fun decodeString(key: String, defaultValue: String?) = map[key] as? String ?: defaultValue
    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? = map[key]?.takeIf(tClass::isInstance)?.let(tClass::cast)
    @Suppress("UNCHECKED_CAST")
    fun decodeStringSet(key: String, defaultValue: Set<String>?) = map[key] as? Set<String> ?: defaultValue

    fun removeValueForKey(key: String) {
        put(key, null)
    }

    @Synchronized
    fun clearAll() {
        map.clear()
        file.delete()
    }

    companion object {
        private var rootDir: String? = null
        private var default: MMKV? = null

        @JvmStatic
        @Synchronized
        fun initialize(context: Context): String {
            val root = File(context.filesDir, "mmkv").apply { mkdirs() }.absolutePath
            if (root != rootDir) default = null
            rootDir = root
            return root
        }

        /**
         * The level is ignored in this stub, while MMKV passes it on to its native logger.
         */
        @JvmStatic
        fun setLogLevel(level: MMKVLogLevel) {}

        @JvmStatic
        @Synchronized
        fun defaultMMKV(): MMKV {
            val root = checkNotNull(rootDir) { "You should Call MMKV.initialize() first." }
            return default ?: MMKV(File(root, "mmkv.default")).also { default = it }
        }
    }
}
