/*
 * Take-profit carries code 1 and stop-loss carries code 2 in type.
 */
package com.example.lib_framework.helper

/** 止盈 / 止损 */
enum class TriggerType(val type: Int) {
    TP(1), SL(2)
}
