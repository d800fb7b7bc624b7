/*
 * Initializes DeviceInfoUtils with the application as a dispatcher task with no declared
 * dependencies and needWait true.
 */
package com.java.ys_client.task

import android.app.Application
import com.example.lib_framework.utils.DeviceInfoUtils
import com.example.task.Task

class InitDeviceManager(private val application: Application) : Task() {

    override fun run() {
        DeviceInfoUtils.init(application)
    }

    override fun needWait(): Boolean {
        return true
    }

}
