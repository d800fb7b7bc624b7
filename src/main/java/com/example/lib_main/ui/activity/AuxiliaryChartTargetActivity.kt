/*
 * Shows a four-column grid of auxiliary chart indicators that the user can switch on or off, with
 * at least one always left on. initData reads the saved list as JSON from SpUtils.mkv under
 * "auxiliaryChartTargetList". If nothing usable is stored, it falls back to four defaults.
 * Clicking a cell flips isShow on the matching bean in cacheList and hands the list back to the
 * adapter. onPause writes the whole list back under the same key, so cacheList is the one state
 * shared by loading, clicking and saving.
 */
package com.example.lib_main.ui.activity

import androidx.databinding.library.baseAdapters.BR
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.base.BaseMvvmActivity
import com.example.lib_framework.ext.onClick
import com.example.lib_framework.model.ChartTargetBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.adapter.ChartTargetAdapter
import com.example.lib_main.adapter.GridSpace4ItemDecoration
import com.example.lib_main.databinding.ActivityAuxiliaryChartTargetBinding
import com.example.lib_main.view_model.ViewModelSetting
import com.google.gson.reflect.TypeToken

class AuxiliaryChartTargetActivity(
    private val layoutRes: Int = R.layout.activity_auxiliary_chart_target
) : BaseMvvmActivity<ActivityAuxiliaryChartTargetBinding, ViewModelSetting>() {
    private val auxiliaryChartTargetAdapter by lazy { ChartTargetAdapter() }
    /**
     * Holds the beans in grid order; the click handler edits these objects in place and onPause
     * serializes them.
     */
    private var cacheList: List<ChartTargetBean> = mutableListOf()
    override fun getLayoutRes() = layoutRes
    override fun bindVariableId() = BR.viewModel
    override fun initView() {
        super.initView()
        initClick()
        initRv()
    }

    private fun initRv() {
        bindingView.rv.apply {
            addItemDecoration(GridSpace4ItemDecoration())
            adapter = auxiliaryChartTargetAdapter
            layoutManager = GridLayoutManager(this@AuxiliaryChartTargetActivity, 4)
            (itemAnimator as SimpleItemAnimator).run {
                // Turns off change animations so a toggled cell redraws in place, without the
                // crossfade, when setList refreshes it.
                supportsChangeAnimations = false
            }
            setHasFixedSize(true)
        }
        auxiliaryChartTargetAdapter.setOnItemClickListener { _, _, i ->
            var selSize = 0
            cacheList.forEach {
                if (it.isShow) {
                    selSize++
                }
            }
            // at least one target must stay shown
            cacheList.forEachIndexed { index, chartTargetBean ->
                if (index == i) {
                    if (chartTargetBean.isShow) {
                        // A shown bean is hidden only when another is also shown; if VOL is the
                        // only shown one (selSize 1), tapping it leaves it shown.
                        if (selSize > 1) {
                            chartTargetBean.isShow = !chartTargetBean.isShow
                        }
                    } else {
                        chartTargetBean.isShow = !chartTargetBean.isShow
                    }

                }
            }
            // Resubmits the edited list so the adapter redraws the changed cell.
            auxiliaryChartTargetAdapter.setList(cacheList)
        }
    }

    override fun initData() {
        super.initData()
        // A missing string gives an empty list, which the check below then replaces.
        cacheList =
            SpUtils.mkv.decodeString("auxiliaryChartTargetList")?.let {
                SpUtils.gson.fromJson<ArrayList<ChartTargetBean>>(
                    it,
                    object : TypeToken<List<ChartTargetBean>>() {}.type
                )
            } ?: arrayListOf()
        // Covers both a first launch and a stored empty array; the defaults show only VOL, so the
        // at-least-one rule holds from the start.
        if (cacheList.isEmpty()) {
            cacheList =
                mutableListOf(
                    ChartTargetBean("VOL", 1, true),
                    ChartTargetBean("MACD", 2, false),
                    ChartTargetBean("KDJ", 3, false),
                    ChartTargetBean("RSI", 4, false),
                )
        }
        auxiliaryChartTargetAdapter.setList(cacheList)
    }

    override fun onPause() {
        super.onPause()
        // Saving on every pause keeps the toggles even if the activity is later destroyed, and it
        // uses the same key that initData reads.
        SpUtils.mkv.encode(
            "auxiliaryChartTargetList",
            SpUtils.gson.toJson(cacheList)
        )
    }

    private fun initClick() {
        bindingView.ivBack.onClick {
            finish()
        }
    }

    override fun initNightModeUI() {
        super.initNightModeUI()
        // Night palette for background, back icon and title; initWhiteModeUI below sets the light
        // counterparts.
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
