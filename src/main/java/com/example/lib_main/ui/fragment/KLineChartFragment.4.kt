package com.example.lib_main.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.base.BaseMvvmFragment
import com.example.lib_framework.helper.ChartType
import com.example.lib_framework.helper.PriceType
import com.example.lib_framework.model.ChartTargetBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.databinding.FragmentKLineBinding
import com.example.lib_main.model.TabBean
import com.example.lib_main.view_model.ViewModelContract
import com.github.yf.stockchart.StockChartConfig
import com.github.yf.stockchart.childchart.base.AbsChildChartFactory
import com.github.yf.stockchart.childchart.kchart.KChartConfig
import com.github.yf.stockchart.util.TargetUtil

class KLineChartFragment : BaseMvvmFragment<FragmentKLineBinding, ViewModelContract>() {

    /** 周期切页 */
    lateinit var chartType: ChartType

    private var currentChartTabIndex = 0

    // 周期图表缓存表
    private lateinit var chartPeriodCacheList: MutableList<ChartType>
    lateinit var chartConfig: StockChartConfig
    private lateinit var kChartConfig: KChartConfig

    //子图表Title的X偏移量
    private var auxiliaryTitleXOffset = 0f

    private var tabList = arrayListOf<TabBean>()

    //各个副图表
    private lateinit var mChildChartFactories: Map<Int, AbsChildChartFactory<*>>

    //副图指标数量
    private var auxiliaryNum = 0

    //主图指标-选中
    private lateinit var masterTypeList: MutableList<ChartTargetBean>

    //副图指标-选中
    private lateinit var auxiliaryTypeList: MutableList<ChartTargetBean>

    //主图指标-全部
    private lateinit var masterAllTypeList: MutableList<ChartTargetBean>

    //副图指标-全部
    private lateinit var auxiliaryAllList: MutableList<ChartTargetBean>

