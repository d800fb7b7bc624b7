/*
 * Comparator that orders TradeExecutionBean by contractCode, highest first, by swapping the
 * arguments passed to compareValues.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_framework.model.TradeExecutionBean

class ContractTransactionFragmentResetExecutionListInlinedSortByDescendingClosure : Comparator<TradeExecutionBean> {
    override fun compare(o1: TradeExecutionBean, o2: TradeExecutionBean): Int {
       return compareValues(o2.contractCode, o1.contractCode)
    }
}
