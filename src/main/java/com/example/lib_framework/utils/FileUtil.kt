/*
 * Gives the path of the internal cache folder, taken from AppHelper's Application.
 */
package com.example.lib_framework.utils

import com.example.lib_framework.helper.AppHelper

object FileUtil {
    val cachePath: String
        get() = AppHelper.application.cacheDir.absolutePath
}
