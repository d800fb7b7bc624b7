/*
 * Starts Bugly crash reporting as a dispatcher task; the third argument, false, is the debug flag
 * of CrashReport.initCrashReport.
 */
package com.java.ys_client.task

import android.app.Application
import com.example.task.Task
import com.tencent.bugly.crashreport.CrashReport

class InitBugly(private val application: Application) : Task() {

    override fun run() {
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false)
    }

    override fun needWait(): Boolean {
        return true
    }

}
