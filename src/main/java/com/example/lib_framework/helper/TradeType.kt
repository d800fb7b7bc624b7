/*
 * The two values carry the integer codes 1 and 2 in type.
 */
package com.example.lib_framework.helper

/** 开仓 / 平仓 */
enum class TradeType(val type: Int) {
    OPEN(1), CLOSE(2)
}
