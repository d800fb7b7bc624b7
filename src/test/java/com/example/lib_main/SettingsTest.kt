/*
 * Tests settings screens that store their choices in preferences: day/night mode, language,
 * default order lots, chart periods and chart indicators. No server is involved: each test builds
 * its screens directly with Robolectric, and preferences and the contract catalogue lists are
 * cleared before and after every test. Results are checked both on screen and by decoding the JSON
 * that SpUtils stores. Several tests pause a screen before reading the stored value, and they
 * expect it to have been saved by then.
 */
package com.example.lib_main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.helper.ChartType
import com.example.lib_framework.helper.ContractListProvide
import com.example.lib_framework.helper.Exchange
import com.example.lib_framework.helper.InstrumentListProvide
import com.example.lib_framework.model.ChartTargetBean
import com.example.lib_framework.model.ContractInfoBean
import com.example.lib_framework.model.InstrumentInfoBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.ui.activity.AuxiliaryChartTargetActivity
import com.example.lib_main.ui.activity.ChartPeriodActivity
import com.example.lib_main.ui.activity.ChartPeriodAddActivity
import com.example.lib_main.ui.activity.MainActivity
import com.example.lib_main.ui.activity.MasterChartTargetActivity
import com.example.lib_main.ui.activity.OrderDefaultNumActivity
import com.example.lib_main.ui.activity.SelLanguageActivity
import com.example.lib_main.ui.activity.SettingActivity
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    @After
    fun clean() {
        SpUtils.mkv.clearAll()
        ContractListProvide.list.clear()
        InstrumentListProvide.list.clear()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /**
     * Builds the activity, runs setup, and idles 600 ms. With a null intent, Robolectric builds a
     * default one.
     */
    private fun <T : Activity> open(c: Class<T>, i: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(c, i).setup().also { idle() }

    /**
     * Runs pending main-looper tasks first, so adapter changes are bound before the view holder is
     * looked up.
     */
    private fun RecyclerView.row(i: Int) = shadowOf(Looper.getMainLooper()).idle().let { findViewHolderForAdapterPosition(i)!!.itemView }

    /**
     * Titles of the first n rows.
     */
    private fun RecyclerView.texts(n: Int) = (0 until n).map { row(it).findViewById<TextView>(R.id.tv_title).text.toString() }

    /**
     * Expected labels, as UiUtil.getChartType names each period for this context.
     */
    private fun RecyclerView.periods(vararg t: ChartType) = t.map { UiUtil.getChartType(context, it.type) }

    /**
     * Reads back a stored indicator list from its JSON under the given key.
     */
    private fun targets(key: String): List<ChartTargetBean> =
        SpUtils.gson.fromJson(SpUtils.mkv.decodeString(key), object : TypeToken<List<ChartTargetBean>>() {}.type)

    @Test
    fun dayNightSwitchIsKeptAndSetsNightMode() {
        open(SettingActivity::class.java).get().bindingView.tvWhiteMode.performClick()
        assertEquals("whiteUIMode", SpUtils.getString("uiModel", ""))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // A second settings screen, opened after the switch, must draw its title in color_020.
        val again = open(SettingActivity::class.java).get().bindingView
        assertEquals(UiUtil.getResColor(R.color.color_020), again.tvTitle.currentTextColor)
        again.tvBlackMode.performClick()
        assertEquals("nightUIMode", SpUtils.getString("uiModel", ""))
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun choosingEnglishRestartsTheMainScreenInEnglish() {
        val sel = open(SelLanguageActivity::class.java)
        // Row 2 is English; the language is expected to be stored as type 3, read after pause with
        // a default of 1.
        sel.get().bindingView.rv.row(2).performClick()
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // `and` binds tighter than `!=`, so this checks the masked flags against zero.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(sel.get().isFinishing)
        sel.pause()
        assertEquals(3, SpUtils.getInt("languageType", 1))
        // The main screen is built from the restart intent and must show its labels in English.
        val main = open(MainActivity::class.java, restart)
        assertEquals("Futures", main.get().bindingView.tvFutures.text.toString())
        main.pause().stop().destroy()
    }

    @Test
    fun defaultLotsSavedHereAreKeptForTheOrderPanel() {
        val hsi = ContractInfoBean(id = 7, name = "HSI2412")
        // HKEX's instrument list has ids −HKEX.id and 20, and the same bean is put in both
        // contract lists, so an edit made through one shows in the other.
        InstrumentListProvide.list[Exchange.HKEX.id] = mutableListOf(InstrumentInfoBean(id = -Exchange.HKEX.id), InstrumentInfoBean(id = 20))
        ContractListProvide.list[-Exchange.HKEX.id] = mutableListOf(hsi)
        ContractListProvide.list[20] = mutableListOf(hsi)
        val screen = open(OrderDefaultNumActivity::class.java)
        val et = screen.get().bindingView.rvRight.row(0).findViewById<EditText>(R.id.et)
        et.setText("5")
        screen.pause()
        // Waits up to 100 rounds for the stored contractList JSON to contain the new value. It
        // does not fail by itself; the assertions below do.
        repeat(100) { if (SpUtils.mkv.decodeString("contractList")?.contains("\"orderDefaultNum\":\"5\"") != true) { idle(); Thread.sleep(20) } }
        val kept: List<ContractInfoBean> = SpUtils.gson.fromJson(SpUtils.mkv.decodeString("contractList"), object : TypeToken<List<ContractInfoBean>>() {}.type)
        assertEquals("5", kept.single { it.id == 7 }.orderDefaultNum)
        assertEquals("5", ContractListProvide.list[20]!![0].orderDefaultNum)
        // Zero and empty input must both leave the lot at 1 instead of storing them.
        et.setText("0")
        assertEquals("1", hsi.orderDefaultNum)
        et.setText("")
        assertEquals("1", hsi.orderDefaultNum)
    }

    @Test
    fun chartPeriodsAreAddedMovedAndDeleted() {
        val screen = open(ChartPeriodActivity::class.java)
        val rv = screen.get().bindingView.rv
        // Row 3 is M5, and its location button moves it to the top, giving M5, S15, M1.
        rv.row(3).findViewById<View>(R.id.iv_location).performClick()
        idle()
        assertEquals(rv.periods(ChartType.M5, ChartType.S15, ChartType.M1), rv.texts(3))
        // Selects M5 and deletes it, leaving 12 periods.
        rv.row(0).performClick()
        screen.get().bindingView.tvDel.performClick()
        idle()
        assertEquals(12, rv.adapter!!.itemCount)
        screen.get().bindingView.tvAdd.performClick()
        // The period screen is paused while the add screen runs and resumed after it. The checks
        // then expect the added period to show.
        screen.pause()
        val add = open(ChartPeriodAddActivity::class.java, shadowOf(app).nextStartedActivity)
        // Add screen row 3 puts M5 back at the end, so the first three rows become S15, M1, M3,
        // and the stored list is every ChartType with M5 moved last.
        add.get().bindingView.rv.row(3).performClick()
        add.pause().stop().destroy()
        screen.resume()
        idle()
        assertEquals(rv.periods(ChartType.S15, ChartType.M1, ChartType.M3), rv.texts(3))
        assertEquals(13, rv.adapter!!.itemCount)
        assertEquals(SpUtils.gson.toJson(ChartType.values().filter { it != ChartType.M5 } + ChartType.M5), SpUtils.mkv.decodeString("chartPeriodList"))
    }

    @Test
    fun theLastChartPeriodCannotBeDeletedOrUnselected() {
        // Seeds the stored list with the single period M1.
        SpUtils.mkv.encode("chartPeriodList", SpUtils.gson.toJson(listOf(ChartType.M1)))
        val screen = open(ChartPeriodActivity::class.java)
        screen.get().bindingView.rv.row(0).performClick()
        screen.get().bindingView.tvDel.performClick()
        idle()
        assertEquals(1, screen.get().bindingView.rv.adapter!!.itemCount)
        // Tapping row 1 of the add screen must not change the stored list either.
        val add = open(ChartPeriodAddActivity::class.java)
        add.get().bindingView.rv.row(1).performClick()
        add.pause()
        assertEquals(SpUtils.gson.toJson(listOf(ChartType.M1)), SpUtils.mkv.decodeString("chartPeriodList"))
    }

    @Test
    fun anIndicatorHiddenHereIsKeptHidden() {
        val screen = open(MasterChartTargetActivity::class.java)
        screen.get().bindingView.rv.row(1).performClick()
        screen.pause()
        // Hiding row 1 of three indicators must be stored as shown, hidden, shown.
        assertEquals(listOf(true, false, true), targets("masterChartTargetList").map { it.isShow })
        val again = open(MasterChartTargetActivity::class.java).get().bindingView.rv
        // A hidden indicator's name is drawn in color_4d4d when the screen is opened again.
        assertEquals(UiUtil.getResColor(R.color.color_4d4d), again.row(1).findViewById<TextView>(R.id.tv_name).currentTextColor)
    }

    @Test
    fun theLastIndicatorShownCannotBeHidden() {
        for ((c, key) in listOf(MasterChartTargetActivity::class.java to "masterChartTargetList", AuxiliaryChartTargetActivity::class.java to "auxiliaryChartTargetList")) {
            val screen = open(c)
            val rv = screen.get().findViewById<RecyclerView>(R.id.rv)
            // Tapping every row in turn tries to hide them all, but only the last one must stay
            // shown. With three rows, for example, the stored flags are false, false, true.
            repeat(rv.adapter!!.itemCount) { rv.row(it).performClick() }
            screen.pause()
            assertEquals(List(rv.adapter!!.itemCount) { it == rv.adapter!!.itemCount - 1 }, targets(key).map { it.isShow })
        }
    }
}
