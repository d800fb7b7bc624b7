// Replacement of the ys_client trading server, for runs and tests on this machine: accounts, quotes, books, orders, positions and funds.
package server

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.example.lib_framework.helper.ExpireType
import com.example.lib_framework.helper.OrderType
import com.example.lib_framework.helper.SideType
import com.example.lib_framework.helper.TradeType
import java.math.BigDecimal
import java.math.BigDecimal.ZERO
import java.math.RoundingMode
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlin.math.max
import kotlin.math.min

/** A refused request: its errorCode and errorMsg. */
class Fail(val code: Int, msg: String) : Exception(msg)

/** A JSON object of the given fields, nulls left out. */
fun o(vararg p: Pair<String, Any?>) = JSONObject(LinkedHashMap<String, Any?>().apply { for ((k, v) in p) if (v != null) put(k, v) })

const val BUY = 1
const val SELL = 2
private val LIMIT = OrderType.LIMIT.type
private val MARKET = OrderType.MARKET.type
private val TP_SL = OrderType.TP_SL.type
private val OPEN = TradeType.OPEN.type
private val CLOSE = TradeType.CLOSE.type

/** Order states (orderStatus / order_state). */
object St { const val QUEUED = 4; const val WAITING = 2; const val PARTIAL = 5; const val FILLED = 6; const val CANCELLED = 9; const val REJECTED = 11 }

class Acct(j: JSONObject) {
    val account: String = j.getString("account")
    var password: String = j.getString("password")
    val login: Int = j.getIntValue("login")
    val name: String = j.getString("name")
    var balance: BigDecimal = j.getBigDecimal("balance")
    val pos = mutableListOf<Pos>()
    val deals = mutableListOf<Deal>()
}

class Pos(val k: Contract, val side: Int, var lots: Long, var avg: BigDecimal, val id: String, val time: Long)

class Deal(val id: String, val o: Order, val px: Long, val qty: Long, val time: Long, val exec: Int, val pl: BigDecimal, val fee: BigDecimal)

class Order(
    val id: String, val a: Acct, val k: Contract, val side: Int, val type: Int, val trade: Int, var lot: Long, var px: Long?,
    val px2: Long?, var tp: Long?, var sl: Long?, val ctp: BigDecimal?, val csl: BigDecimal?, var expire: Int, val gw: Boolean,
) {
    val time = System.currentTimeMillis()
    /** LIMIT or MARKET once it meets the book; 0 while a TP_SL order waits for its trigger */
    var kind = 0
    var filled = 0L
    var value = 0L
    var status = 0
    val live get() = status == St.QUEUED || status == St.WAITING || status == St.PARTIAL
    /** SideType of the gateway streams: 3/4 market, 5/6 limit */
    val code get() = (if (kind == LIMIT || (kind == 0 && px != null)) SideType.BUY_LIMIT.type else SideType.BUY_MARKET.type) + side - 1
    /** The side the TP/SL lists show: a closing TP/SL order shows the side of the position it protects */
    val shown get() = if (type == TP_SL && trade == CLOSE) 3 - side else side
}

class Conn(val id: String, val ws: Ws) {
    val quote = HashSet<Contract>(); val book = HashSet<Contract>(); val tick = HashSet<Contract>(); val depth = HashSet<Contract>()
    val kline = HashSet<Pair<Contract, Int>>()
    var ats = false
    fun send(j: JSONObject) = ws.send(j.toJSONString())
    fun frame(ch: String, ev: String = ch, vararg p: Pair<String, Any?>) = o("id" to id, "channel" to ch, "event" to ev, "code" to "", *p)
}

class Market(days: Int, startMinute: Int, today: LocalDate) {
    val currencies: Map<String, BigDecimal>
    val commodities: List<Commodity>
    val contracts: List<Contract>
    val accounts: List<Acct> = JSON.parseArray(dataText("accounts.json")).map { Acct(it as JSONObject) }
    val version: JSONArray = JSON.parseArray(dataText("version.json"))
    val orders = mutableListOf<Order>()
    val conns = mutableListOf<Conn>()
    /** ws connection id -> the account logged in on it */
    val logins = HashMap<String, Acct>()
    var lastLogin: Acct? = null
    private var seq = 100000L
    private val acctDirty = LinkedHashSet<Acct>()
    private val fundDirty = LinkedHashSet<Acct>()

