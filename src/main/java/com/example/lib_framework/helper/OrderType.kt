/*
 * Order kinds, limit, market and take-profit/stop-loss, with integer codes 1 to 3.
 */
package com.example.lib_framework.helper

enum class OrderType(val type: Int) {
    LIMIT(1), MARKET(2), TP_SL(3)
}
