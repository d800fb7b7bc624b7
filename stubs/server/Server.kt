// Replacement of the ys_client trading server, for runs and tests on this machine: HTTP under /deal/v1/ and the WebSocket on one loopback port.
package server

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.example.lib_framework.helper.OrderType
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Base64
import java.util.Collections
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

/**
 * Settings (system properties): ys.server.port (0 = any free), ys.server.pace (ms per one-minute bar of replay, 0 = none),
 * ys.server.data (data folder), ys.server.days (days of bars, default 3), ys.server.bar (minute of today's session
 * the replay starts at, default 120), ys.server.date (today, yyyy-MM-dd).
 */
object Server {
    private var web: Net? = null
    private var timer: ScheduledExecutorService? = null
    lateinit var market: Market
        private set
    /** The POST requests received: path after /deal/v1/ and body. */
    val received: MutableList<Pair<String, JSONObject>> = Collections.synchronizedList(ArrayList())
    private var nextConn = 1000 + kotlin.random.Random.nextInt(1_000_000)

    val apiUrl get() = web!!.let { "http://${it.host}:${it.port}/deal/v1/" }
    val wsUrl get() = web!!.let { "ws://${it.host}:${it.port}" }
    /** The customer-service page (UrlManager.customerServerUrl). */
    val pageUrl get() = web!!.let { "http://${it.host}:${it.port}/newPage/kf.html" }

    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int = Integer.getInteger("ys.server.port", 0), pace: Long = java.lang.Long.getLong("ys.server.pace", 0)): Int {
        stop()
        val today = System.getProperty("ys.server.date")?.let(LocalDate::parse) ?: LocalDate.now(ZoneOffset.UTC)
        market = Market(Integer.getInteger("ys.server.days", 3).coerceAtLeast(1), Integer.getInteger("ys.server.bar", 120), today)
        received.clear()
        val w = Net(port, ::handle) { Listener(it.headers["id"]) }
        web = w
        if (pace > 0) timer = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "ys-server-replay").apply { isDaemon = true } }.also {
            it.scheduleAtFixedRate({ step() }, pace / 4, (pace / 4).coerceAtLeast(1), TimeUnit.MILLISECONDS)
        }
        return w.port
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        timer?.shutdownNow(); timer = null
        web?.close(); web = null
    }

    // ---- hooks for tests
    /** Steps the replay [n] 15-second bars. */
    fun step(n: Int = 1) = synchronized(market) { repeat(n) { market.step() } }

    /** Sets the last price of a contract (key HSIHKEX_2406 or name HSI2406): orders it reaches fill or trigger. */
    fun setPrice(contract: String, price: String) = synchronized(market) {
        val k = market.find(contract) ?: error("no contract $contract")
        market.setPrice(k, k.ticks(price)!!)
    }

    fun price(contract: String): String = synchronized(market) { market.find(contract)!!.let { it.px(it.last) } }

    // ---- HTTP
    private fun handle(r: Req): Pair<Int, String> {
        if (r.path == "/newPage/kf.html") return 200 to "<html><body><h3>Customer service</h3><p>Demo support: demo@ys.example</p></body></html>"
        val path = r.path.removePrefix("/deal/v1/")
        val id = r.headers["id"]?.takeIf { it.isNotBlank() }
        val (code, msg, data) = try {
            val body = if (r.body.isBlank()) JSONObject() else JSON.parseObject(r.body) ?: JSONObject()
            if (r.method == "POST") received += path to body
            Triple(0, "", synchronized(market) { route(path, body, { r.query[it] }, id) })
        } catch (e: Fail) {
            Triple(e.code, e.message ?: "", null)
        } catch (e: com.alibaba.fastjson.JSONException) {
            Triple(400, "bad JSON: ${e.message}", null)
        } catch (e: RuntimeException) {
            Triple(500, e.toString(), null)
        }
        return (if (code == 404) 404 else 200) to o("code" to 0, "errorCode" to code, "errorMsg" to msg, "message" to msg, "data" to data).toJSONString()
    }

    private val ok get() = o("data" to "success")

    private fun route(path: String, b: JSONObject, q: (String) -> String?, id: String?): Any? = with(market) {
        val to = conns.filter { id == null || it.id == id }
        fun acct(): Acct = (if (id != null) logins[id] else lastLogin) ?: throw Fail(401, "not logged in")
        fun int(s: String) = q(s)?.toIntOrNull() ?: throw Fail(400, "$s is needed")
        when (path) {
            "chart/selVersion" -> version
            "captcha" -> captcha(q("width")?.toIntOrNull() ?: 120, q("height")?.toIntOrNull() ?: 40)
            "chart/currency" -> {
                for (c in to) for ((cur, r) in currencies) c.send(c.frame("currency", "currency", "currency_group_no" to "OTHER", "currency_no" to cur, "trade_rate" to r.toDouble()))
                o("currency_group_no" to "OTHER", "currency_no" to "USD", "event" to "currency", "id" to 0, "trade_rate" to 1.0)
            }
            "chart/selVariety" -> {
                for (c in to) {
                    for (m in commodities) c.send(c.frame("commodity", "commodity", "data" to o("commodity_no" to m.no, "exchange_no" to m.ex,
                        "commodity_type" to 70, "commodity_name" to m.cn, "commodity_eng_name" to m.en, "commodity_tick_size" to m.tick.toDouble(),
                        "contract_size" to m.size, "trade_currency" to m.cur, "currency_group_no" to "OTHER", "commodity_denominator" to 1,
                        "commodity_time_zone" to 0, "delivery_days" to 0, "delivery_mode" to 0, "open_close_mode" to 0, "option_type" to 0,
                        "add_one_time" to "", "cmb_direct" to 0, "is_add_one" to 0, "strike_price_times" to 0, "relate_commodity_no" to "",
                        "relate_commodity_no2" to "", "relate_commodity_type" to 0, "relate_commodity_type2" to 0, "relate_exchange_no" to "",
                        "relate_exchange_no2" to "")))
                    c.send(c.frame("commodity"))
                }
                ok
            }
            "chart/selContract" -> {
                val ex = b.getString("exchange_no") ?: ""; val no = b.getString("commodity_no") ?: ""; val type = b.getString("commodity_type") ?: "70"
                for (c in to) {
                    for (k in contracts) if (type == "70" && k.c.ex == ex && (no.isEmpty() || no == k.c.no)) {
                        val last = LocalDate.of(2000 + k.no.take(2).toInt(), k.no.drop(2).toInt(), 15)
                        c.send(c.frame("contract", "contract", "data" to o("commodity_no" to k.c.no, "exchange_no" to k.c.ex, "commodity_type" to 70,
                            "contract_no1" to k.no, "contract_no2" to "", "contract_name" to k.name, "contract_size" to k.c.size, "contract_type" to 1,
                            "contract_expDate" to last.toString(), "last_trade_date" to last.toString(), "first_notice_date" to last.minusDays(10).toString(),
                            "call_or_put_flag1" to 0, "call_or_put_flag2" to 0, "strike_price1" to "", "strike_price2" to "", "quote_underlying_contract" to "")))
                    }
                    c.send(c.frame("contract"))
                }
                ok
            }
            "chart/atsMainContract" -> commodities.map { m ->
                val k = main(m)
                o("code" to "${m.no}main(${k.no})", "deliveryMonth" to k.no.toInt(), "id" to k.id, "instrumentId" to m.id, "relatedId" to k.id, "status" to 1, "version" to 1)
            }
            "chart/getAtsKline" -> {
                val k = find(q("contractId"), q("time")) ?: throw Fail(1001, "no such contract")
                val period = int("chartType")
                val (bars, more) = k.bars(period, q("id")?.toLongOrNull()?.takeIf { it > 0 } ?: Long.MAX_VALUE, int("limit").coerceIn(1, 2000))
                o("charts" to bars.map { chart(k, it, false) }, "contractId" to k.id, "instrumentId" to k.c.id, "type" to period,
                    "next" to (if (more) bars.last().t.toString() else null))
            }
            "chart/AtsTradingTime" -> {
                val k = find(q("contractId"), q("time")) ?: throw Fail(1001, "no such contract")
                listOf(o("currentTimeMillis" to k.time().toString(), "instrumentDate" to k.dates[k.day()].toString().replace("-", ""),
                    "slots" to listOf(k.sessionStart(), k.sessionEnd())))
            }
            "pricing/tick/iterator" -> {
                val k = find(b.getString("contractId"), b.getString("time")) ?: throw Fail(1001, "no such contract")
                val from = b.getString("next")?.toIntOrNull()?.coerceAtMost(k.cur) ?: k.cur
                val n = (b.getInteger("limit") ?: 50).coerceIn(1, 500)
                val ticks = (from downTo maxOf(0, from - n + 1)).map { i ->
                    o("contractId" to k.name, "lastPrice" to k.px(k.cl[i]), "askPrice" to k.px(k.cl[i] + 1), "bidPrice" to k.px(k.cl[i]),
                        "highPrice" to k.px(k.h[i]), "lowPrice" to k.px(k.l[i]), "openingPrice" to k.px(k.o[i]), "id" to i.toString(),
                        "instrumentDate" to k.dates[k.day(i)].toString().replace("-", ""), "tickTime" to k.time(i), "lastQty" to k.v[i].toString(),
                        "positionQty" to k.oi[i].toString())
                }
                o("contractId" to k.name, "instrumentId" to k.c.id.toString(), "next" to (from - n).takeIf { it >= 0 }?.toString(), "ticks" to ticks)
            }
            "chart/Order" -> order(acct(), b).let { bean(it, "submitted") }
            "chart/Modify" -> modify(acct(), b).let { bean(it, "modified") }
            "chart/Cancel" -> {
                val a = acct()
                val oid = b.getString("order_sys_id") ?: b.getString("id") ?: throw Fail(1002, "order_sys_id is needed")
                val o = orders.find { it.a == a && it.id == oid } ?: throw Fail(1003, "no such order")
                if (!o.live) throw Fail(1009, "the order is no longer live")
                cancel(o); settle(o.k); bean(o, "cancelled")
            }
            "chart/selEarnest" -> {
                acct()
                for (c in to) for (m in commodities) c.send(c.frame("margin", "margin", "data" to o("ExchangeNo" to m.ex, "CommodityNo" to m.no,
                    "CommodityType" to 70, "ContractNo" to "", "CurrencyNo" to m.cur, "CurrencyGroupNo" to "OTHER", "CalculateMode" to m.mode,
                    "InitialMargin" to m.margin[0].toDouble(), "SellInitialMargin" to m.margin[0].toDouble(), "MaintenanceMargin" to m.margin[1].toDouble(),
                    "SellMaintenanceMargin" to m.margin[1].toDouble(), "LockMargin" to 0, "CallOrPutFlag" to 0, "StrikePrice" to "")))
                ok
            }
            "chart/selFee" -> {
                acct()
                for (c in to) for (m in commodities) c.send(c.frame("fee", "fee", "data" to o("CommodityNo" to m.no, "CommodityType" to 70,
                    "ExchangeNo" to m.ex, "CurrencyNo" to m.cur, "CurrencyGroupNo" to "OTHER", "CalculateMode" to 1,
                    "OpenCloseFee" to m.fee.toDouble(), "CloseTodayFee" to 0, "MatchSource" to 0)))
                ok
            }
            "chart/selFund" -> acct().let { a -> to.forEach { it.send(fund(it, a)) }; ok }
            "chart/selPosition" -> acct().let { a -> to.forEach { positions(it, a) }; ok }
            "chart/seldeals" -> acct().let { a -> to.forEach { deals(it, a) }; ok }
            "chart/selOrder" -> acct().let { a -> to.forEach { ordersStream(it, a) }; ok }
            "chart/UseLogin" -> {
                val a = accounts.find { it.account == b.getString("account") && (b["login"] == null || it.login == b.getIntValue("login")) }
                val code = if (a == null) "10002" else if (a.password != b.getString("password")) "10008" else ""
                if (code.isEmpty()) { if (id != null) logins[id] = a!!; lastLogin = a }
                for (c in to) c.send(c.frame("user login", "user login", "code" to code, "user_name" to (if (code.isEmpty()) a!!.name else "")))
                // the HTTP answer only says the request was taken: the "user login" push decides
                o("accountId" to (a?.account ?: ""), "data" to if (code.isEmpty()) "success" else "fail", "result" to code.ifEmpty { "success" }, "token" to (id ?: ""))
            }
            "chart/UseLogout" -> ok // the client also calls it when its main screen is destroyed: the login stays bound
            "chart/updPassword" -> {
                val a = acct()
                if (a.password != b.getString("old_password")) throw Fail(10008, "wrong password")
                a.password = b.getString("new_password")?.takeIf { it.isNotEmpty() } ?: throw Fail(1010, "new_password is needed")
                ok
            }
            else -> throw Fail(404, "no such path: $path")
        }
    }

    /** Chart/Order: gateway bodies (type = SideType, volume, price) or ATS bodies (contractId, side, orderType, tradeType, ...). */
    private fun Market.order(a: Acct, b: JSONObject): Order {
        val o = if (b.containsKey("contractId")) {
            val k = find(b.getString("contractId")) ?: throw Fail(1001, "no such contract")
            val type = b.getIntValue("orderType").takeIf { it in 1..3 } ?: throw Fail(1009, "orderType is 1, 2 or 3")
            fun bd(s: String) = b.getString(s)?.takeIf { it.isNotBlank() }?.toBigDecimalOrNull()
            Order(nextId(), a, k, side(b.getIntValue("side")), type, b.getIntValue("tradeType"), lots(b["orderLot"]),
                if (type == OrderType.MARKET.type) null else k.ticks(b["orderPrice"]), k.ticks(b["orderPrice2"]), k.ticks(b["tpPrice"]),
                k.ticks(b["slPrice"]), bd("closeTpPx"), bd("closeSlPx"), b.getInteger("expireType") ?: 0, false)
        } else {
            val k = find(b.getString("commodity_no") + b.getString("exchange_no"), b.getString("contract_no")) ?: throw Fail(1001, "no such contract")
            val t = b.getIntValue("type")
            val px = k.ticks(b["price"])
            val limit = t == 5 || t == 6 || (t < 3 && px != null)
            Order(nextId(), a, k, side(t), if (limit) OrderType.LIMIT.type else OrderType.MARKET.type, 0, lots(b["volume"]),
                if (limit) px else null, null, null, null, null, null, b.getInteger("expireType") ?: 0, true)
        }
        submit(o)
        return o
    }

    private fun side(t: Int) = when (t) { 1, 3, 5 -> BUY; 2, 4, 6 -> SELL; else -> throw Fail(1009, "side/type $t is not a SideType") }
    private fun lots(v: Any?) = v?.toString()?.trim()?.toBigDecimalOrNull()?.toLong() ?: throw Fail(1007, "volume is needed")

    /** Chart/Modify: {order_sys_id, volume, price}, or an ATS TP/SL body that names no order (found by contract, trade type and side). */
    private fun Market.modify(a: Acct, b: JSONObject): Order {
        val oid = b.getString("order_sys_id") ?: b.getString("id")
        val o = if (oid != null) orders.find { it.a == a && it.id == oid } ?: throw Fail(1003, "no such order") else {
            val k = find(b.getString("contractId")) ?: throw Fail(1001, "no such contract")
            val side = b.getIntValue("side"); val trade = b.getIntValue("tradeType")
            val mine = orders.filter { it.a == a && it.k == k && it.live && it.type == OrderType.TP_SL.type && it.kind == 0 && it.trade == trade }
            mine.find { it.shown == side } ?: mine.find { it.side == side } ?: throw Fail(1003, "no such order")
        }
        if (!o.live) throw Fail(1009, "the order is no longer live")
        (b["volume"] ?: b["orderLot"])?.let { val n = lots(it); if (n <= o.filled) throw Fail(1007, "volume below the filled lots"); o.lot = n }
        b.getInteger("expireType")?.let { o.expire = it }
        if (o.kind == 0) {
            if (b.containsKey("contractId")) { o.tp = o.k.ticks(b["tpPrice"]); o.sl = o.k.ticks(b["slPrice"]) }
            (b["price"] ?: b["orderPrice"])?.let { o.px = o.k.ticks(it) }
            if (o.tp == null && o.sl == null) cancel(o) else orderChanged(o)
        } else {
            if (o.kind == OrderType.LIMIT.type) (b["price"] ?: b["orderPrice"])?.let { o.px = o.k.ticks(it) ?: throw Fail(1008, "bad price") }
            orderChanged(o)
        }
        settle(o.k)
        return o
    }

    private fun captcha(w: Int, h: Int): JSONObject {
        val text = (1..4).map { "23456789ABCDEFGHJKLMNPQRSTUVWXYZ".random() }.joinToString("")
        val img = BufferedImage(w.coerceIn(40, 400), h.coerceIn(20, 200), BufferedImage.TYPE_INT_RGB)
        img.createGraphics().run {
            color = Color.WHITE; fillRect(0, 0, img.width, img.height)
            color = Color.DARK_GRAY; font = Font(Font.SANS_SERIF, Font.BOLD, img.height * 2 / 3)
            drawString(text, img.width / 8, img.height * 3 / 4); dispose()
        }
        val out = ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }
        return o("id" to market.nextId(), "image" to "data:image/png;base64," + Base64.getEncoder().encodeToString(out.toByteArray()))
    }

    // ---- WebSocket
    private class Listener(val asked: String?) : WsHandler {
        var conn: Conn? = null

        override fun open(ws: Ws) = synchronized(market) {
            val id = asked?.takeIf { it.isNotBlank() && it.all(Char::isDigit) }
                ?: generateSequence { (++nextConn).toString() }.first { n -> n !in market.logins && market.conns.none { it.id == n } }
            val c = Conn(id, ws)
            conn = c; market.conns += c
            c.send(c.frame("connect", "connect")); Unit
        }

        override fun text(ws: Ws, text: String) {
            val j = runCatching { JSON.parseObject(text) }.getOrNull() ?: return
            synchronized(market) { conn?.let { subscribe(it, j) } }
        }

        override fun closed(ws: Ws) = synchronized(market) { market.conns.remove(conn); Unit }
    }

    private fun subscribe(c: Conn, j: JSONObject) = with(market) {
        val action = j.getString("action")
        if (action != null) {
            val on = action == "subscribe"
            when (j.getString("event")) {
                "positions" -> { c.ats = on; if (on) logins[c.id]?.let { c.send(snapshot(c, it)) } }
                "BOOK" -> find(j.getString("contractId"))?.let { if (on) { c.depth += it; c.send(c.frame("BOOK", "BOOK", "data" to depth(it))) } else c.depth -= it }
            }
            return
        }
        val on = when (j.getString("event")) { "subscribe" -> true; "unsubscribe" -> false; else -> return }
        val ch = j.getString("channel") ?: return
        val sym = j["symbol"]
        if (ch == "BOOK" && j.containsKey("contractId")) {
            if (on) find(sym?.toString())?.let { c.depth += it; c.send(c.frame("BOOK", "BOOK", "data" to depth(it))) }
            else c.depth.removeIf { it.name == j.getString("contractId") || it.no == j.getString("contractId") || it.name == sym }
            return
        }
        val times = j["time"] as? List<*>
        val ks = (sym as? List<*> ?: listOfNotNull(sym)).mapIndexedNotNull { i, s -> find(s?.toString(), times?.getOrNull(i)?.toString()) }
        fun set(s: MutableSet<Contract>) = if (on) s.addAll(ks) else s.removeAll(ks.toSet())
        when {
            ch == "QUOTE" -> { set(c.quote); if (on) ks.forEach { c.send(c.frame("QUOTE", "QUOTE", "symbol" to it.key, "data" to quote(it))) } }
            ch == "BOOK" -> { set(c.book); if (on) ks.forEach { c.send(c.frame("BOOK", "BOOK", "symbol" to it.key, "data" to bookList(it))) } }
            ch == "TICK" -> { set(c.tick); if (on) ks.filter { it in c.quote }.forEach { c.send(c.frame("TICK", "TICK", "symbol" to it.key, "data" to tick(it))) } }
            ch.startsWith("KLINE:") -> ch.substringAfter(':').toIntOrNull()?.let { p ->
                ks.forEach { if (on) { c.kline += it to p; c.send(klineFrame(c, it, p)) } else c.kline -= it to p }
            }
        }
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val port = start(pace = java.lang.Long.getLong("ys.server.pace", 1000))
        println("ys_client trading server: $apiUrl and $wsUrl (port $port)")
        Thread.currentThread().join()
    }
}
