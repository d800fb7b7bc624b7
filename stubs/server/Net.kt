// Replacement of the ys_client trading server, for runs and tests on this machine: a small HTTP/1.1 and WebSocket (RFC 6455) server on a loopback socket.
package server

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.InputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64
import kotlin.concurrent.thread

class Req(val method: String, val path: String, val query: Map<String, String>, val headers: Map<String, String>, val body: String)

/** The server end of a WebSocket: sends text frames, thread-safe. */
class Ws(private val socket: Socket) {
    private val out = BufferedOutputStream(socket.getOutputStream())

    @Synchronized
    fun frame(op: Int, data: ByteArray) = runCatching {
        out.write(0x80 or op)
        when {
            data.size < 126 -> out.write(data.size)
            data.size < 65536 -> { out.write(126); out.write(data.size shr 8); out.write(data.size and 0xff) }
            else -> { out.write(127); for (i in 7 downTo 0) out.write(((data.size.toLong() shr (8 * i)) and 0xff).toInt()) }
        }
        out.write(data); out.flush()
    }.isSuccess

    fun send(text: String) = frame(1, text.toByteArray())
    fun close() { frame(8, byteArrayOf(3, -24)); runCatching { socket.close() } }
}

/** What the server does with a WebSocket once upgraded. */
interface WsHandler {
    fun open(ws: Ws)
    fun text(ws: Ws, text: String)
    fun closed(ws: Ws)
}

class Net(port: Int, private val http: (Req) -> Pair<Int, String>, private val upgrade: (Req) -> WsHandler) {
    private val server = ServerSocket(port, 50, InetAddress.getLoopbackAddress())
    val port: Int get() = server.localPort
    val host: String get() = server.inetAddress.hostAddress
    private val sockets = java.util.Collections.synchronizedSet(HashSet<Socket>())

    init {
        thread(isDaemon = true, name = "ys-server-accept") {
            while (!server.isClosed) {
                val s = runCatching { server.accept() }.getOrNull() ?: continue
                sockets += s
                thread(isDaemon = true, name = "ys-server-conn") { runCatching { serve(s) }; sockets -= s; runCatching { s.close() } }
            }
        }
    }

    fun close() {
        runCatching { server.close() }
        synchronized(sockets) { sockets.toList() }.forEach { runCatching { it.close() } }
    }

    private fun line(i: InputStream): String? {
        val b = ByteArrayOutputStream()
        while (true) {
            val c = i.read()
            if (c < 0) return if (b.size() == 0) null else b.toString(Charsets.UTF_8)
            if (c == '\n'.code) return b.toString(Charsets.UTF_8).trimEnd('\r')
            b.write(c)
        }
    }

    private fun bytes(i: InputStream, n: Int): ByteArray {
        val a = ByteArray(n); var off = 0
        while (off < n) { val r = i.read(a, off, n - off); if (r < 0) throw EOFException(); off += r }
        return a
    }

    private fun serve(s: Socket) {
        val i = BufferedInputStream(s.getInputStream())
        val out = BufferedOutputStream(s.getOutputStream())
        while (true) {
            val first = line(i) ?: return
            if (first.isBlank()) continue
            val (method, target) = first.split(' ').let { it[0] to it.getOrElse(1) { "/" } }
            val h = HashMap<String, String>()
            while (true) { val l = line(i) ?: return; if (l.isEmpty()) break; h[l.substringBefore(':').trim().lowercase()] = l.substringAfter(':').trim() }
            val body = if (h["transfer-encoding"].equals("chunked", true)) ByteArrayOutputStream().apply {
                while (true) { val n = line(i)!!.substringBefore(';').trim().toInt(16); if (n == 0) { line(i); break }; write(bytes(i, n)); line(i) }
            }.toByteArray() else bytes(i, h["content-length"]?.toIntOrNull() ?: 0)
            val query = target.substringAfter('?', "").split('&').filter { it.isNotEmpty() }.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }
            val req = Req(method, target.substringBefore('?'), query, h, String(body, Charsets.UTF_8))
            if (h["upgrade"].equals("websocket", true)) return socket(s, i, out, req)
            val (code, text) = http(req)
            val data = text.toByteArray()
            out.write(("HTTP/1.1 $code ${if (code == 200) "OK" else "Error"}\r\nContent-Type: application/json; charset=utf-8\r\n" +
                "Cache-Control: no-store\r\nContent-Length: ${data.size}\r\n\r\n").toByteArray())
            out.write(data); out.flush()
            if (h["connection"].equals("close", true)) return
        }
    }

    private fun socket(s: Socket, i: InputStream, out: BufferedOutputStream, req: Req) {
        val accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
            .digest((req.headers["sec-websocket-key"] + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray()))
        out.write("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n".toByteArray())
        out.flush()
        val ws = Ws(s)
        val handler = upgrade(req)
        handler.open(ws)
        val msg = ByteArrayOutputStream()
        try {
            while (true) {
                val b0 = i.read(); if (b0 < 0) return
                val b1 = i.read()
                var len = (b1 and 0x7f).toLong()
                if (len == 126L) len = bytes(i, 2).fold(0L) { a, b -> (a shl 8) or (b.toLong() and 0xff) }
                else if (len == 127L) len = bytes(i, 8).fold(0L) { a, b -> (a shl 8) or (b.toLong() and 0xff) }
                val mask = if (b1 and 0x80 != 0) bytes(i, 4) else null
                val data = bytes(i, len.toInt())
                if (mask != null) for (k in data.indices) data[k] = (data[k].toInt() xor mask[k % 4].toInt()).toByte()
                when (b0 and 0x0f) {
                    0, 1 -> { msg.write(data); if (b0 and 0x80 != 0) { handler.text(ws, msg.toString(Charsets.UTF_8)); msg.reset() } }
                    8 -> { ws.close(); return }
                    9 -> ws.frame(10, data)
                }
            }
        } finally {
            handler.closed(ws)
        }
    }
}
