/*
 * Integer codes for the two server kinds UrlManager.serverType holds.
 */
package com.example.lib_net.manager

enum class ServerType(val type:Int) {
    RealDiskServer(2),
    AnalogServer(1)
}
