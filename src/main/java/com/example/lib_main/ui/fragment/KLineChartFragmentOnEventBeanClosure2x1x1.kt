/*
 * Takes a snapshot of both counts once, at construction. Later changes to the references are not
 * seen.
 */
package com.example.lib_main.ui.fragment

import java.util.concurrent.atomic.AtomicReference

class KLineChartFragmentOnEventBeanClosure2x1x1 internal constructor(
    buyCount: AtomicReference<Int?>,
    sellCount: AtomicReference<Int?>,
) {
    /**
     * Null or negative counts become 0, so -3 gives 0 and 5 stays 5.
     */
    val buyNum: Int = (buyCount.get() ?: 0).coerceAtLeast(0)
    val sellNum: Int = (sellCount.get() ?: 0).coerceAtLeast(0)
}
