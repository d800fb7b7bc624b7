/*
 * Tracks the activities that callers add; finishAll walks a copy of the list, finishes each
 * activity that is not already finishing, and then empties the list.
 */
package com.example.lib_framework.utils

import android.app.Activity

/** 打开着的 Activity, 退出登录时全部关闭 */
object FinishActivityManager {
    private val activities = mutableListOf<Activity>()

    fun add(activity: Activity) {
        activities.add(activity)
    }

    fun remove(activity: Activity) {
        activities.remove(activity)
    }

    fun finishAll() {
        activities.toList().forEach { if (!it.isFinishing) it.finish() }
        activities.clear()
    }
}
