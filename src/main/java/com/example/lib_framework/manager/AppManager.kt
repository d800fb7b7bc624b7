/*
 * Keeps the Application set by init, and reads the version name from the package manager, giving
 * an empty string when it is null.
 */
package com.example.lib_framework.manager

import android.app.Application
import android.content.Context

object AppManager {
    lateinit var application: Application

    fun init(application: Application) {
        this.application = application
    }

    fun getAppVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
