/*
 * Lets the user choose which chart periods are enabled, from a fixed grid of thirteen ChartType
 * periods. initData reads the saved selection from JSON under "chartPeriodList". If nothing is
 * stored or the stored list is empty, every period is selected. It then flags the matching
 * ChartPeriodBean items. Item clicks toggle a bean's isSel and add or remove its type in
 * cacheList, but the last remaining selection cannot be cleared. onPause writes cacheList back as
 * JSON, so the stored order is the order in which periods were selected.
 */
package com.example.lib_main.ui.activity

import androidx.databinding.library.baseAdapters.BR
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.base.BaseMvvmActivity
import com.example.lib_framework.ext.onClick
import com.example.lib_framework.helper.ChartType
import com.example.lib_framework.model.ChartPeriodBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.adapter.ChartPeriodAddAdapter
import com.example.lib_main.adapter.GridSpace4ItemDecoration
import com.example.lib_main.databinding.ActivityChartPeriodAddBinding
import com.example.lib_main.view_model.ViewModelSetting
import com.google.gson.reflect.TypeToken

class ChartPeriodAddActivity(private val layoutRes: Int = R.layout.activity_chart_period_add) :
    BaseMvvmActivity<ActivityChartPeriodAddBinding, ViewModelSetting>() {
    override fun getLayoutRes() = layoutRes
    private val chartPeriodAddAdapter by lazy { ChartPeriodAddAdapter() }
    /**
     * One bean per period, in fixed display order; each bean's isSel flag drives the grid and is
     * kept in step with cacheList.
     */
    private var showList = mutableListOf<ChartPeriodBean>()
    /**
     * Selected periods in the order they were chosen; this list, not showList, is what gets
     * persisted.
     */
    private var cacheList = mutableListOf<ChartType>()
    override fun bindVariableId(): Int = BR.viewModel

    override fun initView() {
        super.initView()
        initClick()
        initRv()
    }

    private fun initRv() {
        bindingView.rv.also {
            it.addItemDecoration(GridSpace4ItemDecoration())
            it.adapter = chartPeriodAddAdapter
            // Four columns hold the thirteen periods as three full rows plus one item.
            it.layoutManager = GridLayoutManager(this, 4)
            //禁用更新动画
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            it.setHasFixedSize(true)
        }

        // Only the bean at the clicked position changes; the loop just finds it by index.
        chartPeriodAddAdapter.setOnItemClickListener { adapter, view, position ->
            showList.forEachIndexed { index, chartPeriodBean ->
                if (index == position) {
                    if (chartPeriodBean.isSel) {
                        // Deselecting the only selected period is ignored, so at least one period
                        // always stays selected; the labelled return skips just this item.
                        if (cacheList.size == 1) {
                            return@forEachIndexed
                        } else {
                            cacheList.remove(chartPeriodBean.chartType)
                            chartPeriodBean.isSel = !chartPeriodBean.isSel
                        }
                    } else {
                        cacheList.add(chartPeriodBean.chartType)
                        chartPeriodBean.isSel = !chartPeriodBean.isSel
                    }
                }
            }
            // The same list is resubmitted after a bean was changed in place, so the adapter
            // redraws the toggled state.
            chartPeriodAddAdapter.setList(showList)
        }
    }

    override fun initData() {
        super.initData()
        val type = object : TypeToken<List<ChartType>>() {}.type
        val json = SpUtils.mkv.decodeString("chartPeriodList")
        // A missing key gives an empty list, which then falls back to the full default below.
        val list: MutableList<ChartType> = if (json == null) {
            mutableListOf()
        } else {
            SpUtils.gson.fromJson(json, type)
        }
        cacheList = if (list.isEmpty()) {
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
                ChartType.MN1
            )
        } else {
            list
        }
        showList = mutableListOf(
            ChartPeriodBean(ChartType.S15),
            ChartPeriodBean(ChartType.M1),
            ChartPeriodBean(ChartType.M3),
            ChartPeriodBean(ChartType.M5),
            ChartPeriodBean(ChartType.M10),
            ChartPeriodBean(ChartType.M15),
            ChartPeriodBean(ChartType.M30),
            ChartPeriodBean(ChartType.H1),
            ChartPeriodBean(ChartType.H2),
            ChartPeriodBean(ChartType.H4),
            ChartPeriodBean(ChartType.D1),
            ChartPeriodBean(ChartType.W1),
            ChartPeriodBean(ChartType.MN1)
        )
        // Each cached type flags its bean; duplicates just set the flag again.
        cacheList.forEach { chartType ->
            showList.forEachIndexed { _, chartPeriodBean ->
                if (chartPeriodBean.chartType == chartType) {
                    chartPeriodBean.isSel = true
                }
            }
        }
        chartPeriodAddAdapter.setList(showList)
    }

    /**
     * Saves on every pause, so the selection is kept even if the activity is later destroyed.
     */
    override fun onPause() {
        super.onPause()
        SpUtils.mkv.encode(
            "chartPeriodList",
            SpUtils.gson.toJson(cacheList)
        )
    }
    private fun initClick() {
        bindingView.ivBack.onClick { finish() }
    }

    override fun initNightModeUI() {
        super.initNightModeUI()
        bindingView.clBg.setBackgroundResource(R.color.color_020)
        bindingView.ivBack.setImageResource(R.mipmap.icon_back)
        bindingView.tvTitle.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
    }

    override fun initWhiteModeUI() {
        super.initWhiteModeUI()
        bindingView.clBg.setBackgroundResource(R.color.color_fbf)
        bindingView.ivBack.setImageResource(R.mipmap.icon_back_white)
        bindingView.tvTitle.setTextColor(UiUtil.getResColor(R.color.color_020))
    }
}
