/*
 * One shared Gson instance; Gson can be used from many threads, so callers reuse this one.
 */
package com.example.lib_net.utils

import com.google.gson.Gson

object GsonUtil {
    val gson: Gson = Gson()
}
