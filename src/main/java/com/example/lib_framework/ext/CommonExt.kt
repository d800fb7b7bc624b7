/*
 * Extensions for price text, dp-to-pixel sizes, timestamps, a one-second countdown and list swaps;
 * a price string that does not parse comes back unchanged.
 */
package com.example.lib_framework.ext

import android.content.res.Resources
import com.github.yf.stockchart.util.NumberFormatUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale

/** 按合约的小数位 (NumberFormatUtil.setContractScale) 格式化价格 */
fun String.formatPrice(): String = toDoubleOrNull()?.let { NumberFormatUtil.formatPrice(it) } ?: this

/** 保留两位小数 */
fun String.formatPrice2(): String = toBigDecimalOrNull()?.setScale(2, RoundingMode.HALF_UP)?.toPlainString() ?: this

/**
 * Adds 0.5 before truncating so positive values round to nearest: 10 dp at density 2.75 is 27.5,
 * plus 0.5 gives 28.
 */
val Int.dp2px: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

val Float.dp2px: Float
    /**
     * JvmName avoids a clash with getDp2px(Float) below, which would otherwise have the same JVM
     * signature.
     */
    @JvmName("floatDp2px") get() = getDp2px(this)

fun getDp2px(value: Float): Float = value * Resources.getSystem().displayMetrics.density

/** 毫秒时间戳 -> yyyy-MM-dd HH:mm:ss */
fun Long.getDateYMDHMS(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(this))

/** 倒计时 [total] 秒, 每秒回调 onTick(剩余秒数) */
fun countDownCoroutines(
    total: Int, scope: CoroutineScope, onTick: (Int) -> Unit,
    onStart: (() -> Unit)? = null, onFinish: (() -> Unit)? = null
): Job = scope.launch {
    onStart?.invoke()
    // For total 3, onTick gets 3, 2, 1 with a one-second delay after each; cancelling the job
    // skips onFinish.
    for (i in total downTo 1) {
        onTick(i)
        delay(1000)
    }
    onFinish?.invoke()
}

fun <T> MutableList<T>.swap(from: Int, to: Int) = Collections.swap(this, from, to)
