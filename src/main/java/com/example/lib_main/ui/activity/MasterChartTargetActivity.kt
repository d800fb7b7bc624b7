/*
 * Shows chart indicator entries in a four-column grid, where clicks toggle each entry's isShow
 * flag, and keeps those flags between visits. initData loads cacheList from the JSON stored under
 * "masterChartTargetList", the click handler edits cacheList in place and passes it back to the
 * adapter, and onPause writes it back under the same key. All three paths share cacheList.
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
import com.example.lib_main.databinding.ActivityMasterChartTargetBinding
import com.example.lib_main.view_model.ViewModelSetting
import com.google.gson.reflect.TypeToken

class MasterChartTargetActivity(
    private val layoutRes: Int = R.layout.activity_master_chart_target,
) : BaseMvvmActivity<ActivityMasterChartTargetBinding, ViewModelSetting>() {

    //列表adapter
    private val chartTargetAdapter: ChartTargetAdapter by lazy { ChartTargetAdapter() }

    // 列表缓存
    private var cacheList = mutableListOf<ChartTargetBean>()

    override fun getLayoutRes(): Int = layoutRes

    override fun bindVariableId(): Int = BR.viewModel

    override fun initView() {
        super.initView()
        initClick()
        initRv()
    }

    private fun initRv() {
        bindingView.rv.apply {
            addItemDecoration(GridSpace4ItemDecoration())
            adapter = chartTargetAdapter
            layoutManager = GridLayoutManager(this@MasterChartTargetActivity, 4)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            setHasFixedSize(true)
        }
        // selectList is counted before any flag changes, so the check below uses the count from
        // before the click. Example: if only MA is shown, clicking MA keeps it shown; if MA and
        // EMA are shown, clicking MA hides it.
        chartTargetAdapter.setOnItemClickListener { _, _, position ->
            // 当前选中
            val selectList = cacheList.filter { it.isShow }

            // 遍历选中
            cacheList.forEachIndexed { index, chartTargetBean ->
                if (index == position) {
                    if (chartTargetBean.isShow) { //选中状态
                        // A shown entry is hidden only while at least one other entry is also
                        // shown, so a click never hides the last shown entry.
                        if (selectList.size > 1) {
                            chartTargetBean.isShow = !chartTargetBean.isShow
                        }
                    } else {
                        chartTargetBean.isShow = !chartTargetBean.isShow
                    }
                }
            }
            // cacheList is passed back after the in-place edits so the grid shows the new flags.
            chartTargetAdapter.setList(cacheList)
        }
    }

    override fun initData() {
        super.initData()
        // 读取指标缓存
        val gson = SpUtils.mkv.decodeString("masterChartTargetList")
        // 解析
        val result = when (gson) {
            // A missing key gives an empty list, which the ifEmpty below replaces with the
            // defaults.
            null -> mutableListOf()
            else -> SpUtils.gson.fromJson<MutableList<ChartTargetBean>>(gson, object :
                TypeToken<MutableList<ChartTargetBean>>() {}.type)
        }

        // A stored list that is empty also falls back to the three defaults, with only the first
        // one shown.
        cacheList = result.ifEmpty {
            mutableListOf(
                ChartTargetBean("MA", 1, true),
                ChartTargetBean("EMA", 2, false),
                ChartTargetBean("BOLL", 3, false)
            )
        }

        chartTargetAdapter.setList(cacheList)

    }

    override fun onPause() {
        super.onPause()
        // 刷新缓存选中数据
        val gson = SpUtils.gson.toJson(cacheList)
        // Saving on every pause stores the latest flags before the activity is left or destroyed.
        SpUtils.mkv.encode("masterChartTargetList", gson)
    }


    private fun initClick() {
        bindingView.ivBack.onClick { finish() }
    }

    /**
     * Night and white modes set the same three views (background, back icon and title colour) with
     * matching resources.
     */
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
