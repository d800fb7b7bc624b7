/*
 * The offline flag is fixed at construction. When it is true, each request is rewritten with
 * FORCE_CACHE so OkHttp answers from its cache only; otherwise requests pass on unchanged.
 */
package com.example.lib_net.interceptor

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 离线时只读缓存
 */
class OffCacheInterceptor(private val offline: Boolean) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(if (offline) request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build() else request)
    }
}
