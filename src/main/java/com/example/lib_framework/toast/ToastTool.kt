/*
 * Shows short toasts through the Application set by init; the resource-id form looks the string up
 * first, and both forms throw if called before init.
 */
package com.example.lib_framework.toast

import android.app.Application
import android.widget.Toast

object ToastTool {
    private lateinit var application: Application

    fun init(application: Application) {
        this.application = application
    }

    fun showTips(msg: String?) {
        Toast.makeText(application, msg, Toast.LENGTH_SHORT).show()
    }

    fun showTips(msgId: Int) = showTips(application.getString(msgId))
}
