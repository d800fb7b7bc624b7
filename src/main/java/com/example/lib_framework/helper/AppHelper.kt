/*
 * Holds the Application and the debug flag set by init; reading application before init throws.
 */
package com.example.lib_framework.helper

import android.app.Application

/** 持有 Application, 供 lib_framework 取 Context */
object AppHelper {
    lateinit var application: Application
    var isDebug = false

    fun init(application: Application, isDebug: Boolean) {
        this.application = application
        this.isDebug = isDebug
    }
}
