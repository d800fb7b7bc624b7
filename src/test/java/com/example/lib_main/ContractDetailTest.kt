/*
 * Drives the contract detail screen under Robolectric against the in-process test server and
 * checks what it shows. Each test opens the screen through the same ARouter route a list tap uses,
 * after clearing stored preferences and reconnecting the WebSocket. It then polls with `until`
 * while advancing the main looper, because quotes and trades arrive on other threads. The first
 * test compares the home tab's quote lines with the server's quote and book. The second places
 * market orders as another account and checks each new row in the transactions list, and the third
 * checks that switching tabs hides and shows the same fragment instances. `open` sets `screen` and
 * `close` tears it down after every test, so each test must call `open` before anything else can
 * fail.
 */
package com.example.lib_main

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.helper.OrderType
import com.example.lib_framework.helper.TradeType
import com.example.lib_framework.model.ContractInfoBean
import com.example.lib_main.adapter.TradeExecutionAdapter
import com.example.lib_main.databinding.AdapterTradeExecutionBinding
import com.example.lib_main.model.ContractArg
import com.example.lib_main.ui.activity.ContractDetailActivity
import com.example.lib_main.ui.fragment.ContractHomeFragment
import com.example.lib_main.ui.fragment.KLineChartFragment
import com.example.lib_net.manager.HttpManager
import com.github.yf.stockchart.util.NumberFormatUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.Server
import java.math.BigDecimal
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ContractDetailTest {
    /**
     * The contract every test opens: the server's first contract. It is read lazily, so the
     * server's market is only touched once a test runs.
     */
    private val k by lazy { Server.market.contracts.first() }
    /**
     * Assigned only by open. close reads it unconditionally, so a test that fails before calling
     * open also fails in teardown.
     */
    private lateinit var screen: ActivityController<ContractDetailActivity>

    @After
    fun close() = screen.pause().stop().destroy().let { }

    /**
     * Polls cond up to 100 times. Each round advances the paused main looper by 100 ms of
     * simulated time and sleeps 10 ms of real time so network threads can deliver. It gives up
     * silently, leaving the caller's next assertion to fail.
     */
    private fun until(cond: () -> Boolean) {
        repeat(100) {
            if (cond()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** Opens the contract screen as a tap in the futures list does, on a fresh WebSocket as the login screen opens it. */
    private fun open(index: Int): ContractDetailActivity {
        // Clearing the store and restarting the socket keeps one test's saved state and
        // subscriptions out of the next.
        SpUtils.mkv.clearAll()
        HttpManager.onClosing()
        HttpManager.wsConnect()
        val bean = ContractInfoBean(name = k.name, code = k.name, exchangeNo = k.c.ex, instrumentNo = k.c.no, contractNo = k.no,
            tickSize = k.c.tick.toPlainString())
        // The scale is taken from the tick size, so a tick of 0.5 (scale 1) makes prices show one
        // decimal.
        NumberFormatUtil.setContractScale(BigDecimal(bean.tickSize).scale())
        // ARouter keeps the first test's application: the route is resolved here and started on this one
        val card = ARouter.getInstance().build("/main/activity/contract").withSerializable("arg", ContractArg(bean, index))
        // completion fills in the card's destination class and its extras from the route table, so
        // the Intent built next targets the routed activity and carries the serialized
        // ContractArg.
        LogisticsCenter.completion(card)
        val app = RuntimeEnvironment.getApplication()
        // setup() runs create, start, postCreate, resume and visible, so the screen is live before
        // it is returned.
        screen = Robolectric.buildActivity(ContractDetailActivity::class.java, Intent(app, card.destination).putExtras(card.extras)).setup()
        return screen.get()
    }

    /**
     * The nav host inside R.id.nav_fragment marks the shown tab as its primary navigation
     * fragment; this is null while no tab is shown.
     */
    private fun ContractDetailActivity.tab() = supportFragmentManager.findFragmentById(R.id.nav_fragment)!!.childFragmentManager.primaryNavigationFragment

    private fun ContractDetailActivity.home(): ContractHomeFragment {
        // Waits until the home tab is current and its first line has replaced the "-" placeholder,
        // which shows that the first quote has been bound.
        until { (tab() as? ContractHomeFragment)?.bindView?.line1?.tx2?.text?.let { it != "-" } == true }
        return tab() as ContractHomeFragment
    }

    /** Another trader's market order on the server. */
    private fun trade(side: Int, trade: TradeType) {
        val http = OkHttpClient()
        // Posts a JSON body to the server's API and asserts errorCode 0 in the reply. `use` closes
        // the response even when the assertion throws.
        fun post(path: String, body: JSONObject) = http.newCall(Request.Builder().url(Server.apiUrl + path).header("id", "77")
            .post(body.toJSONString().toRequestBody("application/json".toMediaType())).build()).execute()
            .use { assertEquals(0, JSON.parseObject(it.body!!.string()).getIntValue("errorCode")) }
        // The order is placed by this second account, which must log in before it can order.
        post("chart/UseLogin", JSONObject(mapOf("account" to "sim2", "password" to "888888", "login" to 1)))
        // One lot at market price. The test below expects side 1 to end on a buy label and side 2
        // on a sell label.
        post("chart/Order", JSONObject(mapOf("contractId" to k.name, "orderLot" to 1, "side" to side, "orderType" to OrderType.MARKET.type,
            "tradeType" to trade.type)))
    }

    @Test
    fun openingAContractShowsItsQuoteFromTheServer() {
        // Each expected value is the server's raw string from its first quote or first book entry,
        // so the screen must show them exactly as the server formats them.
        val home = open(0).home()
        val q = Server.market.quote(k)[0]
        val book = Server.market.bookList(k)[0]
        home.bindView.run {
            assertEquals(k.name, tvTitle.text)
            assertEquals(book["ask1_price"], line1.tx2.text)
            assertEquals(book["ask1_volume"], line1.tx4.text)
            assertEquals(book["bid1_price"], line2.tx2.text)
            assertEquals(q["last_price"], line3.tx2.text)
            assertEquals(q["open_price"], line4.tx2.text)
            assertEquals(q["highest_price"], line5.tx2.text)
            assertEquals(q["lowest_price"], line6.tx2.text)
            assertEquals(q["open_interest"], line6.tx4.text)
            assertEquals(q["volume"], line7.tx2.text)
        }
    }

    @Test
    fun aTradeShowsInTheTransactionsTabTypedFromOpenInterestAndBook() {
        val home = open(0).home()
        ((home.bindView.tab.getChildAt(0) as ViewGroup).getChildAt(1)).performClick()
        assertTrue(home.bindView.rv.isShown)
        val rv = home.bindView.rv
        val ticks = rv.adapter as TradeExecutionAdapter
        fun row() = DataBindingUtil.getBinding<AdapterTradeExecutionBinding>(rv.findViewHolderForAdapterPosition(0)!!.itemView)!!
        // open or close when the open interest rises or falls, else a change; a buyer's trade leaves the last price at the ask
        val labels = mapOf(1 to (R.string.s_market_open_buy to R.string.s_market_open_sell),
            -1 to (R.string.s_market_close_buy to R.string.s_market_close_sell), 0 to (R.string.s_handoff_buy to R.string.s_handoff_sell))
        // Runs a step that makes the server trade and waits for exactly one new row whose bid
        // price is filled. It then checks the top row's label, price and lot against the
        // contract's state, and returns the sign of the open-interest change.
        fun next(step: () -> Unit): Int {
            val n = ticks.itemCount
            // Open interest before the step; it is compared with the value after the step to pick
            // the label pair.
            val oi = k.oi[k.cur]
            step()
            // Requiring size n + 1 rather than > n makes the test fail if one step adds two rows.
            until { ticks.data.size == n + 1 && ticks.data[0].bidPrice.isNotEmpty() }
            // One more idle lets the RecyclerView bind the new item at position 0 before row()
            // reads it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // kind is used as a key of labels, which holds only -1, 0 and 1. For example, a rise
            // from 10 to 11 gives 1, so an open label is chosen, and k.up then decides buy or
            // sell.
            val kind = k.oi[k.cur].compareTo(oi)
            assertEquals(home.getString(labels[kind]!!.let { if (k.up) it.first else it.second }), row().tvKaiPing.text)
            assertEquals(k.px(k.last), row().tvOpenPrice.text)
            assertEquals(k.lastQty.toString(), row().tvExecuteLot.text)
            return kind
        }
        // A buy that opens must raise open interest, and a sell that closes must lower it.
        assertEquals(1, next { trade(1, TradeType.OPEN) })
        assertEquals(home.getString(R.string.s_market_open_buy), row().tvKaiPing.text)
        assertEquals(-1, next { trade(2, TradeType.CLOSE) })
        assertEquals(home.getString(R.string.s_market_close_sell), row().tvKaiPing.text)
        // Free market ticks must, within 40 steps, produce at least one trade that leaves open
        // interest unchanged, so the change label is covered too.
        assertTrue((1..40).any { next { Server.step() } == 0 })
    }

    @Test
    fun theStartTabIsTheArgumentsAndTabsAreShownAndHiddenSoTheyKeepTheirState() {
        // Start index 2 must open the chart tab, not the home tab.
        val a = open(2)
        until { a.tab() is KLineChartFragment }
        val kline = a.tab()!!
        // The bottom nav view's first child holds the item views, which are tapped by position.
        fun tap(item: Int) = (a.bindingView.navView.getChildAt(0) as ViewGroup).getChildAt(item).performClick()
        tap(0)
        val home = a.home()
        // The chart tab must be hidden, not removed, when home is shown.
        assertTrue(kline.isHidden)
        tap(2)
        // The identity check (===) proves that the original chart fragment came back rather than a
        // new one.
        until { a.tab() === kline }
        assertTrue(home.isHidden && !kline.isHidden)
        tap(0)
        until { a.tab() === home }
        assertTrue(!home.isHidden && kline.isHidden)
    }
}
