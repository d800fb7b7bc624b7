/*
 * Tests the search screen and the favourites management screen after a real login against the test
 * server. `home` resets favourites and the catalogue lists, which outlive each test's application.
 * It then logs in and returns the main screen once its exchange list has loaded, and `search`
 * opens the search screen from it. List checks go through `laid`, which forces a RecyclerView to
 * lay out at a large fixed size so that its rows have views, and through `shows`, which polls
 * until the shown names match. Favourites are checked both on screen, by star drawable or
 * highlight colour, and in ContractManager's list.
 */
package com.example.lib_main

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.lib_common.model.UserCache
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.helper.ContractDataProvide
import com.example.lib_framework.helper.ContractListProvide
import com.example.lib_framework.helper.InstrumentListProvide
import com.example.lib_framework.manager.ContractManager
import com.example.lib_login.login.LoginActivity
import com.example.lib_main.model.ContractArg
import com.example.lib_main.ui.activity.MainActivity
import com.example.lib_main.ui.activity.OptionContractManagementActivity
import com.example.lib_main.ui.activity.SearchActivity
import com.example.lib_main.ui.fragment.OptionalFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.Server
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val app = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<*>>()
    /**
     * Every server contract's name, in server order; the expected lists below filter it.
     */
    private val names = Server.market.contracts.map { it.name }
    /**
     * One main contract name per commodity, in commodity order.
     */
    private val majors = Server.market.commodities.map { Server.market.main(it).name }

    @After
    fun close() = opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }

    private fun idle(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun until(cond: () -> Boolean): Boolean {
        // Same polling as in the main screen tests: up to 200 rounds of 100 ms looper time,
        // returning the final result.
        repeat(200) { if (cond()) return true; idle(100); Thread.sleep(10) }
        return cond()
    }

    @Suppress("UNCHECKED_CAST")
    private fun next(): Activity {
        var intent: Intent? = null
        until { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<Activity>, intent).setup()
            .also { opened += it }.get()
    }

    /** Logs in; the main screen loads the contract lists from the server. */
    private fun home(): MainActivity {
        SpUtils.mkv.clearAll()
        ContractManager.getOptionalContractList().clear()
        // the catalogue objects outlive each test's application: MainActivity fills them again
        ContractDataProvide.getExchangeData().forEach { it.instrumentInfo.clear(); it.isSel = it.id == 1 }
        InstrumentListProvide.list.clear(); ContractListProvide.list.clear()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().also { opened += it }.get()
        until { UserCache.reqId.isNotEmpty() }
        idle()
        // Tapped unconditionally, because the preferences were cleared above.
        login.bindingView.ivAgree.performClick()
        login.bindingView.etAccount.setText("10001")
        login.bindingView.etPassword.setText("123456")
        login.bindingView.btn.performClick()
        val main = next() as MainActivity
        // Fails the login here if the exchange list never loads.
        assertTrue(until { main.exchangeList.isNotEmpty() })
        return main
    }

    private fun search(): SearchActivity = home().let { it.bindingView.ivSearch.performClick(); next() as SearchActivity }

    /**
     * A few rounds of sleep and idle let off-thread work post its results. Measuring with spec 0
     * (UNSPECIFIED, size 0) and laying out at 1080 × 20000 px gives every row a view holder, even
     * though Robolectric draws no real screen.
     */
    private fun RecyclerView.laid(): RecyclerView = apply { repeat(4) { Thread.sleep(30); idle(100) }; measure(0, 0); layout(0, 0, 1080, 20000) }

    /**
     * The !! throws if position i has no view holder after layout.
     */
    private fun RecyclerView.cell(i: Int): View = laid().findViewHolderForAdapterPosition(i)!!.itemView

    /**
     * Reads the given TextView from each attached child, in layout order.
     */
    private fun RecyclerView.texts(id: Int) = laid().let { (0 until it.childCount).map { i -> it.getChildAt(i).findViewById<TextView>(id).text.toString() } }

    /** Whether the list comes to show [expected] (in any order): the app filters on the IO dispatcher. */
    private fun SearchActivity.shows(expected: List<String>) = until { bindingView.rv.texts(R.id.tv_name).sorted() == expected.sorted() }

    /**
     * Setting the text is what starts the search; the result is whether the expected names show in
     * time.
     */
    private fun SearchActivity.type(q: String, expected: List<String>): Boolean {
        bindingView.etSearch.setText(q)
        return shows(expected)
    }

    private fun SearchActivity.tap(v: View, expected: List<String>): Boolean {
        v.performClick()
        return shows(expected)
    }

    /** Whether row [i] shows the filled star. */
    private fun RecyclerView.starred(i: Int) =
        shadowOf(cell(i).findViewById<ImageView>(R.id.iv_collect).background).createdFromResId == R.mipmap.icon_collect_sel

    @Test
    fun typingListsTheContractsThatContainItAndFiltersNarrowThem() {
        val s = search()
        // Matching ignores case: "hsi" finds names containing HSI.
        assertTrue(s.type("hsi", names.filter { "HSI" in it }))
        // An empty query must list nothing.
        assertTrue(s.type("", emptyList()))
        // Spaces around the query are ignored.
        assertTrue(s.type(" hsi ", names.filter { "HSI" in it }))
        assertTrue(s.type("2", names.filter { "2" in it }))
        // The major filter shows the main contract of each commodity.
        assertTrue(s.tap(s.bindingView.tvMajor, majors))

        // Stars the second row of the major list.
        s.bindingView.rv.cell(1).findViewById<View>(R.id.rl_collect).performClick()
        assertTrue(until { s.bindingView.rv.starred(1) })
        val starred = s.bindingView.rv.texts(R.id.tv_name)[1]
        assertEquals(listOf(starred), ContractManager.getOptionalContractList().map { it.name })
        // The favourites filter must narrow the list to the starred contract.
        assertTrue(s.tap(s.bindingView.tvOptional, listOf(starred)))
        // With the favourites filter on, a lowercase prefix of the starred name must still match
        // it.
        assertTrue(s.type("", emptyList()) && s.type(starred.take(3).lowercase(), listOf(starred)))
    }

    @Test
    fun starTogglesTheFavouriteShownOnTheFavouritesTabAndARowOpensTheContract() {
        val s = search()
        // The lowercased name of the third contract must find only that contract.
        assertTrue(s.type(names[2].lowercase(), listOf(names[2])))
        val star = s.bindingView.rv.cell(0).findViewById<View>(R.id.rl_collect)
        star.performClick(); assertTrue(until { s.bindingView.rv.starred(0) })
        assertTrue(ContractManager.getOptionalContractList().any { it.name == names[2] })
        // The main screen from home is still alive behind search; single asserts that there is
        // exactly one.
        val main = opened.map { it.get() }.filterIsInstance<MainActivity>().single()
        main.bindingView.tvOption.performClick()
        // runCatching returns an empty list while the favourites fragment or its view is not
        // ready.
        fun favs() = runCatching { main.supportFragmentManager.fragments.filterIsInstance<OptionalFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.rv_contract).texts(R.id.tv_title) }.getOrDefault(emptyList())
        until { favs().isNotEmpty() }
        assertEquals(listOf(names[2]), favs())
        Thread.sleep(550); star.performClick(); assertTrue(until { !s.bindingView.rv.starred(0) })
        assertFalse(ContractManager.getOptionalContractList().any { it.name == names[2] })

        // Tapping a row must start the contract detail screen with a ContractArg holding that
        // contract's bean and then finish search.
        s.bindingView.rv.cell(0).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals("com.example.lib_main.ui.activity.ContractDetailActivity", started.component!!.className)
        assertEquals(names[2], (started.getSerializableExtra("arg") as ContractArg).bean!!.name)
        assertTrue(s.isFinishing)
    }

    @Test
    fun managementTapTogglesTheContractForEachExchangeAndInstrument() {
        val main = home()
        main.bindingView.ivMenu.performClick()
        idle()
        // Drawer item 1 opens favourites management.
        main.mPopupDrawer.findViewById<RecyclerView>(R.id.rv).cell(1).performClick()
        val m = next() as OptionContractManagementActivity
        val grid = m.findViewById<RecyclerView>(R.id.rv_contract)
        // Before any filter, the grid shows the main contracts.
        assertEquals(majors.sorted(), grid.texts(R.id.tv_title).sorted())

        // Exchange position 1 must show the HSI and MHI contracts.
        m.findViewById<RecyclerView>(R.id.rv_exchange).cell(1).performClick()
        assertEquals(names.filter { it.startsWith("HSI") || it.startsWith("MHI") }.sorted(), grid.texts(R.id.tv_title).sorted())
        m.findViewById<RecyclerView>(R.id.rv_instrument).cell(2).performClick()
        val mhi = names.filter { it.startsWith("MHI") }
        // Instrument position 2 narrows the grid to MHI contracts, and here the order must also
        // match the server's order.
        assertEquals(mhi, grid.texts(R.id.tv_title))

        // A cell counts as selected when its title background is a ColorDrawable in color_9f85;
        // the cast throws if the background is another drawable type.
        fun lit(i: Int) = (grid.cell(i).findViewById<View>(R.id.tv_title).background as ColorDrawable).color == m.getColor(R.color.color_9f85)
        // The first tap selects the second MHI contract as the only favourite, and the second tap
        // below removes it again.
        grid.cell(1).performClick(); until { lit(1) }
        assertTrue(lit(1)); assertFalse(lit(0))
        assertEquals(listOf(mhi[1]), ContractManager.getOptionalContractList().map { it.name })
        grid.cell(1).performClick(); until { !lit(1) }
        assertFalse(lit(1))
        assertTrue(ContractManager.getOptionalContractList().isEmpty())
    }
}
