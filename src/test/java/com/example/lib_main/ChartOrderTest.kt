/*
 * Robolectric tests that log account 10001 in, open a contract's K-line tab, trade from it against
 * the Server market, and then check both the screen and the market. The market's positions, deals
 * and orders are read under synchronized(Server.market), the same lock they are cleared under
 * before each test. kline() builds the screen. tap(), confirm() and drag() drive the order panel,
 * the confirm dialog and the chart lines. sent() and live() read what the Server received and what
 * it still holds.
 */
package com.example.lib_main

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.example.lib_common.model.UserCache
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.helper.PriceType
import com.example.lib_framework.manager.DrawLineOrderManager
import com.example.lib_framework.model.ContractInfoBean
import com.example.lib_login.login.LoginActivity
import com.example.lib_main.model.ContractArg
import com.example.lib_main.ui.activity.ContractDetailActivity
import com.example.lib_main.ui.fragment.KLineChartFragment
import com.example.lib_net.manager.HttpManager
import com.github.yf.stockchart.util.NumberFormatUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.Server
import java.math.BigDecimal
import java.time.Duration

/** Orders from the K-line tab: the quick-order panel, the draw-line orders and the one-click close. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class ChartOrderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<*>>()
    /**
     * A getter, so each use looks the account up again in the Server's current accounts.
     */
    private val demo get() = Server.market.accounts.first { it.account == "10001" }
    /**
     * The first contract; every test in an instance trades this one.
     */
    private val k by lazy { Server.market.contracts.first() }

    @Before
    fun clean() {
        SpUtils.mkv.clearAll()
        // Only reads TestMyApplication.server, so its value has been computed before the market is
        // cleared.
        com.java.ys_client.TestMyApplication.server
        // Positions, deals and orders left by an earlier test are removed together under the
        // market lock.
        synchronized(Server.market) { demo.pos.clear(); demo.deals.clear(); Server.market.orders.clear() }
        Server.received.clear()
        // This list lives in a shared object and would otherwise carry draw lines over from an
        // earlier test.
        DrawLineOrderManager.drawLineList.clear()
    }

    @After
    fun close() {
        HttpManager.onClosing() // else the next test hears this account's streams twice
        // Destroys newest first, so the contract screen goes before the LoginActivity.
        opened.reversed().forEach { it.pause().stop().destroy() }
    }

    /**
     * Returns whether cond held, so tests can assert on the result. After the last of 300 rounds
     * it checks once more.
     */
    private fun until(cond: () -> Boolean): Boolean {
        repeat(300) {
            if (cond()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        return cond()
    }

    /** Logs in, then opens the contract's K-line tab as a tap in the futures list does. */
    private fun kline(): KLineChartFragment {
        // Logs in with 10001/123456 without picking a server row, clicking through tap() so the
        // app's click window is respected.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().also { opened += it }.get()
        until { UserCache.reqId.isNotEmpty() }
        login.bindingView.ivAgree.tap()
        login.bindingView.etAccount.setText("10001")
        login.bindingView.etPassword.setText("123456")
        login.bindingView.btn.tap()
        until { login.isFinishing }
        // Built like a row of the futures list, with the Server's current price as the last price.
        val bean = ContractInfoBean(name = k.name, code = k.name, exchangeNo = k.c.ex, instrumentNo = k.c.no, contractNo = k.no,
            tickSize = k.c.tick.toPlainString(), lastPrice = Server.price(k.name))
        // Uses the decimal places of the tick size: a tick of 0.01 gives 2, and a tick of 5 gives
        // 0.
        NumberFormatUtil.setContractScale(BigDecimal(bean.tickSize).scale())
        // Tab index 2 opens the K-line tab.
        val card = ARouter.getInstance().build("/main/activity/contract").withSerializable("arg", ContractArg(bean, 2))
        // completion() resolves the route's destination class and extras without navigating, so
        // Robolectric can build the activity from the same intent.
        LogisticsCenter.completion(card)
        val a = Robolectric.buildActivity(ContractDetailActivity::class.java, Intent(app, card.destination).putExtras(card.extras))
            .setup().also { opened += it }.get()
        // The nav host's primaryNavigationFragment is the tab currently shown.
        fun tab() = a.supportFragmentManager.findFragmentById(R.id.nav_fragment)!!.childFragmentManager.primaryNavigationFragment
        // Ready once the K-line tab has chart entries and the last price is no longer shown as
        // "-".
        until { (tab() as? KLineChartFragment)?.bindView?.let { it.chart.config.kEntities.isNotEmpty() && it.includePrice.tvLastPrice.text != "-" } == true }
        return tab() as KLineChartFragment
    }

    /**
     * Real time in ms of each view's last tap.
     */
    private val tapped = HashMap<View, Long>()

    /** A click; the app ignores a view's second click within 500 ms (of real time). */
    private fun View.tap() {
        // Sleeps for whatever remains of 510 ms since this view's last tap: last tap at 1000 and
        // now 1200 means a 310 ms sleep. A first tap finds 0 and sleeps not at all.
        Thread.sleep(maxOf(0, 510 - System.currentTimeMillis() + (tapped[this] ?: 0)))
        // Runs pending main-looper work first, so the click sees the screen's current state.
        shadowOf(Looper.getMainLooper()).idle()
        performClick()
        tapped[this] = System.currentTimeMillis()
    }

    private fun KLineChartFragment.confirm() {
        // The content frame's last child is the dialog shown most recently. tv_trade_confirmation
        // is the id of TradeHintPopWindow's confirm button.
        val content = requireActivity().findViewById<ViewGroup>(android.R.id.content)
        content.getChildAt(content.childCount - 1).findViewById<View>(R.id.tv_trade_confirmation).tap()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    private fun KLineChartFragment.marketBuy(lots: String) {
        // Opens the quick-order panel, enters the lots, taps buy and confirms the dialog.
        bindView.tvFlashOrder.tap()
        bindView.includeOrder.etNum.setText(lots)
        bindView.includeOrder.rlBuy.tap()
        confirm()
    }

    /** Drags the draw line (or the order line) at [from] to [to] on the chart. */
    private fun KLineChartFragment.drag(from: String, to: BigDecimal) {
        val c = bindView.chart
        // Nothing renders the chart under Robolectric, so it is drawn once into an off-screen
        // bitmap before yOf positions are read.
        c.draw(Canvas(Bitmap.createBitmap(c.width, c.height, Bitmap.Config.ARGB_8888)))
        // Presses at the from price, then moves and lifts at the target price, all at x = 100.
        for ((act, p) in listOf(MotionEvent.ACTION_DOWN to from.toFloat(), MotionEvent.ACTION_MOVE to to.toFloat(), MotionEvent.ACTION_UP to to.toFloat()))
            c.dispatchTouchEvent(MotionEvent.obtain(0, 0, act, 100f, c.yOf(p), 0))
    }

    /**
     * Server price minus n ticks: price 100.0, tick 0.5 and n 10 give 95.0.
     */
    private fun ticks(n: Int) = BigDecimal(Server.price(k.name)).subtract(k.c.tick.multiply(BigDecimal(n)))

    /** A draw line added, dragged [n] ticks under the price and saved as a limit order. */
    private fun KLineChartFragment.lineOrder(n: Int) {
        // Adds a draw line, drags it from its own price down to n ticks under the Server price,
        // saves it and confirms.
        bindView.llDrawCon.tap()
        bindView.includeDrawLine.tvAdd.tap()
        drag(bindView.chart.drawLineInfo.price, ticks(n))
        bindView.includeDrawLine.tvSave.tap()
        confirm()
    }

    /**
     * Request bodies the Server received on path, in the order they were recorded.
     */
    private fun sent(path: String) = Server.received.filter { it.first == path }.map { it.second }
    /**
     * Orders still live on the Server, copied out under the market lock.
     */
    private fun live() = synchronized(Server.market) { Server.market.orders.filter { it.live } }

    @Test
    fun marketBuyFromTheKLinePanelFillsAtTheAskAndShowsThePosition() {
        val kl = kline()
        // The ask is read under the lock before the order is placed.
        val ask = synchronized(Server.market) { k.px(k.ask) }
        kl.marketBuy("2")
        assertTrue(until { kl.bindView.includeOrder.tvCloseAPositionNum.text == kl.getString(R.string.s_amount) + "(2)" })
        // Uses compareTo rather than equals, so 100.0 and 100.00 count as the same price.
        assertEquals(0, BigDecimal(ask).compareTo(demo.pos.single().avg))
        // This market buy's request carries type 3.
        assertEquals(3, sent("chart/Order").last().getIntValue("type"))
    }

    @Test
    fun aSuperPriceSellIsPricedTheSetTicksUnderTheBid() {
        // The default price type is stored before the screen opens, so the panel starts on
        // SUR_PRICE.
        SpUtils.put("orderDefaultPriceType", PriceType.SUR_PRICE.type)
        val kl = kline()
        val bid = BigDecimal(synchronized(Server.market) { k.px(k.bid) })
        kl.bindView.tvFlashOrder.tap()
        // No lot count is typed for this sell.
        kl.bindView.includeOrder.rlSell.tap()
        kl.confirm()
        until { sent("chart/Order").isNotEmpty() }
        // The expected price is the bid less 20 ticks: a bid of 100 with a tick of 0.5 gives 90.
        assertEquals(0, bid.subtract(k.c.tick.multiply(BigDecimal(20))).compareTo(sent("chart/Order").last().getBigDecimal("price")))
    }

    @Test
    fun drawLineLimitOrderRestsThenIsModifiedAndDeleted() {
        val kl = kline()
        val c = kl.bindView.chart
        kl.lineOrder(10)
        assertTrue(until { c.drawLineList.size == 1 })
        val o = live().single()
        assertEquals(5, sent("chart/Order").last().getIntValue("type"))
        assertEquals(o.id, c.drawLineList[0].orderId)
        assertEquals(k.px(o.px!!), c.drawLineList[0].price)

        val before = c.drawLineList[0].price
        // Moving the line to 15 ticks under and saving sends one Modify, after which the line
        // shows the Server order's new price.
        kl.drag(before, ticks(15))
        kl.bindView.includeDrawLine.tvSave.tap()
        kl.confirm()
        assertTrue(until { c.drawLineList.single().price != before })
        assertEquals(1, sent("chart/Modify").size)
        assertEquals(synchronized(Server.market) { k.px(o.px!!) }, c.drawLineList[0].price)
        // ticks() is recomputed from the current price, so the modified price must lie at least 14
        // ticks under it.
        assertTrue(BigDecimal(c.drawLineList[0].price) <= ticks(14))

        // A drag that ends where it started touches the line without moving it, before delete is
        // tapped.
        kl.drag(c.drawLineList[0].price, BigDecimal(c.drawLineList[0].price))
        kl.bindView.includeDrawLine.tvDel.tap()
        kl.confirm()
        assertTrue(until { c.drawLineList.isEmpty() })
        // The single Cancel request names the same order by order_sys_id.
        assertEquals(o.id, sent("chart/Cancel").single().getString("order_sys_id"))
        assertTrue(live().isEmpty())
    }

    @Test
    fun restingLineOrderFillsWhenThePriceCrossesAndItsLineGoes() {
        val kl = kline()
        kl.lineOrder(10)
        assertTrue(until { kl.bindView.chart.drawLineList.size == 1 })
        // Setting the price 20 ticks under passes the order resting 10 ticks under, so the order
        // fills.
        Server.setPrice(k.name, ticks(20).toPlainString())
        assertTrue(until { kl.bindView.chart.drawLineList.isEmpty() })
        // The fill leaves a one-lot position and empties both the chart's lines and
        // DrawLineOrderManager's list.
        assertEquals(1L, demo.pos.single().lots)
        assertTrue(DrawLineOrderManager.drawLineList.isEmpty())
    }

    @Test
    fun closingMoreLotsThanHeldShowsItsToastAndSendsNothing() {
        val kl = kline()
        kl.marketBuy("1")
        assertTrue(until { kl.bindView.includeOrder.tvCloseAPositionNum.text == kl.getString(R.string.s_amount) + "(1)" })
        kl.bindView.includeOrder.etNum.setText("2")
        // Closing 2 lots against a 1-lot position is refused on screen.
        kl.bindView.includeOrder.llCloseAPosition.tap()
        assertEquals(kl.getString(R.string.s_input_value_is_too_large), ShadowToast.getTextOfLatestToast())
        // Only the earlier buy reached the Server.
        assertEquals(1, sent("chart/Order").size)
    }

    /** The two-button setting shows a close button per side; the sell one closes a bought position. */
    @Test
    fun twoCloseButtonsSetting() {
        // Stored before the screen opens; false selects the two-button close layout.
        SpUtils.mkv.encode("tradePositionThreeBtn", false)
        val kl = kline()
        assertEquals(View.VISIBLE, kl.bindView.includeOrder.llCloseAPositionAll.visibility)
        kl.marketBuy("1")
        assertTrue(until { kl.bindView.includeOrder.tvCloseAPositionSell.text == kl.getString(R.string.s_amount) + "(1)" })
        kl.bindView.includeOrder.llCloseAPositionSell.tap()
        kl.confirm()
        assertTrue(until { demo.pos.isEmpty() })
        // The closing sell is sent with type 4.
        assertEquals(4, sent("chart/Order").last().getIntValue("type"))
    }
}