    init {
        val cat = JSON.parseObject(dataText("commodities.json"))
        currencies = cat.getJSONObject("currencies").mapValues { BigDecimal(it.value.toString()) }
        commodities = cat.getJSONArray("commodities").mapIndexed { i, it -> Commodity(it as JSONObject, i + 1) }
        val ks = ArrayList<Contract>()
        for (c in commodities) {
            var m = today.withDayOfMonth(1).plusMonths(1)
            val base = c.price.divide(c.tick, 0, RoundingMode.HALF_UP).toLong()
            while (ks.count { it.c == c } < 2) {
                if (m.monthValue in c.cycle) {
                    val n = ks.count { it.c == c }
                    ks += Contract(c, m.format(DateTimeFormatter.ofPattern("yyMM")), ks.size + 1, base + n * 15L * c.vol, days, today, startMinute)
                }
                m = m.plusMonths(1)
            }
        }
        contracts = ks
    }

    fun nextId() = (++seq).toString()

    /** A contract by key (HSIHKEX_2406), name (HSI2406) or commodity+exchange (HSIHKEX) with its number. */
    fun find(s: String?, t: String? = null) = contracts.firstOrNull { it.key == s || it.name == s || (it.c.no + it.c.ex == s && it.no == t) }

    fun main(c: Commodity) = contracts.first { it.c == c }

