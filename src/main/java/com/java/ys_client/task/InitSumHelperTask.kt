/*
 * Calls AppHelper.init with the application and false; the three tasks that declare dependencies
 * all name this one.
 */
package com.java.ys_client.task

import android.app.Application
import com.example.lib_framework.helper.AppHelper
import com.example.task.Task

class InitSumHelperTask(val application: Application) : Task() {

    override fun run() {
        AppHelper.init(application, false)
    }

    override fun needWait(): Boolean {
        return true
    }

}
