/*
 * Stamps each request with an X-API-TOKEN header and an id header taken from UserCache.reqId
 * before passing it on. The token header is a JSON object holding the time in whole epoch seconds
 * and TokenUtil's hex MD5 of that same time string.
 */
package com.example.lib_net.interceptor

import com.alibaba.fastjson.JSONObject
import com.example.lib_common.model.UserCache
import com.example.lib_net.utils.TokenUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 添加 token 与 ws 连接 id 请求头
 */
class TokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Integer division truncates, so 1234567 ms gives "1234", and that one string feeds both
        // JSON fields.
        val time = (System.currentTimeMillis() / 1000).toString()
        val token = JSONObject()
        token["time"] = time
        token["token"] = TokenUtil.getToken(time)
        return chain.proceed(
            chain.request().newBuilder()
                .header("X-API-TOKEN", token.toJSONString())
                .header("id", UserCache.reqId)
                .build()
        )
    }
}
