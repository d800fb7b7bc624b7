/*
 * Robolectric tests of the contract screen's time-line and K-line tabs. They compare the bars a
 * StockChart holds with the bars the Server builds for the same contract. open() reconnects the
 * websocket, sets the price scale and routes to ContractDetailActivity on a given tab, then waits
 * until the tab's chart has entries; close() destroys that screen. bars() and shown() turn chart
 * entries and Server bars into the same oldest-first lists of time, open, high, low, close and
 * volume, so the two compare directly. Server.step() advances the market so pushed updates can be
 * checked.
 */
package com.example.lib_main

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.helper.ContractListProvide
import com.example.lib_framework.model.ContractInfoBean
import com.example.lib_main.model.ContractArg
import com.example.lib_main.ui.activity.ContractDetailActivity
import com.example.lib_main.ui.activity.MasterChartTargetActivity
import com.example.lib_main.ui.fragment.KLineChartFragment
import com.example.lib_main.ui.fragment.TimeLineChartFragment
import com.example.lib_net.manager.HttpManager
import com.github.yf.stockchart.StockChart
import com.github.yf.stockchart.util.NumberFormatUtil
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.Bar
import server.Contract
import server.Server
import java.math.BigDecimal
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChartTabsTest {
    /**
     * Contracts are read once, on first use.
     */
    private val ks by lazy { Server.market.contracts }
    /**
     * Set by open(). Every test must call open(), because close() destroys this controller.
     */
    private lateinit var screen: ActivityController<ContractDetailActivity>

    @Before
    fun clean() = SpUtils.mkv.clearAll()

    @After
    fun close() = screen.pause().stop().destroy().let { }

    private fun until(cond: () -> Boolean) {
        // Runs up to 100 rounds of 100 ms looper time plus a 10 ms sleep. A timeout returns
        // quietly, and the next assertion reports it.
        repeat(100) {
            if (cond()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /**
     * Built as a futures-list row, without a last price.
     */
    private fun bean(k: Contract) = ContractInfoBean(id = k.id, name = k.name, code = k.name, exchangeNo = k.c.ex, instrumentNo = k.c.no,
        contractNo = k.no, tickSize = k.c.tick.toPlainString())

    /** Opens the contract screen on tab [index] as a tap in the futures list does; its tab once the chart has bars. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> open(index: Int, k: Contract = ks[0]): T {
        // Closes any socket left by an earlier test before connecting anew.
        HttpManager.onClosing()
        HttpManager.wsConnect()
        // Uses the decimal places of the tick: 0.01 gives 2.
        NumberFormatUtil.setContractScale(k.c.tick.scale())
        // index picks the tab: 1 is the time line and 2 is the K-line, as these tests use it.
        val card = ARouter.getInstance().build("/main/activity/contract").withSerializable("arg", ContractArg(bean(k), index))
        LogisticsCenter.completion(card)
        val app = RuntimeEnvironment.getApplication()
        screen = Robolectric.buildActivity(ContractDetailActivity::class.java, Intent(app, card.destination).putExtras(card.extras)).setup()
        fun tab() = screen.get().supportFragmentManager.findFragmentById(R.id.nav_fragment)!!.childFragmentManager.primaryNavigationFragment
        // The tab counts as ready once its StockChart holds entries.
        until { tab()?.view?.findViewById<StockChart>(R.id.chart)?.config?.kEntities?.isNotEmpty() == true }
        // The cast is unchecked here and only takes effect where the caller uses the result as a
        // concrete fragment type.
        return tab() as T
    }

    /** The bars the chart shows, oldest first, padding left out. */
    private fun StockChart.bars() = config.kEntities.filter { it.flag != 1 }.map { listOf(it.time, it.openPrice, it.highPrice, it.lowPrice, it.closePrice, it.volume) }

    /** Server bars (newest first) as the chart shows them. */
    private fun Contract.shown(bars: List<Bar>) = bars.reversed().map { listOf(it.t, num(it.o).toFloat(), num(it.h).toFloat(), num(it.l).toFloat(), num(it.c).toFloat(), it.v) }

    @Test
    fun intradayShowsTodaysMinuteBarsPaddedToTheSessionEndAndPushesUpdateOrAddTheLastBar() {
        val k = ks[0]
        val chart = open<TimeLineChartFragment>(1).bindView.chart
        // The Server's latest 50 bars of period 60, newest first, keeping only those from the
        // session start onward.
        val today = k.bars(60, Long.MAX_VALUE, 50).first.filter { it.t >= k.sessionStart() }
        assertEquals(k.shown(today), chart.bars())
        // Entries after the real bars are padding, each with flag 1.
        val pads = chart.config.kEntities.drop(today.size)
        assertTrue(pads.all { it.flag == 1 })
        // One pad per remaining minute after the newest bar. A newest bar at 0 with the session
        // ending at 300000 gives 4 pads, the last at 240000.
        assertEquals((k.sessionEnd() - today[0].t) / 60000 - 1, pads.size.toLong())
        assertEquals(k.sessionEnd() - 60000, pads.last().time)
        // four 15-second steps: one opens a new minute
        repeat(4) {
            val before = chart.bars()
            // Each step is 15 s, so a minute opens on the step after which cur + 1 is a multiple
            // of 4. cur 3 gives 4 and a new bar, while cur 2 only updates the last bar.
            val newMinute = (k.cur + 1) % 4 == 0
            Server.step()
            val last = k.shown(k.bars(60, Long.MAX_VALUE, 1).first)
            until { chart.bars().last() == last[0] }
            // A new minute appends the pushed bar; otherwise the pushed bar replaces the last one.
            assertEquals((if (newMinute) before else before.dropLast(1)) + last, chart.bars())
        }
    }

    @Test
    fun aPeriodShowsBarsBuiltFromTheMinuteBarsItsPushesAndTheLeftEndLoadsTheOlderPage() {
        val k = ks[0]
        val kline = open<KLineChartFragment>(2)
        val chart = kline.bindView.chart
        // five-minute bars of the minute bars: open of the first, high/low over them, close of the last, volume summed
        val fives = k.bars(60, Long.MAX_VALUE, 5000).first.groupBy { it.t - it.t % 300000 }.map { (t, m) ->
            Bar(t, 0, m.last().o, m.maxOf { it.h }, m.minOf { it.l }, m.first().c, m.sumOf { it.v }, 0.0, "")
        }
        // The fourth child of the period tabs; the assertions expect it to show five-minute bars.
        kline.bindView.tab.getChildAt(3).performClick()
        until { chart.bars() == k.shown(fives.take(50)) }
        assertEquals(k.shown(fives.take(50)), chart.bars())

        // A fast drag from x 10 to x 300 pulls the chart toward its older end, which loads the
        // next page, taking the chart from 50 to 100 bars.
        val t = SystemClock.uptimeMillis()
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 100f, 0))
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 300f, 100f, 0))
        until { chart.bars().size == 100 }
        assertEquals(k.shown(fives.take(100)), chart.bars())
        // the chosen period's KLINE pushes update or add its last bar
        repeat(21) { Server.step() }
        val last = k.shown(k.bars(300, Long.MAX_VALUE, 1).first)[0]
        until { chart.bars().last() == last }
        assertEquals(last, chart.bars().last())
    }

    @Test
    fun theNextContractReloadsTheChartForIt() {
        // Only key 1 holds a list, the first two contracts, so the screen's contract list should
        // hold exactly these two.
        ContractListProvide.list.clear()
        ContractListProvide.list[1] = ks.take(2).map(::bean).toMutableList()
        val kline = open<KLineChartFragment>(2)
        until { kline.allContractList.size == 2 }
        kline.bindView.ivTriangleRight.performClick()
        // chartType.type is passed as the bar period, so the expected bars follow whatever period
        // the tab shows.
        val next = ks[1].shown(ks[1].bars(kline.chartType.type, Long.MAX_VALUE, 50).first)
        until { kline.bindView.chart.bars() == next }
        assertEquals(next, kline.bindView.chart.bars())
        assertEquals(ks[1].name, kline.bindView.tvCode.text)
    }

    @Test
    fun anIndicatorHiddenInTheSettingsIsHiddenOnTheKLineTab() {
        val settings = Robolectric.buildActivity(MasterChartTargetActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Taps the first indicator row in the settings list.
        settings.get().bindingView.rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The settings screen is destroyed before the contract opens, so only what the tap stored
        // carries over.
        settings.pause().stop().destroy()
        val kline = open<KLineChartFragment>(2)
        assertEquals("EMA", kline.bindView.tvMasterType.text.toString())
        assertEquals("EMA", kline.kChartConfig.index!!.name)
    }
}
