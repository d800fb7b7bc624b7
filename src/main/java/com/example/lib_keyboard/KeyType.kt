/*
 * Enumerates keyboard key kinds, each paired with a distinct integer code from 1 to 11.
 */
package com.example.lib_keyboard

enum class KeyType(val type: Int) {
    Opponent(1),
    BuyOne(2),
    SellOne(3),
    SurPrice(4),
    MarketPrice(5),
    Newest(6),
    Speediness(7),
    PricePlus(8),
    NumPlus(9),
    PriceMinus(10),
    NumMinus(11)
}
