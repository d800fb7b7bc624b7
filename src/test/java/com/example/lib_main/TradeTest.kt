/*
 * Robolectric tests of the trade tab, at fixed screen qualifiers, against the stub Server: they
 * log in, place market and limit orders through the order panel and its confirmation popup, and
 * check the positions, pending orders, executions and refused orders across the fragment's child
 * pages and in Server.received. Each test starts with tradeTab(), which also sets key, the
 * contract id used to read and move the server's price. clean() resets both the shared catalogue
 * objects and the server account. close() destroys the screens newest first, closes the socket,
 * and then drains the looper. until() polls the main looper because the server answers on its own
 * threads.
 */
package com.example.lib_main

import android.app.Activity
import android.os.Looper
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.lib_common.model.UserCache
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.helper.ContractDataProvide
import com.example.lib_framework.helper.ContractListProvide
import com.example.lib_framework.helper.InstrumentListProvide
import com.example.lib_framework.manager.SubscribeData
import com.example.lib_login.login.LoginActivity
import com.example.lib_main.ui.activity.ContractDetailActivity
import com.example.lib_main.ui.activity.MainActivity
import com.example.lib_main.ui.fragment.TradeFragment
import com.example.lib_net.manager.HttpManager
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
import java.math.RoundingMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class TradeTest {
    private val app = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<*>>()
    /**
     * Looked up again on every access; throws if account 10001 is missing.
     */
    private val demo get() = Server.market.accounts.first { it.account == "10001" }
    /**
     * Set by tradeTab(); reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var key: String

    @Before
    fun clean() {
        SpUtils.mkv.clearAll()
        // the catalogue objects outlive each test's application: MainActivity fills them again
        ContractDataProvide.getExchangeData().forEach { it.instrumentInfo.clear(); it.isSel = it.id == 1 }
        InstrumentListProvide.list.clear(); ContractListProvide.list.clear()
        // Locked because server threads change these lists; no positions, deals or orders remain.
        synchronized(Server.market) { demo.pos.clear(); demo.deals.clear(); Server.market.orders.clear() }
    }

    /** Closes the screens and the socket, then runs what the socket queued: EventBus stops delivering on the main thread
     *  for good when a test ends with its delivery still queued. */
    @After
    fun close() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        HttpManager.onClosing()
        // Five rounds of a 50 ms wall-clock sleep followed by draining the looper, to run what
        // socket threads posted while the screens closed.
        repeat(5) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Up to 150 rounds of 100 ms of looper time plus 30 ms of sleep; returns the last check
     * instead of failing.
     */
    private fun until(cond: () -> Boolean): Boolean {
        repeat(150) {
            if (cond()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30) // the server answers on its own threads
        }
        return cond()
    }

    /**
     * A null intent builds the activity with its default one; setup() runs it through resume.
     */
    private fun <T : Activity> open(c: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(c, intent).setup().also { opened += it }.get()

    @Suppress("UNCHECKED_CAST")
    private fun next(): Activity {
        var intent: Intent? = null
        // Takes one started intent off the queue; intent!! throws if none came before until gave
        // up.
        until { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return open(Class.forName(intent!!.component!!.className) as Class<Activity>, intent)
    }

    /** Logs in, lets the home screen load, and opens its trade button's contract screen. */
    private fun tradeTab(): TradeFragment {
        val login = open(LoginActivity::class.java)
        until { UserCache.reqId.isNotEmpty() }
        login.bindingView.ivAgree.performClick()
        login.bindingView.etAccount.setText("10001")
        login.bindingView.etPassword.setText("123456")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        login.bindingView.btn.performClick()
        val main = next() as MainActivity
        // The trade button is clicked only after the exchanges and the margin events are loaded.
        until { main.exchangeList.isNotEmpty() && SubscribeData.wsMarginEventList.isNotEmpty() }
        main.bindingView.ivTrade.performClick()
        val screen = next() as ContractDetailActivity
        val trade = (screen.supportFragmentManager.findFragmentById(R.id.nav_fragment) as NavHostFragment)
            .childFragmentManager.fragments[0] as TradeFragment
        // The fragment's contract id is used as the server's key for price and lookup.
        key = trade.contractSubId
        // "-" is the sell price's placeholder; both checks wait until a quote and the lot text
        // have arrived.
        until { trade.bindView.tvSellPrice.text.toString() != "-" && trade.bindView.tvBuyNumTx.text.isNotEmpty() }
        return trade
    }

    private fun TradeFragment.tab(i: Int) {
        // The tab's view holder must already be bound, otherwise !! throws.
        bindView.tradeRv.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /**
     * Maps i to the i-th class in the list (0 chart, 1 position, 2 entry order, 3 entrust, 4
     * transaction) and returns the first matching child; throws if that page has not been added.
     */
    private fun TradeFragment.page(i: Int) = childFragmentManager.fragments.first { it.javaClass == listOf(
        com.example.lib_main.ui.fragment.ContractChartFragment::class.java, com.example.lib_main.ui.fragment.ContractPositionFragment::class.java,
        com.example.lib_main.ui.fragment.ContractEntryOrderFragment::class.java, com.example.lib_main.ui.fragment.ContractEntrustFragment::class.java,
        com.example.lib_main.ui.fragment.ContractTransactionFragment::class.java)[i] }.requireView()

    /**
     * Fixed measure and layout so the RecyclerView binds holders; unbound positions are dropped.
     * No empty-view filter is applied here.
     */
    private fun View.rows(rv: Int): List<View> = findViewById<RecyclerView>(rv).let { r ->
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        r.layout(0, 0, 1080, 2000)
        (0 until (r.adapter?.itemCount ?: 0)).mapNotNull { r.findViewHolderForAdapterPosition(it)?.itemView }
    }

    /**
     * Keeps only rows that carry a change button, which leaves out any row without one.
     */
    private fun TradeFragment.orders() = page(2).rows(R.id.rv).filter { it.findViewById<View?>(R.id.tv_change) != null }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The app drops a second click on a view within 500 ms of the wall clock. */
    private fun settle() {
        // Real sleep, because the debounce reads the wall clock; the looper idling below does not
        // advance it.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /** Clicks a view of the popup shown last over the screen. */
    private fun TradeFragment.popup(id: Int) {
        // Settles first, or the popup's button would fall within 500 ms of the click that opened
        // it and be dropped.
        settle()
        val content = requireActivity().findViewById<ViewGroup>(android.R.id.content)
        content.getChildAt(content.childCount - 1).findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    private fun TradeFragment.buy(lots: String, sell: Boolean = false) {
        bindView.etNum.setText(lots)
        // Settles between typing and tapping so the buy or sell tap is not dropped.
        settle()
        (if (sell) bindView.llSell else bindView.llBuy).performClick()
        // The tap opens a confirmation popup; the order is sent only once it is confirmed.
        popup(R.id.tv_trade_confirmation)
    }

    @Test
    fun buyListsThePositionWithItsFloatingPL() {
        val trade = tradeTab()
        trade.buy("2")
        until { demo.pos.isNotEmpty() }
        val p = demo.pos[0]
        // The price is moved 7 ticks above the average entry.
        val last = p.avg.add(p.k.c.tick.multiply(BigDecimal(7))).stripTrailingZeros().toPlainString()
        trade.tab(1)
        until { trade.page(1).rows(R.id.rv_trade_list_left).size == 1 }
        Server.setPrice(key, last)
        // Expected P/L is (last − avg) × 2 lots × contract size at 2 decimals: with tick 1 and
        // size 50, 7 × 100 gives "700.00".
        val expected = (BigDecimal(last) - p.avg).multiply(BigDecimal.valueOf(2L * p.k.c.size)).setScale(2, RoundingMode.HALF_UP).toPlainString()
        assertTrue(until { trade.page(1).rows(R.id.rv_trade_list_right).firstOrNull()?.text(R.id.tv_floating_profit_and_loss) == expected })
        assertEquals("2", trade.page(1).rows(R.id.rv_trade_list_right)[0].text(R.id.tv_amount))
    }

    @Test
    fun pendingLimitOrderIsChangedThenRevoked() {
        val trade = tradeTab()
        // 20 ticks below the market, so the limit buy stays pending instead of filling.
        val below = BigDecimal(Server.price(key)).subtract(Server.market.find(key)!!.c.tick.multiply(BigDecimal(20))).toPlainString()
        trade.bindView.etPrice.setText(below)
        trade.buy("1")
        trade.tab(2)
        assertTrue(until { trade.orders().size == 1 })
        trade.orders()[0].findViewById<View>(R.id.tv_change).performClick()
        assertEquals(View.VISIBLE, trade.bindView.rlChangePrice.visibility)
        // Lowers the price by one tick and raises the lots from 1 to 2 before submitting.
        trade.bindView.tvChangePriceMinus.performClick()
        trade.bindView.tvChangeLotPlus.performClick()
        trade.bindView.tvChangeEnter.performClick()
        val lower = BigDecimal(below).subtract(Server.market.find(key)!!.c.tick).stripTrailingZeros().toPlainString()
        assertTrue(until { trade.orders().firstOrNull()?.text(R.id.tv_commission_num) == "2" })
        // The Modify request's price must equal below minus one tick; both sides are stripped of
        // trailing zeros so their scale does not matter.
        assertEquals(lower, BigDecimal(Server.received.last { it.first == "chart/Modify" }.second.getString("price")).stripTrailingZeros().toPlainString())
        trade.orders()[0].findViewById<View>(R.id.tv_revoke).performClick()
        trade.popup(R.id.tv_trade_confirmation)
        assertTrue(until { trade.orders().isEmpty() })
        // Revoking is expected to send a Cancel request and empty the orders page.
        assertTrue(Server.received.any { it.first == "chart/Cancel" })
    }

    @Test
    fun positionClosedAtTheCounterPriceLeavesTheListAndShowsInExecutions() {
        val trade = tradeTab()
        trade.buy("1")
        trade.tab(1)
        assertTrue(until { trade.page(1).rows(R.id.rv_trade_list_left).size == 1 })
        trade.page(1).rows(R.id.rv_trade_list_left)[0].performClick()
        // the row's tap sets the bar's lot on the IO dispatcher, then shows the bar
        assertTrue(until { trade.page(1).findViewById<View>(R.id.ll_position_trade).visibility == View.VISIBLE })
        // Closes the selected position at the counter price.
        trade.page(1).findViewById<View>(R.id.consideration_to_close_positions).performClick()
        trade.popup(R.id.tv_trade_confirmation)
        assertTrue(until { trade.page(1).rows(R.id.rv_trade_list_left).isEmpty() })
        trade.tab(4)
        // The opening fill and the closing fill each give one execution row.
        assertTrue(until { trade.page(4).rows(R.id.rv_trade_list_right).size == 2 })
        assertEquals(setOf(trade.getString(R.string.s_close_a_position), trade.getString(R.string.s_opening_a_position)),
            trade.page(4).rows(R.id.rv_trade_list_right).map { it.text(R.id.tv_kai_ping) }.toSet())
    }

    @Test
    fun groupedExecutionsSumLotsByContractAndSide() {
        val trade = tradeTab()
        // Each order waits for its deal before the next, so the three orders are filled in turn.
        trade.buy("2")
        until { demo.deals.size == 1 }
        trade.buy("1")
        until { demo.deals.size == 2 }
        trade.buy("1", sell = true)
        until { demo.deals.size == 3 }
        trade.tab(4)
        assertTrue(until { trade.page(4).rows(R.id.rv_trade_list_right).size == 3 })
        // The tab is tapped again and the rows are expected grouped by side: buys of 2 and 1 sum
        // to 3, the sell is 1, and the total is 4.
        trade.tab(4)
        val rows = trade.page(4).rows(R.id.rv_trade_list_right)
        assertEquals(setOf(trade.getString(R.string.s_buy_tx) to "3", trade.getString(R.string.s_sell_tx) to "1"),
            rows.map { it.text(R.id.tv_deal) to it.text(R.id.tv_trade_volume) }.toSet())
        assertEquals("4", trade.page(4).text(R.id.tv_collect_trade_volume))
    }

    @Test
    fun ordersTheRulesRefuse() {
        val trade = tradeTab()
        val sent = Server.received.count { it.first == "chart/Order" }
        trade.bindView.etNum.setText("3")
        // With no position, a 3-lot close-sell is refused with a "too large" toast.
        trade.bindView.llCloseAPositionSell.performClick()
        assertEquals(trade.getString(R.string.s_input_value_is_too_large), ShadowToast.getTextOfLatestToast())
        trade.buy("1")
        // After the buy, the close-sell label is expected to end with the available amount (1).
        assertTrue(until { trade.bindView.tvCloseAPositionSell.text.endsWith(trade.getString(R.string.s_amount) + "(1)") })
        trade.bindView.etNum.setText("2")
        trade.bindView.llCloseAPositionSell.performClick()
        // The + 1 is the buy alone, so the refused 2-lot close-sell sent no Order request.
        assertEquals(sent + 1, Server.received.count { it.first == "chart/Order" })
    }
}
