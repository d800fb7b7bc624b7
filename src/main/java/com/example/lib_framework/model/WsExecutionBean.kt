/*
 * Holds a list of TradeExecutionBean entries inside a nested Data record.
 */
package com.example.lib_framework.model

data class WsExecutionBean(
    val `data`: Data
) {
    data class Data(
        val executions: List<TradeExecutionBean>
    )
}
