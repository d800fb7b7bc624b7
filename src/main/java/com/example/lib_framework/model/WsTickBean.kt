/*
 * Holds an event name and a payload of TickBean.Tick entries for one contract id.
 */
package com.example.lib_framework.model

data class WsTickBean(
    val data: Data,
    val event: String
) {
    data class Data(
        val ticks: List<TickBean.Tick>,
        val contractId: String
    )
}
