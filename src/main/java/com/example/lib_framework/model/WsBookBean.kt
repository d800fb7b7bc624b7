/*
 * Wraps one payload holding contract and instrument ids, a Depth value and a snapshot flag.
 */
package com.example.lib_framework.model

data class WsBookBean(
    val data: Data,
) {
    data class Data(
        val contractId: String,
        val depth: Depth,
        val instrumentId: Int,
        val snapshot: Boolean,
    )
}
