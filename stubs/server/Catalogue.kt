// Replacement of the ys_client trading server, for runs and tests on this machine: the catalogue (data files) and each contract's seeded 15-second bars.
package server

import com.alibaba.fastjson.JSONObject
import java.io.File
import java.math.BigDecimal
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.Random
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToLong

/** A data file from `ys.server.data` (default stubs/server/data), else from the classpath under server/data. */
internal fun dataText(name: String): String {
    val f = File(System.getProperty("ys.server.data", "stubs/server/data"), name)
    return if (f.isFile) f.readText() else Server::class.java.getResource("/server/data/$name")?.readText()
        ?: error("server data file $name not found")
}

class Commodity(j: JSONObject, val id: Int) {
    val no: String = j.getString("no")
    val ex: String = j.getString("ex")
    val cn: String = j.getString("cn")
    val en: String = j.getString("en")
    val tick: BigDecimal = j.getBigDecimal("tick")
    val size: Int = j.getIntValue("size")
    val cur: String = j.getString("cur")
    /** MarginType: 1 by lot (margin = amounts per lot), else margin = ratios of the value */
    val mode: Int = j.getInteger("mode") ?: 1
    val margin: List<BigDecimal> = j.getJSONArray("margin").map { BigDecimal(it.toString()) }
    val fee: BigDecimal = j.getBigDecimal("fee")
    val cycle: List<Int> = j.getJSONArray("cycle").map { (it as Number).toInt() }
    val price: BigDecimal = j.getBigDecimal("price")
    val vol: Int = j.getIntValue("vol")
    val oi: Long = j.getLongValue("oi")
    val open: LocalTime = LocalTime.parse(j.getString("open"))
    val minutes: Int = j.getIntValue("minutes")
}

/** Aggregated bar; prices in ticks. */
class Bar(val t: Long, val end: Long, var o: Long, var h: Long, var l: Long, val c: Long, var v: Long, var pv: Double, val date: String) {
    var pre = 0L
}

/**
 * One contract month. Its days of 15-second bars come from a seeded walk: bars up to [cur] are history, the
 * walk's later steps are applied to the live price as the replay reaches them. Prices are counted in ticks.
 */
class Contract(val c: Commodity, val no: String, val id: Int, base: Long, days: Int, today: LocalDate, startMinute: Int) {
    val name = c.no + no
    val key = c.no + c.ex + "_" + no
    val perDay = c.minutes * 4
    val total = perDay * days
    val dates: List<LocalDate> = List(days) { today.minusDays((days - 1 - it).toLong()) }
    private val dayStart = LongArray(days) { dates[it].atTime(c.open).toInstant(ZoneOffset.UTC).toEpochMilli() }
    val o = LongArray(total); val h = LongArray(total); val l = LongArray(total); val cl = LongArray(total)
    val v = LongArray(total); val oi = LongArray(total)
    private val dh = IntArray(total); private val dl = IntArray(total); private val dc = IntArray(total)
    private val dv = IntArray(total); private val doi = IntArray(total); private val gap = IntArray(days)
    var cur = (days - 1) * perDay + startMinute.coerceIn(0, c.minutes - 1) * 4
    var last = 0L
    var lastQty = 0L
    /** The last trade took the ask (a buyer's): the book then shows it at the ask, else at the bid. */
    var up = false
    /** A trade happened since the market data was last pushed. */
    var traded = false

    init {
        val r = Random(name.hashCode().toLong())
        var cum = 0L
        for (i in 0 until total) {
            var p = 0L; var hi = 0L; var lo = 0L
            repeat(3) { p += (r.nextGaussian() * c.vol - (cum + p) * 0.002).roundToLong(); hi = max(hi, p); lo = min(lo, p) }
            dh[i] = hi.toInt(); dl[i] = lo.toInt(); dc[i] = p.toInt(); cum += p
            dv[i] = 1 + r.nextInt(6 * c.vol + 10); doi[i] = r.nextInt(9) - 4
        }
        for (d in 1 until days) gap[d] = (r.nextGaussian() * c.vol * 12).roundToLong().toInt()
        for (i in 0..cur) make(i, if (i == 0) base else cl[i - 1])
    }

