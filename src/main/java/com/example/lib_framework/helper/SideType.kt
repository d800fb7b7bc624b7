package com.example.lib_framework.helper

/** 买卖方向: 1-买 2-卖; the market and limit forms are the order type of a quick order */
enum class SideType(val type: Int) {
    /**
     * Codes 3 to 6 combine the side with a quick order's type; NO is 0.
     */
    NO(0), BUY(1), SELL(2), BUY_MARKET(3), SELL_MARKET(4), BUY_LIMIT(5), SELL_LIMIT(6)
}
