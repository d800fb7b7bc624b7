/*
 * Click and visibility extensions; onClick stores the action and the last accepted click time in
 * view tags, and drops any click that comes less than wait ms after that time.
 */
package com.example.lib_framework.ext

import android.view.View
import com.example.lib_framework.R

/** 点击事件, 间隔 [wait] 毫秒内的重复点击被忽略 */
fun View.onClick(wait: Long = 500, action: (view: View) -> Unit) {
    setTag(R.id.click_debounce_action, action)
    setOnClickListener {
        val now = System.currentTimeMillis()
        // With no time tag yet, 0 is used, so the first click always passes.
        if (now - (getTag(R.id.click_time_stamp) as? Long ?: 0L) < wait) return@setOnClickListener
        setTag(R.id.click_time_stamp, now)
        @Suppress("UNCHECKED_CAST")
        (getTag(R.id.click_debounce_action) as (View) -> Unit)(it)
    }
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}
