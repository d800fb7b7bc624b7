/*
 * Copies the buy and sell counts out of two atomic references once, at construction.
 */
package com.example.lib_main.ui.fragment

import java.util.concurrent.atomic.AtomicReference

class TradeFragmentOnEventNumBeanClosure8x1x1 internal constructor(
    mBuyNum: AtomicReference<Int?>,
    mSellNum: AtomicReference<Int?>
) {
    /**
     * A null or negative value becomes 0; for example, null and -2 both give 0.
     */
    val buyNum: Int = maxOf(mBuyNum.get() ?: 0, 0)
    val sellNum: Int = maxOf(mSellNum.get() ?: 0, 0)
}
