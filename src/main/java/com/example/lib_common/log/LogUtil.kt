/*
 * Passes debug messages on to the Logger library's d method.
 */
package com.example.lib_common.log

import com.orhanobut.logger.Logger

object LogUtil {

    @JvmStatic
    fun d(msg: String) {
        Logger.d(msg)
    }
}
