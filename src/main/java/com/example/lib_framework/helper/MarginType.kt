package com.example.lib_framework.helper

/** 保证金计算方式 (WsMarginEventBean CalculateMode): by lot, else a ratio of the value */
enum class MarginType(val type: Int) {
    /**
     * Compare CalculateMode with type 1; the ratio case has no constant.
     */
    BY_LOT(1)
}
