/*
 * Compares position details so that sorting puts them in descending openTime order.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.model.PositionDetail

// Orders positions by open time, newest first.
class TradeFragmentInitPositionDataInvokeSuspendInlinedSortByDescendingClosure1x1 : Comparator<PositionDetail> {
    override fun compare(a: PositionDetail, b: PositionDetail): Int {
        // Passing b before a reverses the natural order, and a null openTime sorts after any
        // non-null one.
        return compareValues(b.openTime, a.openTime)
    }
}
