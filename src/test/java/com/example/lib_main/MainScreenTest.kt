/*
 * Logs in through the login screen and checks the main screen against the test server: the futures
 * list and its quotes, the favourites tab, logout, cache clearing, and the about and
 * customer-service pages. Robolectric does not run activities the app starts, so `next` takes the
 * latest started intent, builds that activity and records its controller in `opened`, and `close`
 * destroys them newest first. `home` is the shared entry point: it logs in and returns the main
 * screen once its list shows rows. `rows` and `row` read the list's visible items into strings in
 * a fixed column order. Expected values are read back from Server.market rather than hard-coded.
 */
package com.example.lib_main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.lib_common.model.UserCache
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.helper.ContractListProvide
import com.example.lib_framework.manager.ContractManager
import com.example.lib_framework.manager.FileManager
import com.example.lib_login.login.LoginActivity
import com.example.lib_main.ui.activity.AboutUsActivity
import com.example.lib_main.ui.activity.MainActivity
import com.example.lib_main.ui.activity.WebViewActivity
import com.example.lib_main.ui.fragment.FuturesFragment
import com.example.lib_main.ui.fragment.OptionalFragment
import com.example.lib_net.manager.UrlManager
import com.github.yf.stockchart.util.NumberFormatUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.Server
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every controller a test builds, in build order.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /** The price scale is global: a chart screen of another test leaves its contract's there, and its orders could fill here. */
    @Before
    fun clean() = SpUtils.mkv.clearAll().also { NumberFormatUtil.setContractScale(2); synchronized(Server.market) { Server.market.orders.clear() } }

    @After
    fun close() = opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }

    /**
     * Same polling as in the contract tests, but for up to 200 rounds. It returns the condition's
     * final value so callers can assert on it.
     */
    private fun until(cond: () -> Boolean): Boolean {
        repeat(200) {
            if (cond()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        return cond()
    }

    @Suppress("UNCHECKED_CAST")
    private fun next(): Activity {
        var intent: Intent? = null
        // nextStartedActivity removes the intent it returns, so the intent is captured on the
        // first round that yields one.
        until { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        // The activity class comes from the intent's component name, so whatever screen the app
        // started is the one built.
        val c = Class.forName(intent!!.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(c, intent).setup().also { opened += it }.get()
    }

    /** Logs in on the login screen and returns the main screen once its list shows. */
    private fun home(): MainActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().also { opened += it }.get()
        // Credentials are entered only after UserCache.reqId has been set; the 600 ms idle then
        // runs any work the screen posted in the meantime.
        until { UserCache.reqId.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // The agreement box is tapped only when the stored flag is false. This test class clears
        // preferences before each test, so the flag is normally unset.
        if (!SpUtils.getBoolean("loginAgree")) login.bindingView.ivAgree.performClick()
        login.bindingView.etAccount.setText("10001")
        login.bindingView.etPassword.setText("123456")
        login.bindingView.btn.performClick()
        val main = next() as MainActivity
        // Fails the login here if the main list never shows a row.
        assertTrue(until { rows(main).isNotEmpty() })
        return main
    }

    /**
     * Index 0 picks the futures fragment and any other index the favourites fragment. first throws
     * if that fragment is not attached.
     */
    private fun fragment(main: MainActivity, i: Int) = main.supportFragmentManager.fragments.first {
        if (i == 0) it is FuturesFragment else it is OptionalFragment
    }

    private fun list(main: MainActivity, i: Int = 0): RecyclerView = fragment(main, i).requireView().findViewById(R.id.rv_contract)

    /** Rows shown: name, title, last price, change, volume. */
    private fun rows(main: MainActivity, i: Int = 0): List<List<String>> = runCatching {
        val rv = list(main, i)
        (0 until rv.childCount).map { rv.getChildAt(it) }.filter { it.findViewById<View?>(R.id.tv_title) != null }.map { v ->
            listOf(R.id.tv_name, R.id.tv_title, R.id.tv_lastPrice, R.id.tv_changeRate, R.id.tv_totalQty).map { v.findViewById<TextView>(it).text.toString() }
        }
    }.getOrDefault(emptyList())

    private fun quote(name: String) = Server.market.quote(Server.market.find(name)!!)[0]

    /**
     * Expected change column: (last − pre_close) × 100 / pre_close, rounded half up to two places,
     * with a percent sign. For example, last 20120 and pre_close 20000 give 120 × 100 / 20000 =
     * 0.60%.
     */
    private fun change(name: String): String {
        val q = quote(name)
        val last = q.getBigDecimal("last_price"); val pre = q.getBigDecimal("pre_close_price")
        return (last - pre).multiply(BigDecimal(100)).divide(pre, 2, RoundingMode.HALF_UP).toPlainString() + "%"
    }

    /**
     * Rows are matched on the title column (index 1), not the name column.
     */
    private fun row(main: MainActivity, name: String, i: Int = 0) = rows(main, i).first { it[1] == name }

    /**
     * Opens the side drawer, waits until the item at that adapter position has a view, and taps
     * it. The tests use position 2 for about, 3 for customer service, 4 for clearing the cache and
     * 6 for logout.
     */
    private fun drawer(main: MainActivity, item: Int) {
        main.bindingView.ivMenu.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val rv = main.mPopupDrawer.findViewById<RecyclerView>(R.id.rv)
        until { rv.findViewHolderForAdapterPosition(item) != null }
        rv.findViewHolderForAdapterPosition(item)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun catalogueLoadsAndTheListShowsMainContractsWithQuotesThatMove() {
        val main = home()
        // Server.received holds pairs whose first element is the API path the app called.
        assertTrue(Server.received.map { it.first }.containsAll(listOf("chart/selVariety", "chart/selContract", "chart/atsMainContract")))
        val majors = Server.market.commodities.map { Server.market.main(it).name }
        until { rows(main).size >= 3 && rows(main).all { it[2].isNotEmpty() } }
        val shown = rows(main)
        // The list must show main contracts in the server's commodity order, for as many rows as
        // are on screen.
        assertEquals(majors.take(shown.size), shown.map { it[1] })
        val hsi = majors[0]
        val row = row(main, hsi)
        // The name column is a fixed prefix, the title without its first three characters, and the
        // "major" string; for HSI2412 the middle part is 2412.
        assertEquals("恒指${hsi.drop(3)}" + main.getString(R.string.s_major), row[0])
        assertEquals(0, BigDecimal(row[2]).compareTo(quote(hsi).getBigDecimal("last_price")))
        assertEquals(change(hsi), row[3])

        // Moves the last price to exactly 120 above the previous close, so the expected change is
        // known.
        Server.setPrice(hsi, (quote(hsi).getBigDecimal("pre_close_price") + BigDecimal(120)).toPlainString())
        until { BigDecimal(row(main, hsi)[2]).compareTo(quote(hsi).getBigDecimal("last_price")) == 0 }
        assertEquals(0, BigDecimal(row(main, hsi)[2]).compareTo(quote(hsi).getBigDecimal("last_price")))
        assertEquals(change(hsi), row(main, hsi)[3])

        val futures = fragment(main, 0) as FuturesFragment
        // Tapping the rate header switches the change column, and the check below expects it to
        // show the absolute change, 120, instead of a percentage.
        futures.bindView.rlRate.performClick()
        until { row(main, hsi)[3] != change(hsi) }
        assertEquals(0, BigDecimal(row(main, hsi)[3]).compareTo(BigDecimal(120)))
        // Position 1 in the exchange bar must be HKEX, and tapping it must narrow the list to HKEX
        // contracts sorted by name.
        val hkex = futures.bindView.rvExchange.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("HKEX", hkex.findViewById<TextView>(R.id.tv_title).text.toString())
        hkex.performClick()
        val hk = Server.market.contracts.filter { it.c.ex == "HKEX" }.map { it.name }.sorted()
        until { rows(main).map { it[1] } == hk }
        assertEquals(hk, rows(main).map { it[1] })
        // back once only asks for a second press, which leaves
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun aFavouriteShowsOnTheFavouritesTabWithItsQuote() {
        val main = home()
        // The main contract of the commodity numbered GC.
        val gc = Server.market.commodities.first { it.no == "GC" }.let { Server.market.main(it).name }
        // The favourite is added through ContractManager, using the bean from the loaded catalogue
        // rather than a new one.
        ContractManager.addOptionalContract(ContractListProvide.list.values.flatten().first { it.name == gc })
        // tvOption switches to the favourites tab, which rows and row read with index 1.
        main.bindingView.tvOption.performClick()
        until { rows(main, 1).any { it[1] == gc && it[2].isNotEmpty() } }
        val row = row(main, gc, 1)
        assertEquals(0, BigDecimal(row[2]).compareTo(quote(gc).getBigDecimal("last_price")))
        assertEquals(change(gc), row[3])
    }

    @Test
    fun logOutClearsTheUserAndReturnsToLoginAndTheNextLoginShowsTheSameList() {
        val first = home()
        val shown = rows(first).map { it[1] }
        drawer(first, 6)
        // The confirmation button lives in the framework module's layout and is found from the
        // window's decor view.
        first.window.decorView.findViewById<View>(com.example.lib_framework.R.id.tv_trade_confirmation).performClick()
        val login = next()
        assertTrue(login is LoginActivity)
        // The logout request must be the last call the server received.
        assertEquals("chart/UseLogout", Server.received.last().first)
        assertTrue(first.isFinishing)
        assertEquals("", UserCache.accountId)
        assertEquals("", UserCache.account)
        // The first session's screens are destroyed by hand so the second login starts with none
        // open; close then finds an empty list.
        opened.forEach { it.pause().stop().destroy() }; opened.clear()

        val again = home()
        // The second login must show the same titles in the same order as the first.
        until { rows(again).size >= shown.size }
        assertEquals(shown, rows(again).map { it[1] })
    }

    @Test
    fun clearCacheEmptiesTheFoldersItNames() {
        val main = home()
        val dirs = listOf(File(FileManager.getAppRootDir()), FileManager.getImageDirectory(main), main.externalCacheDir!!)
        // Each folder gets a 4 KB file inside a subfolder, so clearing has to remove nested
        // folders as well as files.
        dirs.forEach { File(it, "x/cached.bin").apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(4096)) }
        drawer(main, 4)
        // list() returns null for a folder that no longer exists, so a deleted folder counts as
        // empty too.
        until { dirs.all { it.list().isNullOrEmpty() } }
        dirs.forEach { assertTrue(it.path, it.list().isNullOrEmpty()) }
    }

    @Test
    fun aboutUsAndCustomerServiceOpenTheirPages() {
        val main = home()
        drawer(main, 2)
        val about = next() as AboutUsActivity
        // The about page must show the versionName that the package manager reports.
        assertEquals(app.packageManager.getPackageInfo(app.packageName, 0).versionName, about.bindingView.tvVersion.text.toString())
        drawer(main, 3)
        val web = next() as WebViewActivity
        // Walks the window's view tree one level at a time, with each sequence element holding one
        // level. The walk stops at the first level with no children, and the first WebView found
        // is taken.
        val view = generateSequence(listOf<View>(web.window.decorView)) { l -> l.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<android.webkit.WebView>().first()
        // Robolectric's WebView shadow records the last URL passed to loadUrl.
        assertEquals(UrlManager.customerServerUrl, shadowOf(view).lastLoadedUrl)
        // Fetches the same URL over the network and checks the page text.
        assertTrue(URL(UrlManager.customerServerUrl).readText().contains("Customer service"))
    }
}
