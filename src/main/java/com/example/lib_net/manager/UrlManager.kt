/*
 * Holds mutable server settings; baseApiUrl is read once when the shared API client is built, and
 * baseWsUrl on every WebSocket connect.
 */
package com.example.lib_net.manager

object UrlManager {
    var serverType = ServerType.RealDiskServer

    var baseApiUrl = "http://203.0.113.10:7707/deal/v1/"

    var baseChartUrl = "http://203.0.113.10:7717/deal/v1/"

    var baseWsUrl = "ws://203.0.113.10:8854"

    var customerServerUrl = "https://www.service.example/newPage/kf.html"

    @JvmName("serverType") fun getServerType() = serverType
    @JvmName("serverType") fun setServerType(type: ServerType) { serverType = type }
    @JvmName("baseWsUrl") fun getBaseWsUrl() = baseWsUrl
}
