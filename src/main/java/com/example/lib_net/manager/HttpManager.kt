/*
 * Configures one shared OkHttp builder and uses it for both the Retrofit API client and a single
 * WebSocket connection. The init block sets interceptors, a 10 MB disk cache and 30-second
 * timeouts before getApiClient or wsConnect call build(), so both get the same setup. wsConnect
 * signs the handshake with a fresh token. MyWebSocketListener tracks connection state, checks the
 * server-assigned id and republishes each text message through EventPush, keyed by its channel.
 * Failures schedule a reconnect with capped exponential backoff.
 */
package com.example.lib_net.manager

import com.alibaba.fastjson.JSONObject
import com.example.lib_common.event.EventPush
import com.example.lib_common.log.LogUtil
import com.example.lib_common.model.UserCache
import com.example.lib_framework.utils.FileUtil
import com.example.lib_net.factory.NullOnEmptyConverterFactory
import com.example.lib_net.interceptor.NetworkCacheInterceptor
import com.example.lib_net.interceptor.OffCacheInterceptor
import com.example.lib_net.interceptor.TokenInterceptor
import com.example.lib_net.interceptor.UrlInterceptor
import com.example.lib_net.moudel.WebsocketBean
import com.example.lib_net.utils.GsonUtil
import com.example.lib_net.utils.TokenUtil
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.logging.HttpLoggingInterceptor
import okio.ByteString
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object HttpManager {
    private const val DEFAULT_TIMEOUT: Long = 30

    // 10 MB
    private val apiCache: Cache get() = Cache(File(FileUtil.cachePath, "data"), 10 * 1024 * 1024L)

    /**
     * Retrofit tries converter factories in the order they are added, so
     * NullOnEmptyConverterFactory sees each response before Gson. UrlManager.baseApiUrl is read
     * only here, when the client is built.
     */
    private fun getApiClient(): ApiInterface {
        val retrofit: Retrofit = Retrofit.Builder()
            .client(okHttpBuilder.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//RxJava
            .addConverterFactory(NullOnEmptyConverterFactory())//处理responseBodyNull
            .addConverterFactory(GsonConverterFactory.create(GsonUtil.gson))//Gson Converter
            .baseUrl(UrlManager.baseApiUrl)
            .build()
        return retrofit.create(ApiInterface::class.java)
    }

    private val okHttpBuilder: OkHttpClient.Builder by lazy {
        OkHttpClient().newBuilder()
    }

    private val mExecutor: ExecutorService by lazy {
        Executors.newSingleThreadExecutor()
    }

    private val myWebSocketListener: MyWebSocketListener by lazy {
        MyWebSocketListener()
    }

    private val reconnectScheduler: ScheduledExecutorService by lazy {
        Executors.newSingleThreadScheduledExecutor()
    }

    /**
     * Counts consecutive failed connects and serves as the backoff exponent; onOpen resets it to
     * 0.
     */
    @Volatile
    private var reconnectCount = 0

    private var wsClient: WebSocket? = null

    private var isConnect = false

    private var webSocketCallBack: WebSocketCallBack? = null

    private const val NORMAL_CLOSURE_STATUS = 1000

    /**
     * Application interceptors run in the order they are added. The network interceptor runs only
     * for requests that reach the network, and it is given 24*60*60 = 86,400. pingInterval makes
     * WebSocket connections send a ping every 30 seconds.
     */
    init {
        okHttpBuilder.addInterceptor(UrlInterceptor())
        okHttpBuilder.addInterceptor(TokenInterceptor())
        okHttpBuilder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
        okHttpBuilder.addInterceptor(OffCacheInterceptor(false))
        okHttpBuilder.addNetworkInterceptor(NetworkCacheInterceptor(24 * 60 * 60))
        okHttpBuilder.cache(apiCache)
        okHttpBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        okHttpBuilder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        okHttpBuilder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        okHttpBuilder.pingInterval(DEFAULT_TIMEOUT,TimeUnit.SECONDS)
    }

    @JvmStatic
    fun createHttpClient(): ApiInterface {
        return getApiClient()
    }

    /**
     * Returns at once; the handshake is built on mExecutor, one connect at a time. X-API-TOKEN
     * carries JSON with the current time in whole epoch seconds and the token derived from it.
     */
    fun wsConnect() {
        mExecutor.execute {
            val time: String = (System.currentTimeMillis() / 1000).toString()
            val token: String = TokenUtil.getToken(time)
            UserCache.putToken(token)
            val jsonObject = JSONObject()
            jsonObject["time"] = time
            jsonObject["token"] = UserCache.token
            val request: Request = Request.Builder().get()
                .addHeader("X-API-TOKEN", jsonObject.toJSONString())
                .addHeader("netType", NetType.STOCK.type)
                .addHeader("id", UserCache.reqId)
                .url(UrlManager.baseWsUrl)
                .build()
            // Builds a new client from the shared builder and replaces wsClient; the connection
            // completes asynchronously and reports through the listener.
            wsClient = okHttpBuilder.build().newWebSocket(request, myWebSocketListener)
        }
    }

    private fun isConnect(): Boolean = wsClient != null && isConnect

    /**
     * No-op before the first connect or after onClosing; the boolean result of send is discarded.
     */
    fun send(msg: String) {
        if (wsClient != null) wsClient!!.send(msg)
    }

    /**
     * Closes with 1000, the normal-closure code; no reconnect follows, since only onFailure
     * schedules one.
     */
    fun onClosing() {
        wsClient?.let {
            it.close(NORMAL_CLOSURE_STATUS, null)
            wsClient = null
            isConnect = false
        }
    }

    internal class MyWebSocketListener : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            super.onOpen(webSocket, response)
            LogUtil.d("wsConnect onOpen ===== $response")
            isConnect = true
            reconnectCount = 0
            webSocketCallBack?.onOpen(response)
            EventPush.ins().send(event = WebSocketEvent.OPEN.event, data = "")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            super.onMessage(webSocket, text)
            LogUtil.d("wsConnect onMessage ===== $text")
            webSocketCallBack?.onMessage(text)
            val bean: WebsocketBean = GsonUtil.gson.fromJson(text, WebsocketBean::class.java)
            // A connect frame with an id is checked against the stored reqId. With "a" stored and
            // "b" received, it posts UN_LOGIN and keeps "a"; an empty store or a match saves the
            // received id, which later connects send as the id header.
            val isConnectEvent = bean.id.isNotEmpty() && bean.event == "connect"
            if (isConnectEvent) {
                val reqId = UserCache.reqId
                if (reqId.isNotEmpty() && reqId != bean.id)
                    EventPush.ins().send(event = WebSocketEvent.UN_LOGIN.event, data = "")
                else
                    UserCache.putReqId(bean.id)
            }
            // Every text frame, connect frames included, is republished raw under its channel.
            EventPush.ins().send(event = bean.channel, data = text)
        }

        /**
         * Binary frames are ignored; the base method does nothing with them.
         */
        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            super.onMessage(webSocket, bytes)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosed(webSocket, code, reason)
            LogUtil.d("wsConnect onClosed===== code = $code reason = $reason")
            isConnect = false
            webSocketCallBack?.onClosed(code, reason)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            super.onFailure(webSocket, t, response)
            LogUtil.d("wsConnect onFailure===== Throwable = " + t.message + " response = " + response)
            isConnect = false
            webSocketCallBack?.onFailure(t, response)
            // The delay is 2^min(count,5) capped at 30 seconds: counts 0 to 4 give 1, 2, 4, 8 and
            // 16, then 30 from count 5 on, since 32 exceeds the cap.
            val delay = minOf(1L shl minOf(reconnectCount, 5), DEFAULT_TIMEOUT)
            reconnectCount++
            reconnectScheduler.schedule({ wsConnect() }, delay, TimeUnit.SECONDS)
        }
    }
}
