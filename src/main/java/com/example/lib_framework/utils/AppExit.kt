/*
 * A back press more than 2000 ms after the last tip shows the tip again; a sooner press runs
 * exitCallback and finishes the activity. lastTime starts at 0, so the first press always shows
 * the tip.
 */
package com.example.lib_framework.utils

import android.app.Activity

/** 两秒内再按一次返回键退出 */
object AppExit {
    private var lastTime = 0L

    fun onBackPressed(activity: Activity, tipCallback: () -> Unit, exitCallback: () -> Unit = {}) {
        val now = System.currentTimeMillis()
        if (now - lastTime > 2000) {
            lastTime = now
            tipCallback()
        } else {
            exitCallback()
            activity.finish()
        }
    }
}
