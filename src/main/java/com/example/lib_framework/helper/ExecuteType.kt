package com.example.lib_framework.helper

/** 成交类型: 开仓, 平仓, 换手 */
enum class ExecuteType(val type: Int) {
    /**
     * The codes start at 1, so they are not the ordinals.
     */
    OPEN(1), CLOSE(2), CHANGE(3)
}
