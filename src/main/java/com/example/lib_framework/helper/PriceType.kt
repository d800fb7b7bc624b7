package com.example.lib_framework.helper

/** 价格类型, the first seven in the order of the keyboard keys (KeyType) */
enum class PriceType(val type: Int) {
    /**
     * Reordering the first seven breaks their match with KeyType's key order.
     */
    OPPONENT_PRICE(1), BUY_ONE_PRICE(2), SELL_ONE_PRICE(3), SUR_PRICE(4), MARKET_PRICE(5),
    NEWEST_PRICE(6), SPEEDINESS_PRICE(7), LIMIT_PRICE(8), TRIGGER_PRICE(9)
}
