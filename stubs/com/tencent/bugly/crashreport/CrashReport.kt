// Stand-in for Bugly (com.tencent.bugly), a crash-report service that would contact its servers: does nothing.
package com.tencent.bugly.crashreport

import android.content.Context

object CrashReport {
    @JvmStatic
    fun initCrashReport(context: Context, appId: String, isDebug: Boolean) {}
}
