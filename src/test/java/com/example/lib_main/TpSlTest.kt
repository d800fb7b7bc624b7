/*
 * Robolectric tests that drive the app from login through the trade tab's TP/SL menu to the TP/SL
 * list and the condition-order screens, against the stub server, then check the listed rows and
 * the requests the server received. Each activity the app starts is taken from the shadow
 * application's queue of started intents, built by Robolectric and kept in `opened`, so teardown
 * destroys them newest first. Server replies arrive asynchronously, so every wait polls through
 * `until`, which runs the main looper between checks. Each test first clears storage and the
 * account's positions, deals and market orders.
 */
package com.example.lib_main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.lib_common.model.UserCache
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.ext.formatPrice
import com.example.lib_framework.helper.ContractListProvide
import com.example.lib_framework.manager.SubscribeData
import com.example.lib_login.login.LoginActivity
import com.example.lib_main.ui.activity.ConditionOrderActivity
import com.example.lib_main.ui.activity.ContractDetailActivity
import com.example.lib_main.ui.activity.MainActivity
import com.example.lib_main.ui.activity.ProfitLossCloseActivity
import com.example.lib_main.ui.activity.SearchActivity
import com.example.lib_main.ui.fragment.TradeFragment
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
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import server.Server
import java.math.BigDecimal
import java.time.Duration

/** Take-profit / stop-loss orders and condition orders against the stub server. */
@RunWith(RobolectricTestRunner::class)
class TpSlTest {
    private val app = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<*>>()
    /**
     * Looked up again on every read; `first` throws if account 10001, the one `login` types, is
     * missing.
     */
    private val me get() = Server.market.accounts.first { it.account == "10001" }

    @Before
    fun clean() {
        SpUtils.mkv.clearAll()
        com.java.ys_client.TestMyApplication.server
        // Cleared while holding the market's lock, so no thread that synchronizes on the same
        // object sees the lists half emptied.
        synchronized(Server.market) { me.pos.clear(); me.deals.clear(); Server.market.orders.clear() }
    }

