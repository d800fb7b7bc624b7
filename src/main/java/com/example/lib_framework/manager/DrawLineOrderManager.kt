package com.example.lib_framework.manager

import com.example.lib_framework.model.DrawLineInfo

/** 画线下单的线 */
object DrawLineOrderManager {
    var drawLineList: MutableList<DrawLineInfo> = mutableListOf()

    fun getDrawLineListById(contractId: String): MutableList<DrawLineInfo> =
        drawLineList.filter { it.contractId == contractId }.toMutableList()
}
