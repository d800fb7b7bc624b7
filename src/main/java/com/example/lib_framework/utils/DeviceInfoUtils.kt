/*
 * Logs the maker, model, Android release and package name through LogUtil when init is called.
 */
package com.example.lib_framework.utils

import android.app.Application
import android.os.Build
import com.example.lib_common.log.LogUtil

object DeviceInfoUtils {
    fun init(application: Application) {
        LogUtil.d("device: ${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE}, ${application.packageName}")
    }
}
