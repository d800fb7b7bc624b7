/*
 * Snapshots two nullable quantity references into buy and sell counts, turning null or negative
 * values into zero.
 */
package com.example.lib_main.ui.fragment

import java.util.concurrent.atomic.AtomicReference

import kotlin.math.max

/**
 * 保存当前可下单的买卖数量
 */
class OrderQuantityBean internal constructor(left: AtomicReference<Int?>, right: AtomicReference<Int?>) {

    val buyNum = max(left.get() ?: 0, 0)
    val sellNum = max(right.get() ?: 0, 0)
}
