/*
 * Holds an event name and a payload pairing a Statement with a snapshot flag.
 */
package com.example.lib_framework.model

data class WsStatementBean(
    val data: Data,
    val event: String
) {
    data class Data(
        val snapshot: Boolean,
        val statement: Statement
    )
}
