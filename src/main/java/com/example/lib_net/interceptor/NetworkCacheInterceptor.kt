/*
 * Adds a public Cache-Control with max-age to any response lacking a Cache-Control header and
 * leaves the rest untouched. With maxAge 60 the header becomes "public, max-age=60".
 */
package com.example.lib_net.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 服务端未指定缓存策略时缓存 maxAge 秒
 */
class NetworkCacheInterceptor(private val maxAge: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.header("Cache-Control") != null) return response
        return response.newBuilder().header("Cache-Control", "public, max-age=$maxAge").build()
    }
}
