/*
 * Adjusts an Activity window's status bar through the deprecated systemUiVisibility flags, hence
 * the suppression: one call makes the bar transparent with content laid out behind it, the other
 * toggles dark icons.
 */
package com.example.lib_framework.utils

import android.app.Activity
import android.graphics.Color
import android.view.View

@Suppress("DEPRECATION")
object StatusBarSettingHelper {
    /** 状态栏透明, 内容延伸到状态栏下 */
    fun setStatusBarTranslucent(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
        // Assigning replaces every other UI flag already set on the decor view.
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /** isLight: 浅色状态栏 (深色图标) */
    fun statusBarLightMode(activity: Activity, isLight: Boolean) {
        val decorView = activity.window.decorView
        // Sets or clears only the light-status-bar bit and keeps the other flags as they were.
        decorView.systemUiVisibility = if (isLight) decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
