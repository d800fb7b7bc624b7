/*
 * Websocket message fields, each a string defaulting to empty so an instance can be built with no
 * arguments.
 */
package com.example.lib_net.moudel

data class WebsocketBean(
    val id: String = "",
    val event: String = "",
    val channel: String = "",
    val code: String = ""
)
