/*
 * Initializes UiUtil with the application as a dispatcher task with no declared dependencies.
 */
package com.java.ys_client.task

import android.app.Application
import com.example.lib_framework.utils.UiUtil
import com.example.task.Task

class InitUiUtilTask(val application: Application) : Task() {

    override fun run() {
        UiUtil.init(application)
    }

    override fun needWait(): Boolean {
        return true
    }

}
