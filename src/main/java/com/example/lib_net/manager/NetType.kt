/*
 * String values for the netType header; the WebSocket handshake sends STOCK's.
 */
package com.example.lib_net.manager

enum class NetType(val type:String) {
    STOCK("1"),
    CHART("2"),
    SERVER("3")
}
