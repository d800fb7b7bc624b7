/*
 * Sends each request to one of two servers. A netType header equal to NetType.CHART.type selects
 * UrlManager.baseChartUrl. Anything else, including no header at all, selects baseApiUrl, and both
 * are read again on every request.
 */
package com.example.lib_net.interceptor

import com.example.lib_net.manager.NetType
import com.example.lib_net.manager.UrlManager
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 按 netType 请求头切换服务地址
 */
class UrlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val base = (if (request.header("netType") == NetType.CHART.type) UrlManager.baseChartUrl else UrlManager.baseApiUrl).toHttpUrl()
        // Only scheme, host and port are replaced. A request for chart/Order keeps that path and
        // its query, and any path inside the base URL is ignored.
        val url = request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
