/*
 * Comparator that puts the position with the largest openTime first.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.model.PositionDetail

import java.util.Comparator

// 按开仓时间降序排序
class TradeFragmentUpdateCloseOutPositionNumInlinedSortedByDescendingClosure : Comparator<PositionDetail> {
    override fun compare(o1: PositionDetail, o2: PositionDetail): Int {
       // The arguments are swapped to reverse the order; compareValues ranks null lowest, so null
       // openTime sorts last.
       return compareValues(o2.openTime,o1.openTime)
    }

}
