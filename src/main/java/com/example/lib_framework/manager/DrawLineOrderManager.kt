package com.example.lib_framework.manager

import com.example.lib_framework.model.DrawLineInfo

/** 画线下单的线 */
object DrawLineOrderManager {
    var drawLineList: MutableList<DrawLineInfo> = mutableListOf()

    /**
     * Returns a filtered copy, so edits to it do not reach drawLineList.
     */
    fun getDrawLineListById(contractId: String): MutableList<DrawLineInfo> =
        drawLineList.filter { it.contractId == contractId }.toMutableList()

    /** Keeps the line of a placed or moved order (null: the order is gone); returns its contract's lines. */
    fun update(orderId: String, contractId: String, line: DrawLineInfo?): MutableList<DrawLineInfo> {
        // Keeps at most one line per orderId.
        drawLineList.removeAll { it.orderId == orderId }
        if (line != null) drawLineList += line
        return getDrawLineListById(contractId)
    }
}
