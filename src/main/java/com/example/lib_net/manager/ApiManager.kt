/*
 * Lazily builds one shared ApiInterface through HttpManager on first access.
 */
package com.example.lib_net.manager

object ApiManager {
    val api: ApiInterface by lazy {
        return@lazy HttpManager.createHttpClient()
    }

    @JvmName("apiInterface") fun getApi(): ApiInterface = api
}