    /** Idles before and after: EventBus stops delivering to the main thread if a test ends with its message queued. */
    @After
    fun close() { idle(); opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }; idle() }

    /**
     * Advances the main looper by `ms` of simulated time and runs every task that falls due.
     */
    private fun idle(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Makes up to 300 tries. Each try idles 100 ms of looper time and sleeps 40 ms of real time,
     * so the server's threads can progress. A failed wait costs about 12 s of real time. The last
     * check is returned for the caller to assert.
     */
    private fun until(cond: () -> Boolean): Boolean {
        repeat(300) { if (cond()) return true; idle(100); Thread.sleep(40) }
        return cond()
    }

    /**
     * `nextStartedActivity` removes the intent it returns, so each started intent is consumed
     * once. If none ever arrives, `i` stays null and `i!!` throws.
     */
    private fun started(): Intent { var i: Intent? = null; until { shadowOf(app).nextStartedActivity?.also { i = it } != null }; return i!! }

    @Suppress("UNCHECKED_CAST")
    private fun next(): Activity = started().let {
        // `setup` takes the activity through create, start and resume. The class comes from the
        // intent's component name, which is why the cast is unchecked.
        Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup().also { c -> opened += c }.get()
    }

    private fun route(path: String): Activity {
        // The activity ARouter starts is only queued as an intent; `next` builds it.
        ARouter.getInstance().build(path).navigation()
        return next()
    }

    /**
     * Tests compare this count before and after an action to show that the action sent nothing.
     */
    private fun sent(path: String) = Server.received.count { it.first == path }

    /** Logs in and lets the home screen load the contracts. */
    private fun login() = ContractListProvide.list.clear().let {
        // The contract list was emptied just before, so the wait below can only succeed once this
        // login reloads it.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().also { opened += it }.get()
        until { UserCache.reqId.isNotEmpty() }
        login.bindingView.ivAgree.performClick()
        login.bindingView.etAccount.setText("10001")
        login.bindingView.etPassword.setText("123456")
        idle(600)
        login.bindingView.btn.performClick()
        (next() as MainActivity).also { until { ContractListProvide.list.isNotEmpty() && SubscribeData.fundList.isNotEmpty() } }
    }

    /** Logs in, opens the home screen's trade button, then the trade tab's TP/SL icon and its menu [item]. */
    private fun fromTradeTab(item: Int): Activity {
        val main = login()
        // The trade button is pressed only after the home screen holds exchanges and margin
        // events.
        until { main.exchangeList.isNotEmpty() && SubscribeData.wsMarginEventList.isNotEmpty() }
        main.bindingView.ivTrade.performClick()
        val screen = next() as ContractDetailActivity
        // The trade tab is the first child fragment of the screen's navigation host.
        val trade = (screen.supportFragmentManager.findFragmentById(R.id.nav_fragment) as NavHostFragment).childFragmentManager.fragments[0] as TradeFragment
        trade.bindView.ivPl.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The popup's listener is called directly with the item whose id is `item`. Callers pass
        // string resource ids, so the menu items carry those ids.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(item))
        return next()
    }

    /**
     * The content frame's last child, which is the view added most recently over the screen's own
     * layout.
     */
    private fun Activity.top(): View = findViewById<ViewGroup>(android.R.id.content).let { it.getChildAt(it.childCount - 1) }

    /**
     * Throws if the top view has no confirmation button.
     */
    private fun Activity.confirm() { top().findViewById<View>(R.id.tv_trade_confirmation).performClick(); idle() }

    /** The rows of the list on top: the screen's, or the popup's over it. */
    private fun Activity.rows(): List<View> = (top().findViewById(R.id.rv) ?: findViewById<RecyclerView>(R.id.rv)).let { r ->
        idle(); r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        // The list is laid out at a fixed 1080 by 2000 so that holders get bound; without a
        // layout, `findViewHolderForAdapterPosition` finds nothing. Rows outside that area stay
        // unbound and are dropped. The empty view is filtered out, so an empty list gives no rows.
        r.layout(0, 0, 1080, 2000)
        (0 until (r.adapter?.itemCount ?: 0)).mapNotNull { r.findViewHolderForAdapterPosition(it) }.filter { it.itemViewType != BaseQuickAdapter.EMPTY_VIEW }.map { it.itemView }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.legs() = rows().map { it.text(R.id.tv_type) to it.text(R.id.tv_trigger_price) }

    /**
     * Example: 1900.0 plus 20 gives 1920.0, which `stripTrailingZeros` turns into 1.92E+3;
     * `toPlainString` then returns "1920".
     */
    private fun plus(px: BigDecimal, n: Int) = px.add(BigDecimal(n)).stripTrailingZeros().toPlainString()

    /** Buys one lot at market with TP 20 and SL 10 points from the trade tab's TP/SL on opening, then opens the TP/SL list. */
    private fun openWithTpSl(): Activity {
        val open = fromTradeTab(R.string.s_pl_open_positions)
        // The fields take distances from the entry: the first test expects TP at avg+20 and SL at
        // avg-10.
        open.findViewById<TextView>(R.id.et_tp_px).text = "20"
        open.findViewById<TextView>(R.id.et_sl_px).text = "10"
        open.findViewById<View>(R.id.tv_order).performClick()
        open.confirm()
        // The list is opened only once the position exists, so it has legs to show.
        until { me.pos.isNotEmpty() }
        return route("/main/activity/profit_loss_list")
    }

    private val Activity.tp get() = getString(R.string.s_stop_to_profit)
    private val Activity.sl get() = getString(R.string.s_stop_loss)

    @Test
    fun tpAndSlOfAPositionListAsTwoRowsAndTheStopClosesIt() {
        val list = openWithTpSl()
        val avg = me.pos[0].avg
        assertTrue(until { list.rows().size == 2 })
        // TP is listed before SL, each at the average price shifted by its distance.
        assertEquals(listOf(list.tp to plus(avg, 20).formatPrice(), list.sl to plus(avg, -10).formatPrice()), list.legs())
        // Moving the price onto the SL level triggers the stop, and the stop closes the whole
        // position.
        Server.setPrice(me.pos[0].k.name, plus(avg, -10))
        assertTrue(until { me.pos.isEmpty() })
        assertTrue(until { list.rows().isEmpty() })
    }

    @Test
    fun deletingOneLegKeepsTheOtherAndAnEmptyPriceSendsNothing() {
        val list = openWithTpSl()
        assertTrue(until { list.rows().size == 2 })
        // Row 0 is the TP leg, per the ordering the first test asserts.
        list.rows()[0].findViewById<View>(R.id.tv_del).performClick()
        list.confirm()
        assertTrue(until { list.rows().size == 1 })
        assertEquals(list.sl, list.legs()[0].first)
        // The modify request for the deleted leg carries no `tpPrice` at all.
        assertEquals(null, Server.received.last { it.first == "chart/Modify" }.second["tpPrice"])

        opened.dropLast(1).forEach { it.pause() } // the screens under the list drop their quotes, as in the app
        list.rows()[0].findViewById<View>(R.id.tv_modify).performClick()
        val close = next() as ProfitLossCloseActivity
        // Waits until the close screen shows the server's current price.
        assertTrue(until { close.bindingView.tvLastPrice.text == Server.price(me.pos[0].k.name).formatPrice() })
        val modifies = sent("chart/Modify") + sent("chart/Order")
        close.bindingView.tvProfitOrder.performClick()
        // The TP price was left empty, so this shows a toast and must send neither a modify nor an
        // order.
        close.bindingView.tvOrder.performClick()
        assertEquals(close.getString(R.string.s_enter_the_stop_profit_price), ShadowToast.getTextOfLatestToast())
        assertEquals(modifies, sent("chart/Modify") + sent("chart/Order"))

        Thread.sleep(550) // the row's buttons ignore a second click within 500 ms
        list.rows()[0].findViewById<View>(R.id.tv_del).performClick()
        list.confirm()
        assertTrue(until { list.rows().isEmpty() })
        // Removing both legs leaves the position itself open.
        assertEquals(1, me.pos.size)
    }

    /** The condition list's add button, the contract chosen through search, back by a new intent. */
    private fun conditionOrder(): Pair<Activity, ConditionOrderActivity> {
        val list = fromTradeTab(R.string.s_condition_list)
        list.findViewById<View>(R.id.iv_add).performClick()
        // Built from the started intent by hand, since the controller is needed to deliver the new
        // intent later.
        val co = Robolectric.buildActivity(ConditionOrderActivity::class.java, started()).setup().also { opened += it }
        co.get().bindingView.clSearch.performClick()
        val search = next() as SearchActivity
        until { search.bindingView.rv.adapter!!.itemCount > 0 }
        // Picks the first search result through the adapter's listener, as a tap would.
        search.searchAdapter.getOnItemClickListener()!!.onItemClick(search.searchAdapter, search.bindingView.rv, 0)
        // Search answers with a new intent to the condition screen, delivered between pause and
        // resume as Android does.
        co.pause().newIntent(started()).resume()
        return list to co.get()
    }

    @Test
    fun aBuyAtOrAboveATriggerIsListedThenPlacedWhenThePriceCrossesIt() {
        val (list, co) = conditionOrder()
        val name = co.contractInfoBean.name
        // A trigger 10 above the current price, so the order waits until the price rises.
        val trigger = plus(BigDecimal(Server.price(name)), 10)
        co.bindingView.etTriggerPrice.setText(trigger)
        co.bindingView.tvPrice.performClick()
        // The first row of the price-type popup sets the super price, as the next line checks.
        co.rows()[0].performClick()
        assertEquals(co.getString(R.string.s_sur_price), co.bindingView.tvPrice.text.toString())
        co.bindingView.tvAdd.performClick()
        co.confirm()
        assertTrue(until { list.rows().size == 1 })
        assertEquals(">=" + trigger.formatPrice(), list.rows()[0].text(R.id.tv_condition))
        val tick = Server.market.find(name)!!.c.tick
        // The order price is the trigger plus 20 ticks; for example, trigger 1910 with tick 0.5
        // gives 1920. `compareTo` ignores differences in scale.
        assertEquals(0, BigDecimal(trigger).add(tick.multiply(BigDecimal(20))).compareTo(Server.received.last { it.first == "chart/Order" }.second.getBigDecimal("orderPrice2")))
        assertTrue(me.pos.isEmpty())
        // Setting the price exactly at the trigger is enough to place the order.
        Server.setPrice(name, trigger)
        assertTrue(until { me.pos.isNotEmpty() })
        assertEquals(1, me.pos[0].side)
        assertTrue(until { list.rows().isEmpty() })
    }

    /** Taps the shown keyboard's key [label]. */
    private fun Activity.key(label: String) = ArrayList<View>().also { window.decorView.findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT) }
        .first { (it as TextView).text.toString() == label && it.isShown }.performClick()

    @Test
    fun aSellAtASuperPriceLiesUnderItsTriggerKeepsItsOwnTpAndSlAndTheKeysStepTheLotByOne() {
        val co = conditionOrder().second
        val name = co.contractInfoBean.name
        // 10 below the current price, the opposite side to the buy test.
        val trigger = plus(BigDecimal(Server.price(name)), -10)
        co.bindingView.tvTrade.performClick()
        co.bindingView.etTriggerPrice.setText(trigger)
        co.bindingView.tvPrice.performClick()
        co.rows()[0].performClick()
        co.bindingView.etTpPrice.setText("20")
        co.bindingView.etSlPrice.setText("10")
        co.bindingView.etNum.setText("3")
        co.bindingView.etNum.requestFocus()
        // 3, then +1 and -1 twice, gives 2.
        co.key("+"); co.key("-"); co.key("-")
        assertEquals("2", co.bindingView.etNum.text.toString())
        co.bindingView.tvAdd.performClick()
        co.confirm()
        val order = Server.received.last { it.first == "chart/Order" }.second
        // TP and SL travel as the typed distances, as strings, beside the lot.
        assertEquals(listOf("20", "10", "2"), listOf("closeTpPx", "closeSlPx", "orderLot").map { order.getString(it) })
        val tick = Server.market.find(name)!!.c.tick
        // Here the order price is the trigger minus 20 ticks.
        assertEquals(0, BigDecimal(trigger).subtract(tick.multiply(BigDecimal(20))).compareTo(order.getBigDecimal("orderPrice2")))
    }

    @Test
    fun anUnsetTriggerPriceShowsItsToastAndSendsNothing() {
        val co = conditionOrder().second
        val orders = sent("chart/Order")
        // With the trigger price left unset, the add shows a toast and the order count stays the
        // same.
        co.bindingView.tvAdd.performClick()
        assertEquals(co.getString(R.string.s_enter_the_trigger_price), ShadowToast.getTextOfLatestToast())
        assertEquals(orders, sent("chart/Order"))
    }
}