    private fun make(i: Int, last: Long) {
        val open = if (i % perDay == 0) last + gap[i / perDay] else last
        o[i] = open; h[i] = open + dh[i]; l[i] = open + dl[i]; cl[i] = open + dc[i]; v[i] = dv[i].toLong()
        oi[i] = (if (i == 0) c.oi else oi[i - 1]) + doi[i]
        up = cl[i] > last; this.last = cl[i]; lastQty = v[i]; traded = true
    }

    /** Steps the replay one bar on from the live price; false at the end of the data. */
    fun advance(): Boolean {
        if (cur + 1 >= total) return false
        make(++cur, last); return true
    }

    /** A trade at [p] for [q] lots moves the live price. */
    fun trade(p: Long, q: Long) {
        up = p > bid; last = p; lastQty = q; traded = true; cl[cur] = p; h[cur] = max(h[cur], p); l[cur] = min(l[cur], p); v[cur] += q
    }

    fun time(i: Int = cur) = dayStart[i / perDay] + (i % perDay) * 15000L
    fun day(i: Int = cur) = i / perDay
    fun sessionStart() = dayStart[day()]
    fun sessionEnd() = dayStart[day()] + c.minutes * 60000L
    fun dayFirst() = day() * perDay
    val isDayEnd get() = (cur + 1) % perDay == 0
    fun preClose() = if (day() > 0) cl[dayFirst() - 1] else o[0]
    fun dayHigh() = (dayFirst()..cur).maxOf { h[it] }
    fun dayLow() = (dayFirst()..cur).minOf { l[it] }
    fun dayVolume() = (dayFirst()..cur).sumOf { v[it] }
    val bid get() = if (up) last - 1 else last
    val ask get() = bid + 1

    fun px(t: Long): String = c.tick.multiply(BigDecimal.valueOf(t)).toPlainString()
    fun num(t: Long): Double = c.tick.multiply(BigDecimal.valueOf(t)).toDouble()
    /** A price given by the client, to ticks (rounded to the nearest tick). */
    fun ticks(s: Any?): Long? = s?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.toBigDecimalOrNull()
        ?.divide(c.tick, 0, java.math.RoundingMode.HALF_UP)?.toLong()

    private fun bucket(i: Int, period: Int): Long {
        val t = time(i)
        return when {
            period < 86400 -> t - Math.floorMod(t, period * 1000L)
            period == 86400 -> dayStart[day(i)]
            period == 604800 -> midnight(dates[day(i)].with(DayOfWeek.MONDAY))
            else -> midnight(dates[day(i)].withDayOfMonth(1))
        }
    }

    private fun midnight(d: LocalDate) = d.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()

    /** Bars of [period] seconds opening before [before], newest first, at most [limit]; and whether older ones exist. */
    fun bars(period: Int, before: Long, limit: Int): Pair<List<Bar>, Boolean> {
        val out = ArrayList<Bar>()
        var b: Bar? = null
        for (i in cur downTo 0) {
            val k = bucket(i, period)
            if (k >= before) continue
            val mid = (h[i] + l[i] + cl[i]) / 3.0 * v[i]
            if (b == null || b.t != k) {
                b?.pre = cl[i]
                if (out.size == limit) return out to true
                b = Bar(k, time(i) + 14999, o[i], h[i], l[i], cl[i], v[i], mid, dates[day(i)].toString().replace("-", ""))
                out += b
            } else {
                b.o = o[i]; b.h = max(b.h, h[i]); b.l = min(b.l, l[i]); b.v += v[i]; b.pv += mid
            }
        }
        b?.let { it.pre = it.o }
        return out to false
    }
}
