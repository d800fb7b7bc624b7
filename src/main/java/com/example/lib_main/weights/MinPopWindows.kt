/*
 * Bubble popup attached to an anchor, listing the chart periods that come after index maxNum so
 * the user can pick one. onCreate reads the saved period order from the "chartPeriodList" JSON and
 * falls back to 13 default periods, S15 to MN1, when nothing is saved. It then keeps the later
 * entries and shows them, and tapping a row sends that ChartType to the listener and dismisses the
 * popup.
 */
package com.example.lib_main.weights

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.R
import com.example.lib_framework.adapter.MinPopAdapter
import com.example.lib_framework.helper.ChartType
import com.example.lib_framework.utils.UiUtil
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.util.XPopupUtils

class MinPopWindows(context: Context) : BubbleAttachPopupView(context) {

    private lateinit var onClickListener: OnClickListener
    private val minPopAdapter: MinPopAdapter by lazy { MinPopAdapter() }
    /**
     * Read only in onCreate, so it must be set before the popup is first created; entries at index
     * 0 to maxNum are left out.
     */
    var maxNum = 5
    override fun getImplLayoutId() = R.layout.min_popup

    override fun onCreate() {
        super.onCreate()
        setBubbleBgColor(UiUtil.getResColor(R.color.color_f2f2))
        setArrowRadius(XPopupUtils.dp2px(context, 2f))
        var tempList = mutableListOf<ChartType>()
        val s = SpUtils.mkv.decodeString("chartPeriodList")
        // A missing key gives an empty list, which makes ifEmpty below supply the defaults.
        val chartPeriodList: List<ChartType> = s?.let { SpUtils.gson.fromJson(it, object : TypeToken<List<ChartType>>() {}.type) } ?: listOf()
        val list = chartPeriodList.ifEmpty {
            mutableListOf(
                ChartType.S15,
                ChartType.M1,
                ChartType.M3,
                ChartType.M5,
                ChartType.M10,
                ChartType.M15,
                ChartType.M30,
                ChartType.H1,
                ChartType.H2,
                ChartType.H4,
                ChartType.D1,
                ChartType.W1,
                ChartType.MN1,
            )
        }
        // 只保留下标大于 maxNum 的周期
        if (list.size > 6) {
            // Runs only when more than 6 periods exist, otherwise tempList stays empty and no rows
            // appear; that size check is fixed and does not follow maxNum. With the 13 defaults
            // and maxNum 5, indices 6 to 12 remain: M30, H1, H2, H4, D1, W1, MN1.
            list.forEachIndexed { index, chartType ->
                if (index > maxNum) {
                    tempList.add(chartType)
                }
            }
        }

        val rv = findViewById<RecyclerView>(R.id.rv)!!
        // The click handler indexes this same tempList, so adapter positions match its entries
        // directly.
        minPopAdapter.setList(tempList)
        rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.VERTICAL, false)
        rv.adapter = minPopAdapter
        minPopAdapter.setOnItemClickListener { adapter, view, position ->
            onClickListener.click(tempList[position])
            dismiss()
        }
    }

    fun setClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    interface OnClickListener {
        fun click(chartType: ChartType)
    }
}