    private fun rate(k: Contract) = currencies[k.c.cur] ?: BigDecimal.ONE
    fun price(k: Contract, t: Long): BigDecimal = k.c.tick.multiply(BigDecimal.valueOf(t))
    private fun money(b: BigDecimal) = b.setScale(2, RoundingMode.HALF_UP).toPlainString()
    private fun avgStr(k: Contract, b: BigDecimal) = b.setScale(k.c.tick.scale() + 2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

    /** Margin in USD of [lots] lots of [k]; idx 0 initial, 1 maintenance. */
    fun margin(k: Contract, lots: Long, idx: Int = 0): BigDecimal {
        val m = k.c.margin[idx]
        val per = if (k.c.mode == 1) m else m * price(k, k.last) * BigDecimal(k.c.size)
        return per * BigDecimal.valueOf(lots) * rate(k)
    }

    private fun dir(side: Int) = if (side == BUY) BigDecimal.ONE else BigDecimal.ONE.negate()
    fun floating(p: Pos): BigDecimal = (price(p.k, p.k.last) - p.avg) * BigDecimal.valueOf(p.lots * p.k.c.size) * dir(p.side)
    fun equity(a: Acct): BigDecimal = a.pos.fold(a.balance) { s, p -> s + floating(p) * rate(p.k) }
    fun available(a: Acct): BigDecimal = equity(a) - a.pos.fold(ZERO) { s, p -> s + margin(p.k, p.lots) }

    // ---- market data frames
    fun quote(k: Contract) = listOf(o(
        "last_price" to k.px(k.last), "pre_close_price" to k.px(k.preClose()), "ask_price" to k.px(k.ask), "bid_price" to k.px(k.bid),
        "open_price" to k.px(k.o[k.dayFirst()]), "highest_price" to k.px(k.dayHigh()), "lowest_price" to k.px(k.dayLow()),
        "pre_settlement_price" to k.px(k.preClose()), "volume" to k.dayVolume().toString(), "open_interest" to k.oi[k.cur].toString(),
    ))

    /** Five levels a side: the replay's own liquidity plus the resting orders of the accounts. */
    private fun levels(k: Contract, ask: Boolean) = (1..5).map { i ->
        val p = if (ask) k.ask + i - 1 else k.bid - i + 1
        val own = orders.filter { it.k == k && it.kind == LIMIT && it.live && it.px == p && (it.side == SELL) == ask }.sumOf { it.lot - it.filled }
        p to (1 + Math.floorMod(p * 31 + k.cur * 7 + i * 13 + k.id, 40).toLong() + own)
    }

    fun bookList(k: Contract): List<JSONObject> {
        val m = LinkedHashMap<String, Any?>()
        for (ask in listOf(true, false)) levels(k, ask).forEachIndexed { i, (p, q) ->
            val n = (if (ask) "ask" else "bid") + (i + 1)
            m[n + "_price"] = k.px(p); m[n + "_volume"] = q.toString()
        }
        return listOf(JSONObject(m))
    }

    fun depth(k: Contract) = o("contractId" to k.name, "instrumentId" to k.c.id, "snapshot" to true, "depth" to o(
        "asks" to levels(k, true).map { o("price" to k.px(it.first), "qty" to it.second.toString()) },
        "bids" to levels(k, false).map { o("price" to k.px(it.first), "qty" to it.second.toString()) },
        "id" to k.cur.toString(), "instrumentDate" to k.dates[k.day()].toString().replace("-", ""), "quoteTime" to k.time().toString(),
    ))

    fun tick(k: Contract) = listOf(o(
        "price" to k.px(k.last), "volume" to k.lastQty.toString(), "open_interest" to k.oi[k.cur].toString(), "time" to k.time(),
        "turnover" to (price(k, k.last) * BigDecimal.valueOf(k.lastQty * k.c.size)).toPlainString(),
    ))

    fun chart(k: Contract, b: Bar, ws: Boolean): JSONObject {
        fun p(t: Long): Any = if (ws) k.px(t) else k.num(t)
        val vwap = if (b.v > 0) k.c.tick.toDouble() * b.pv / b.v else k.num(b.c)
        return o("open" to p(b.o), "high" to p(b.h), "low" to p(b.l), "close" to p(b.c), "lastPrice" to (if (ws) null else k.num(b.c)),
            "preClosingPrice" to (if (ws) null else k.num(b.pre)), "openTime" to b.t, "closeTime" to (if (ws) b.end.toString() else b.end),
            "qty" to b.v, "id" to b.t.toString(), "instrumentDate" to b.date, "version" to 0,
            "vwap" to BigDecimal(vwap).setScale(k.c.tick.scale() + 2, RoundingMode.HALF_UP).let { if (ws) it.toPlainString() else it.toDouble() })
    }

    fun klineFrame(c: Conn, k: Contract, period: Int) = c.frame("KLINE", "KLINE", "symbol" to k.key, "data" to o(
        "contractId" to k.name, "chartType" to period, "instrumentId" to k.c.id, "snapshot" to false,
        "charts" to k.bars(period, Long.MAX_VALUE, 1).first.map { chart(k, it, true) }))

    /** Pushes [k]'s market data to its subscribers. */
    fun publish(k: Contract) {
        for (c in conns) {
            if (k in c.quote) c.send(c.frame("QUOTE", "QUOTE", "symbol" to k.key, "data" to quote(k)))
            if (k in c.tick && k in c.quote && k.traded) c.send(c.frame("TICK", "TICK", "symbol" to k.key, "data" to tick(k)))
            if (k in c.book) c.send(c.frame("BOOK", "BOOK", "symbol" to k.key, "data" to bookList(k)))
            if (k in c.depth) c.send(c.frame("BOOK", "BOOK", "data" to depth(k)))
            for ((kk, p) in c.kline) if (kk == k) c.send(klineFrame(c, k, p))
        }
        k.traded = false
    }

    // ---- account frames
    fun connsOf(a: Acct) = conns.filter { logins[it.id] == a }

    fun fund(c: Conn, a: Acct): JSONObject {
        val eq = equity(a); val av = available(a)
        return c.frame("fund", "fund", "currency_group_no" to "OTHER", "currency_no" to "USD", "balance" to money(a.balance),
            "equity" to money(eq), "available" to money(av),
            "account_maintenance_margin" to money(a.pos.fold(ZERO) { s, p -> s + margin(p.k, p.lots, 1) }),
            "can_draw" to av.max(ZERO).setScale(2, RoundingMode.HALF_UP).toDouble(), "market_equity" to eq.setScale(2, RoundingMode.HALF_UP).toDouble(),
            "trade_rate" to 1.0, "auth_money" to 0)
    }

    fun positions(c: Conn, a: Acct) {
        for (p in a.pos) c.send(c.frame("positions", "positions", "data" to o("exchange_no" to p.k.c.ex, "commodity_no" to p.k.c.no,
            "commodity_type" to 70, "contract_no" to p.k.no, "price" to avgStr(p.k, p.avg), "volume" to p.lots.toString(),
            "type" to if (p.side == BUY) SideType.BUY_MARKET.type else SideType.SELL_MARKET.type)))
        c.send(c.frame("positions"))
    }

    private fun stamp(t: Long, f: String) = DateTimeFormatter.ofPattern(f).format(Instant.ofEpochMilli(t).atZone(ZoneOffset.UTC))
    private fun avgFill(o: Order) = if (o.filled > 0) avgStr(o.k, price(o.k, 1) * BigDecimal.valueOf(o.value) / BigDecimal.valueOf(o.filled)) else ""

    fun dealData(d: Deal) = o("order_sys_id" to d.o.id, "exchange_no" to d.o.k.c.ex, "commodity_no" to d.o.k.c.no, "commodity_type" to 70,
        "contract_no" to d.o.k.no, "price" to d.o.k.px(d.px), "volume" to d.qty.toString(), "type" to d.o.code, "trade_id" to d.id,
        "trade_date_time" to stamp(d.time, "yyyy-MM-dd HH:mm:ss"), "execute_type" to d.exec, "pl" to money(d.pl), "commission" to money(d.fee))

    fun deals(c: Conn, a: Acct) {
        for (d in a.deals) c.send(c.frame("deals", "deals", "data" to dealData(d)))
        c.send(c.frame("deals"))
    }

    fun orderData(o: Order) = o("order_sys_id" to o.id, "exchange_no" to o.k.c.ex, "commodity_no" to o.k.c.no, "commodity_type" to 70,
        "contract_no" to o.k.no, "insert_time" to stamp(o.time, "yyMMddHHmmssSSS"), "order_state" to o.status,
        "order_match_qty" to o.filled.toString(), "price" to (o.px?.let(o.k::px) ?: avgFill(o)), "type" to o.code, "volume" to o.lot.toString(),
        "order_type" to o.type, "trade_type" to o.trade)

    fun ordersStream(c: Conn, a: Acct) {
        for (x in orders) if (x.a == a) c.send(c.frame("orders", "orders", "data" to orderData(x)))
        c.send(c.frame("orders"))
    }

    private fun event(o: Order, action: String) {
        for (c in connsOf(o.a)) c.send(c.frame("order", "order", *orderData(o).map { it.key to it.value }.toTypedArray(),
            "code" to 0, "action" to action, "insert_time" to o.time / 1000.0, "msg" to action, "order_cli_id" to ""))
        acctDirty += o.a
    }

    fun orderChanged(o: Order) = event(o, "update")

    fun atsOrder(o: Order) = o("id" to o.id, "accountId" to o.a.account, "contractId" to o.k.name, "contractCode" to o.k.name,
        "commodity_no" to o.k.c.no, "exchange_no" to o.k.c.ex, "contract_no" to o.k.no, "instrumentId" to o.k.c.id,
        "orderType" to o.type, "tradeType" to o.trade, "side" to o.shown, "orderLot" to o.lot, "orderPrice" to (o.px?.let(o.k::px) ?: ""),
        "tpPrice" to o.tp?.let(o.k::px), "slPrice" to o.sl?.let(o.k::px), "closeTpPx" to o.ctp?.toPlainString(), "closeSlPx" to o.csl?.toPlainString(),
        "expireType" to o.expire, "orderStatus" to o.status.toString(), "orderTime" to o.time, "orderDate" to stamp(o.time, "yyyyMMdd"),
        "executeLot" to o.filled, "executePrice" to avgFill(o), "fillStatus" to fillStatus(o))

    private fun fillStatus(o: Order) = if (o.filled == 0L) 2 else if (o.filled >= o.lot) 1 else 0

    fun snapshot(c: Conn, a: Acct) = o("id" to c.id, "channel" to "positions", "event" to "snapshot", "code" to "", "action" to "subscribe",
        "result" to "success", "snapshot" to "REPLY", "data" to o(
            "account" to o("agentId" to 0, "id" to a.account, "itId" to 0, "loginId" to a.account, "marginStatus" to 0, "status" to 1, "version" to 1),
            "positionDetails" to a.pos.map { p ->
                o("id" to p.id, "accountId" to a.account, "contractCode" to p.k.name, "contractId" to p.k.id, "instrumentId" to p.k.c.id,
                    "contractSize" to p.k.c.size.toString(), "tickSize" to p.k.c.tick.toPlainString(), "openLot" to p.lots.toString(),
                    "openPrice" to avgStr(p.k, p.avg), "openTime" to p.time.toString(), "side" to p.side, "status" to 1,
                    "lastPrice" to p.k.px(p.k.last), "floatingProfitAndLoss" to money(floating(p)), "margin" to margin(p.k, p.lots).toDouble())
            },
            "orders" to orders.filter { it.a == a && it.live }.map(::atsOrder), "snapshot" to true))

    /** The OrderBean of an HTTP answer. */
    fun bean(o: Order, msg: String) = o("id" to o.id, "accountId" to o.a.account, "contractId" to o.k.id, "contractCode" to o.k.name,
        "contractNo" to o.k.no, "exchangeNo" to o.k.c.ex, "instrumentNo" to o.k.c.no, "instrumentId" to o.k.c.id, "tickSize" to o.k.c.tick.toPlainString(),
        "side" to o.side, "orderType" to o.type, "tradeType" to o.trade, "expireType" to o.expire, "orderPrice" to (o.px?.let(o.k::px) ?: ""),
        "orderLot" to o.lot.toString(), "executeLot" to o.filled.toString(), "executePrice" to avgFill(o), "fillStatus" to fillStatus(o),
        "cancelLot" to (if (o.live) o.lot - o.filled else 0), "orderStatus" to o.status.toString(), "orderTime" to stamp(o.time, "yyMMddHHmmssSSS"),
        "orderDate" to stamp(o.time, "yyyyMMdd"), "tpPrice" to (o.tp?.let(o.k::px) ?: ""), "slPrice" to (o.sl?.let(o.k::px) ?: ""), "msg" to msg)

    /** Sends what changed: market data of [k], account streams, funds. */
    fun flush(k: Contract?) {
        if (k != null) {
            publish(k)
            accounts.filter { a -> a.pos.any { it.k == k } }.forEach { fundDirty += it }
        }
        for (a in acctDirty) for (c in connsOf(a)) { positions(c, a); if (c.ats) c.send(snapshot(c, a)) }
        for (a in acctDirty + fundDirty) for (c in connsOf(a)) c.send(fund(c, a))
        acctDirty.clear(); fundDirty.clear()
    }

    // ---- trading
    private fun closable(o: Order) = o.a.pos.find { it.k == o.k && it.side != o.side }?.lots ?: 0L

    fun submit(o: Order) {
        if (o.lot < 1) throw Fail(1007, "volume must be at least 1")
        if (o.type == TP_SL) {
            if (o.tp == null && o.sl == null) throw Fail(1006, "a take-profit or stop-loss price is needed")
            o.status = St.WAITING
        } else {
            if (o.type == LIMIT && o.px == null) throw Fail(1008, "a limit order needs a price")
            val close = closable(o)
            if (o.trade == CLOSE && close < o.lot) throw Fail(1005, "no position to close")
            val opening = if (o.trade == CLOSE) 0L else if (o.trade == OPEN) o.lot else max(0L, o.lot - close)
            if (opening > 0 && margin(o.k, opening) > available(o.a)) throw Fail(1004, "insufficient funds")
            o.kind = o.type; o.status = St.QUEUED
        }
        orders += o
        event(o, "insert")
        if (o.kind != 0) exec(o)
        settle(o.k)
    }

    /** A live LIMIT or MARKET order meets the book: it fills at the opposite price when it crosses. */
    private fun exec(o: Order) {
        val k = o.k
        val p = if (o.side == BUY) k.ask else k.bid
        val px = o.px
        if (o.kind == MARKET || px == null || (o.side == BUY && px >= p) || (o.side == SELL && px <= p)) fill(o, o.lot - o.filled, p, true)
        else if (o.expire == ExpireType.IOC.type) cancel(o)
    }

    fun cancel(o: Order, st: Int = St.CANCELLED) {
        o.status = st; event(o, "cancel")
    }

    private fun fill(o: Order, qty: Long, p: Long, aggressive: Boolean) {
        val a = o.a; val k = o.k; val px = price(k, p)
        var q = qty; var closed = 0L; var pl = ZERO
        if (o.trade != OPEN) a.pos.find { it.k == k && it.side != o.side }?.let { ps ->
            closed = min(q, ps.lots)
            pl = (px - ps.avg) * BigDecimal.valueOf(closed * k.c.size) * dir(ps.side)
            ps.lots -= closed; q -= closed
            if (ps.lots == 0L) a.pos.remove(ps)
        }
        if (o.trade == CLOSE) { o.lot = o.filled + closed; q = 0 }
        if (q > 0) {
            val ps = a.pos.find { it.k == k && it.side == o.side } ?: Pos(k, o.side, 0, ZERO, nextId(), System.currentTimeMillis()).also { a.pos += it }
            ps.avg = (ps.avg * BigDecimal.valueOf(ps.lots) + px * BigDecimal.valueOf(q)).divide(BigDecimal.valueOf(ps.lots + q), 8, RoundingMode.HALF_UP)
            ps.lots += q
        }
        val done = closed + q
        if (done == 0L) return cancel(o, St.REJECTED)
        val fee = k.c.fee * BigDecimal.valueOf(done)
        a.balance += (pl - fee) * rate(k)
        o.filled += done; o.value += p * done
        o.status = if (o.filled >= o.lot) St.FILLED else St.PARTIAL
        k.oi[k.cur] += q - closed
        if (aggressive) k.trade(p, done) else { k.v[k.cur] += done; k.lastQty = done; k.traded = true }
        val d = Deal(nextId(), o, p, done, System.currentTimeMillis(), if (closed == 0L) 1 else if (q == 0L) 2 else 3, pl, fee)
        a.deals += d
        for (c in connsOf(a)) {
            c.send(c.frame("deals", "deals", "data" to dealData(d)))
            c.send(c.frame("deal", "deal", *dealData(d).map { it.key to it.value }.toTypedArray()))
        }
        event(o, "fill")
        if (q > 0 && (o.ctp != null || o.csl != null)) {
            fun pts(b: BigDecimal?, up: Boolean) = b?.let { p + (if (up) 1 else -1) * k.ticks(it)!! }
            val buy = o.side == BUY
            val tpsl = Order(nextId(), a, k, 3 - o.side, TP_SL, CLOSE, q, null, null, pts(o.ctp, buy), pts(o.csl, !buy), null, null, ExpireType.GTC.type, false)
            tpsl.status = St.WAITING; orders += tpsl; event(tpsl, "insert")
        }
    }

    /** Fills and triggers what the price of [k] reaches, then sends the changes. */
    fun settle(k: Contract) {
        for (round in 0 until 50) {
            var any = false
            for (o in orders.filter { it.k == k && it.live }) {
                if (!o.live) continue
                if (o.kind == 0) {
                    val up = k.last >= ((if (o.side == BUY) o.sl else o.tp) ?: Long.MAX_VALUE)
                    val down = k.last <= ((if (o.side == BUY) o.tp else o.sl) ?: Long.MIN_VALUE)
                    if (!up && !down) continue
                    o.px = if (up) o.px2 ?: o.px else o.px ?: o.px2
                    o.kind = if (o.px == null) MARKET else LIMIT; o.status = St.QUEUED
                    event(o, "trigger")
                    if (o.trade == CLOSE && closable(o) == 0L) cancel(o, St.REJECTED) else exec(o)
                    any = true
                } else if (o.kind == LIMIT) {
                    val p = o.px ?: continue
                    if ((o.side == BUY && k.ask <= p) || (o.side == SELL && k.bid >= p)) { fill(o, o.lot - o.filled, p, false); any = true }
                }
            }
            if (!any) break
        }
        orders.filter { it.live && it.kind == 0 && it.trade == CLOSE && closable(it) == 0L }.forEach { cancel(it) }
        flush(k)
    }

    /** One replay step for every contract. */
    fun step() {
        for (k in contracts) if (k.advance()) {
            if (k.isDayEnd) orders.filter { it.k == k && it.live && it.expire == ExpireType.DAY.type }.forEach { cancel(it) }
            settle(k)
        }
    }

    fun setPrice(k: Contract, t: Long) {
        k.last = t; k.cl[k.cur] = t; k.h[k.cur] = max(k.h[k.cur], t); k.l[k.cur] = min(k.l[k.cur], t)
        settle(k)
    }
}
