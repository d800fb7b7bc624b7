// Replacement of the ys_client trading server, for runs and tests on this machine: HTTP and the WebSocket on one loopback port, served by OkHttp's MockWebServer.
package server

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress

class Req(val method: String, val path: String, val query: Map<String, String>, val headers: Map<String, String>, val body: String)

/** The server end of a WebSocket. */
class Ws(private val socket: WebSocket) {
    fun send(text: String) = socket.send(text)
    fun close() { socket.close(1000, null) }
}

/** What the server does with a WebSocket once upgraded. */
interface WsHandler {
    fun open(ws: Ws)
    fun text(ws: Ws, text: String)
    fun closed(ws: Ws)
}

class Net(port: Int, private val http: (Req) -> Pair<Int, String>, private val upgrade: (Req) -> WsHandler) {
    private val server = MockWebServer()
    val port: Int get() = server.port
    val host: String get() = server.hostName

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                val req = Req(request.method ?: "GET", url.encodedPath, url.queryParameterNames.associateWith { url.queryParameter(it) ?: "" },
                    request.headers.associate { it.first.lowercase() to it.second }, request.body.readUtf8())
                if (request.getHeader("Upgrade").equals("websocket", true)) return MockResponse().withWebSocketUpgrade(listener(upgrade(req)))
                val (code, text) = http(req)
                return MockResponse().setResponseCode(code).setHeader("Content-Type", (if (text.startsWith("<")) "text/html" else "application/json") + "; charset=utf-8")
                    .setHeader("Cache-Control", "no-store").setBody(text)
            }
        }
        server.start(InetAddress.getLoopbackAddress(), port)
    }

    private fun listener(handler: WsHandler) = object : WebSocketListener() {
        private var ws: Ws? = null
        override fun onOpen(webSocket: WebSocket, response: Response) { ws = Ws(webSocket).also(handler::open) }
        override fun onMessage(webSocket: WebSocket, text: String) { ws?.let { handler.text(it, text) } }
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { webSocket.close(1000, null) }
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) { ws?.let(handler::closed) }
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { ws?.let(handler::closed) }
    }

    fun close() { runCatching { server.shutdown() } }
}
