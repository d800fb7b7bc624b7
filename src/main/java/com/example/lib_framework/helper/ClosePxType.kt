package com.example.lib_framework.helper

/** 止盈止损价的给法: in points from the open price */
enum class ClosePxType(val type: Int) {
    /**
     * Point is the only mode defined; its int form is 1.
     */
    Point(1)
}