    /** 更改指标窗口内周期按钮的数据 */
    private fun setChartTargetPopWindowData() {
        val tablist = arrayListOf<TabBean>()
        tabList = if (chartPeriodCacheList.size > 7) {
            for ((index, value) in chartPeriodCacheList.withIndex()) {
                if (index <= 6) {
                    tablist.add(
                        TabBean(
                            UiUtil.getChartType(
                                requireContext(),
                                value.type
                            ), index == currentChartTabIndex
                        )
                    )
                }
            }
            tablist
        } else {
            for ((index, value) in chartPeriodCacheList.withIndex()) {
                tablist.add(
                    TabBean(
                        UiUtil.getChartType(
                            requireContext(),
                            value.type
                        ), index == currentChartTabIndex
                    )
                )
            }
            tablist
        }
        getTabAdapter().setList(tabList)
        bindView.tab.adapter = getTabAdapter()
        bindView.tab.layoutManager = GridLayoutManager(requireContext(), 7)
        (bindView.tab.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        bindView.tab.setHasFixedSize(true)

        //弹窗数据
        val jsonMasterTargetList = SpUtils.mkv.decodeString("masterChartTargetList")
        val jsonAuxiliaryTargetList = SpUtils.mkv.decodeString("auxiliaryChartTargetList")

        val masterList: MutableList<ChartTargetBean> = if (jsonMasterTargetList == null) {
            mutableListOf<ChartTargetBean>()
        } else {
            val type = KLineChartFragmentSetChartTargetPopWindowDataInlinedGetListClosure().type
            SpUtils.gson.fromJson<MutableList<ChartTargetBean>>(jsonMasterTargetList, type)
        }.apply {
            if (isEmpty()) {
                add(ChartTargetBean("MA", 1, true))
                add(ChartTargetBean("EMA", 2, false))
                add(ChartTargetBean("BOLL", 3, false))
            }
        }
        val auxiliaryList: MutableList<ChartTargetBean> = if (jsonAuxiliaryTargetList == null) {
            mutableListOf<ChartTargetBean>()
        } else {
            val type = KLineChartFragmentSetChartTargetPopWindowDataInlinedGetListClosure2().type
            SpUtils.gson.fromJson<MutableList<ChartTargetBean>>(jsonAuxiliaryTargetList, type)
        }.apply {
            if (isEmpty()) {
                add(ChartTargetBean("VOL", 1, true))
                add(ChartTargetBean("MACD", 2, false))
                add(ChartTargetBean("KDJ", 3, false))
                add(ChartTargetBean("RSI", 4, false))
            }
        }

        val masterTempList = arrayListOf<ChartTargetBean>()
        val auxiliaryTempList = arrayListOf<ChartTargetBean>()
        masterList.forEach { bean ->
            if (bean.isShow) {
                masterTempList.add(bean)
            }
        }
        auxiliaryList.forEach { bean ->
            if (bean.isShow) {
                auxiliaryTempList.add(bean)
            }
        }

        if (masterTempList != masterTypeList) {
            masterTypeList.clear()
            masterAllTypeList = masterList
            initMasterChartSet()

            kChartConfig.index = TargetUtil.getMasterChartTarget(masterTypeList[0].chartType)
            kChartConfig.index?.textMarginLeft = auxiliaryTitleXOffset
            bindView.chart.notifyChanged()
        }

        if (auxiliaryTempList != auxiliaryTypeList) {
            //清空数据再添加
            auxiliaryTypeList.clear()
            auxiliaryAllList = auxiliaryList
            initAuxiliaryChartSet()
            clearAuxiliaryChart()
            mChildChartFactories.forEach { (type, value) ->
                if (type < auxiliaryNum + 1) {
                    chartConfig.addChildCharts(value)
                }
            }
            bindView.chart.notifyChanged()
        }
    }

    //根据key值获取对应的枚举类型
    private fun getDefaultPriceType(int: Int): PriceType {
        return if (int == PriceType.OPPONENT_PRICE.type) {
            PriceType.OPPONENT_PRICE
        } else if (int == PriceType.BUY_ONE_PRICE.type) {
            PriceType.BUY_ONE_PRICE
        } else if (int == PriceType.SELL_ONE_PRICE.type) {
            PriceType.SELL_ONE_PRICE
        } else if (int == PriceType.SUR_PRICE.type) {
            PriceType.SUR_PRICE
        } else if (int == PriceType.NEWEST_PRICE.type) {
            PriceType.NEWEST_PRICE
        } else if (int == PriceType.SUR_PRICE.type) {
            PriceType.SUR_PRICE
        } else {
            PriceType.MARKET_PRICE
        }
    }

    // 设置黑暗模式背景颜色
    override fun initNightModeUI() {
        super.initNightModeUI()
        bindView.ivBack.setImageResource(R.mipmap.icon_back)

        bindView.tvTitle.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.tvCode.setTextColor(UiUtil.getResColor(R.color.color_6d81))
        bindView.rlTab.setBackgroundResource(R.color.color_2828)
        bindView.ivTabArrow.setImageResource(R.mipmap.icon_arrow_right_down_6767)
        bindView.ivSet.setImageResource(R.mipmap.icon_setting)

        chartConfig.setBackgroundColor(UiUtil.getResColor(R.color.color_020))

        bindView.includePrice.layoutChartPriceBg.setBackgroundResource(R.color.color_020)
        bindView.includePrice.tvSellPriceTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.includePrice.tvSellNum.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.includePrice.tvBuyPriceTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.includePrice.tvBuyNum.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.includePrice.tvPositionQtyTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.includePrice.tvPositionQty.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.includePrice.tvTotalQtyTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.includePrice.tvTotalQty.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.includePrice.layoutChartPriceLine1.setBackgroundResource(R.color.color_2828)
        bindView.includePrice.layoutChartPriceLine2.setBackgroundResource(R.color.color_2828)
        bindView.includePrice.layoutChartPriceLine3.setBackgroundResource(R.color.color_2828)
        bindView.includePrice.layoutChartPriceLine4.setBackgroundResource(R.color.color_2828)
        bindView.includePrice.layoutChartPriceLine5.setBackgroundResource(R.color.color_2828)


        bindView.includeOrder.layoutFlashOrderRoot.setBackgroundResource(R.color.color_2626)
        bindView.includeOrder.etNum.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.includeOrder.etNum.setHintTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.includeOrder.etPrice.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.includeOrder.etPrice.setHintTextColor(UiUtil.getResColor(R.color.color_f2f2))


        bindView.includeDrawLine.layoutDrawLine.setBackgroundResource(R.color.color_2626)
        bindView.includeDrawLine.etNum.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.includeDrawLine.etNum.setHintTextColor(UiUtil.getResColor(R.color.color_f2f2))

        bindView.rlMasterType.setBackgroundResource(R.drawable.bg_rect_4747_2)
        bindView.rlAuxiliaryType1.setBackgroundResource(R.drawable.bg_rect_4747_2)
        bindView.rlAuxiliaryType2.setBackgroundResource(R.drawable.bg_rect_4747_2)
        bindView.rlAuxiliaryType3.setBackgroundResource(R.drawable.bg_rect_4747_2)
        bindView.rlAuxiliaryType4.setBackgroundResource(R.drawable.bg_rect_4747_2)
        bindView.ivMasterType.setImageResource(R.mipmap.triangle_down)
        bindView.ivAuxiliaryType1.setImageResource(R.mipmap.triangle_down)
        bindView.ivAuxiliaryType2.setImageResource(R.mipmap.triangle_down)
        bindView.ivAuxiliaryType3.setImageResource(R.mipmap.triangle_down)
        bindView.ivAuxiliaryType4.setImageResource(R.mipmap.triangle_down)
        bindView.tvMasterType.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.tvAuxiliaryType1.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.tvAuxiliaryType2.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.tvAuxiliaryType3.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.tvAuxiliaryType4.setTextColor(UiUtil.getResColor(R.color.color_f2f2))

        bindView.tvDraw.setTextColor(UiUtil.getResColor(R.color.color_ccc))
        bindView.ivDraw.setImageResource(R.mipmap.icon_draw_order)
        bindView.tvWarm.setTextColor(UiUtil.getResColor(R.color.color_ccc))
        bindView.ivWarm.setImageResource(R.mipmap.icon_warn)
        bindView.tvCollect.setTextColor(UiUtil.getResColor(R.color.color_ccc))
        bindView.ivCollect.setImageResource(R.mipmap.icon_collect)

        bindView.clFlashOrderBg.setBackgroundResource(R.color.color_1e1f)
        bindView.llHighlightInfo.setBackgroundResource(R.color.color_2828)
        bindView.tvHighlightHigh.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.tvHighlightLow.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.tvHighlightOpen.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.tvHighlightClose.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.tvHighlightChange.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindView.tvHighlightVolume.setTextColor(UiUtil.getResColor(R.color.color_f2f2))

        bindView.ivTriangleLeft.setImageResource(R.mipmap.icon_triangle_left)
        bindView.ivTriangleRight.setImageResource(R.mipmap.icon_triangle_right)
        getSafeKeyboard().updateUIByMode()
    }
}
