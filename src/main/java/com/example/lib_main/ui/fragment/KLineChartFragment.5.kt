package com.example.lib_main.ui.fragment

import com.example.lib_framework.base.BaseMvvmFragment
import com.example.lib_framework.helper.ChartType
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.databinding.FragmentKLineBinding
import com.example.lib_main.model.TabBean
import com.example.lib_main.view_model.ViewModelContract
import com.github.yf.stockchart.StockChartConfig

class KLineChartFragment : BaseMvvmFragment<FragmentKLineBinding, ViewModelContract>() {

    internal lateinit var chartType: ChartType
    private var currentChartTabIndex = 0
    internal val chartConfig = StockChartConfig()
    private var tabList = ArrayList<TabBean>()
    private var chartPeriodCacheList: List<ChartType> = ArrayList()

    override fun initWhiteModeUI() {
        super.initWhiteModeUI()
        with(bindView) {
            ivBack.setImageResource(R.mipmap.icon_back_white)
            tvTitle.setTextColor(UiUtil.getResColor(R.color.color_020))
            tvCode.setTextColor(UiUtil.getResColor(R.color.color_ddb5))
            rlTab.setBackgroundResource(R.color.color_f7f7)
            ivTabArrow.setImageResource(R.mipmap.icon_arrow_right_down_6767)
            ivSet.setImageResource(R.mipmap.icon_setting_white)
            chartConfig.setBackgroundColor(UiUtil.getResColor(R.color.white))
            includePrice.apply {
                layoutChartPriceBg.setBackgroundResource(R.color.white)
                tvSellPriceTx.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
                tvSellNum.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
                tvBuyPriceTx.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
                tvBuyNum.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
                tvPositionQtyTx.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
                tvPositionQty.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
                tvTotalQtyTx.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
                tvTotalQty.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
                layoutChartPriceLine1.setBackgroundResource(R.color.color_f2f2)
                layoutChartPriceLine2.setBackgroundResource(R.color.color_f2f2)
                layoutChartPriceLine3.setBackgroundResource(R.color.color_f2f2)
                layoutChartPriceLine4.setBackgroundResource(R.color.color_f2f2)
                layoutChartPriceLine5.setBackgroundResource(R.color.color_f2f2)
            }
            includeOrder.apply {
                layoutFlashOrderRoot.setBackgroundResource(R.color.color_E8E8)
                etNum.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
                etNum.setHintTextColor(UiUtil.getResColor(R.color.color_1a1a))
                etPrice.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
                etPrice.setHintTextColor(UiUtil.getResColor(R.color.color_1a1a))
            }
            includeDrawLine.apply {
                layoutDrawLine.setBackgroundResource(R.color.color_E8E8)
                etNum.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
                etNum.setHintTextColor(UiUtil.getResColor(R.color.color_1a1a))
            }
            rlMasterType.setBackgroundResource(R.drawable.bg_rect_f2f2_2)
            rlAuxiliaryType1.setBackgroundResource(R.drawable.bg_rect_f2f2_2)
            rlAuxiliaryType2.setBackgroundResource(R.drawable.bg_rect_f2f2_2)
            rlAuxiliaryType3.setBackgroundResource(R.drawable.bg_rect_f2f2_2)
            rlAuxiliaryType4.setBackgroundResource(R.drawable.bg_rect_f2f2_2)
            ivMasterType.setImageResource(R.mipmap.triangle_down_white)
            ivAuxiliaryType1.setImageResource(R.mipmap.triangle_down_white)
            ivAuxiliaryType2.setImageResource(R.mipmap.triangle_down_white)
            ivAuxiliaryType3.setImageResource(R.mipmap.triangle_down_white)
            ivAuxiliaryType4.setImageResource(R.mipmap.triangle_down_white)
            tvMasterType.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            tvAuxiliaryType1.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            tvAuxiliaryType2.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            tvAuxiliaryType3.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            tvAuxiliaryType4.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            tvDraw.setTextColor(UiUtil.getResColor(R.color.color_474))
            ivDraw.setImageResource(R.mipmap.icon_draw_order_white)
            tvWarm.setTextColor(UiUtil.getResColor(R.color.color_474))
            ivWarm.setImageResource(R.mipmap.icon_warn_white)
            tvCollect.setTextColor(UiUtil.getResColor(R.color.color_474))
            ivCollect.setImageResource(R.mipmap.icon_collect_white)
            clFlashOrderBg.setBackgroundResource(R.color.color_faf)
            llHighlightInfo.setBackgroundResource(R.color.color_f2f2)
            tvHighlightHigh.setTextColor(UiUtil.getResColor(R.color.color_2828))
            tvHighlightLow.setTextColor(UiUtil.getResColor(R.color.color_2828))
            tvHighlightOpen.setTextColor(UiUtil.getResColor(R.color.color_2828))
            tvHighlightClose.setTextColor(UiUtil.getResColor(R.color.color_2828))
            tvHighlightChange.setTextColor(UiUtil.getResColor(R.color.color_2828))
            tvHighlightVolume.setTextColor(UiUtil.getResColor(R.color.color_2828))
            ivTriangleLeft.setImageResource(R.mipmap.icon_triangle_left_white)
            ivTriangleRight.setImageResource(R.mipmap.icon_triangle_right_white)
            getSafeKeyboard().updateUIByMode()
        }
    }

    /**
     * Chart 周期 Tab 监听
     */
    private fun initChartTab() {
        getTabAdapter().setOnItemClickListener { adapter, view, i ->
            tabList.forEachIndexed { index, _ ->
                tabList[index].isSel = index == i
            }
            getTabAdapter().setList(tabList)
            cutChartType(i)
        }
    }

    /**
     * 切换line type
     */
    private fun cutChartType(position: Int) {
        currentChartTabIndex = position
        if (position == 6) {//“分时”点击后弹出分时弹层
            if (chartPeriodCacheList.size == 7) {//如果已弹层过先直接显示
                resetChartData()
            } else {
                showMinPopWindows()
            }
        } else {
            resetChartData()
        }
    }

    /**
     * Chart 周期切换
     */
    private fun resetChartData() {
        chartType = chartPeriodCacheList[currentChartTabIndex]//切换chart周期时重置ChartType和TimeBarType
        initTimeBarTypeByChartType(chartType)
        chartConfig.removeAllKEntity()
        getViewModel().resetState()
        getViewModel().setChartType(chartType.type)
        getViewModel().getChartData(KLineChartFragmentResetChartDataClosure)
    }

}
