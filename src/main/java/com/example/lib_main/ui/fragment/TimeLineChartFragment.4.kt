package com.example.lib_main.ui.fragment

import com.example.lib_framework.base.BaseMvvmFragment
import com.example.lib_framework.ext.visible
import com.example.lib_framework.manager.DrawLineOrderManager
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.databinding.FragmentTimeLineBinding
import com.example.lib_main.view_model.ViewModelContract
import com.github.yf.stockchart.StockChartConfig
import com.github.yf.stockchart.childchart.kchart.KChartConfig
import unnamed.DrawLineView

class TimeLineChartFragment : BaseMvvmFragment<FragmentTimeLineBinding,ViewModelContract>() {

    private val chartConfig = StockChartConfig()
    private var kLineEndTime: Long = 0L
    private val kChartConfig = KChartConfig()

    private var showDrawLine = false
    private var contractId: String? = null
    private var orderPrice: String? = null


    private fun initLiveData() {
        this.viewModel.oneTimeLiveData.observe(this) {
            dismissLoading()
            it ?: return@observe
            bindView.rlAuxiliaryType.visible()
            bindView.rlMasterType.visible()
            chartConfig.setKEntities(it)
            val lineInfoList = DrawLineOrderManager.getDrawLineListById(contractId)
            bindView.chart.setDrawLineList(lineInfoList)
            bindView.chart.notifyChanged()
        }
        this.viewModel.oneEndTimeLiveData.observe(this) {
            this.kLineEndTime = it
        }
        this.viewModel.createOrderLiveData.observe(this) { }
        this.viewModel.cancelOrderLiveData.observe(this) { }
        this.viewModel.modifyOrderLiveData.observe(this) { }
        bindView.chart.setOrderPriceChangeListener(object : DrawLineView.OrderPriceChangeListener{
            override fun orderPriceChange(price: String) {
                // Only mirror the dragged order price while the draw line panel is shown
                if (showDrawLine){
                    orderPrice = price
                    bindView.includeOrder.etPrice.setText(orderPrice)
                }
            }
        })
    }

    override fun initNightModeUI() {
        super.initNightModeUI()
        bindView.apply {
            ivBack.setImageResource(R.mipmap.icon_back)
            tvTitle.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            ivMenu.setImageResource(R.mipmap.icon_menu)
            ivRefresh.setImageResource(R.mipmap.icon_refresh)
            ivFlashOrder.setImageResource(R.mipmap.icon_flash_order)
            ivSearch.setImageResource(R.mipmap.icon_search)
            ivDrawOrder.setImageResource(R.mipmap.icon_draw_order)
            ivCollect.setImageResource(R.mipmap.icon_collect)
            chartConfig.backgroundColor = UiUtil.getResColor(R.color.color_020)
            kChartConfig.lineChartColor = UiUtil.getResColor(R.color.white)
            includePrice.layoutChartPriceBg.setBackgroundResource(R.color.color_020)
            includePrice.tvSellPriceTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            includePrice.tvSellNum.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            includePrice.tvBuyPriceTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            includePrice.tvBuyNum.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            includePrice.tvPositionQtyTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            includePrice.tvPositionQty.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            includePrice.tvTotalQtyTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            includePrice.tvTotalQty.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            includePrice.layoutChartPriceLine1.setBackgroundResource(R.color.color_2828)
            includePrice.layoutChartPriceLine2.setBackgroundResource(R.color.color_2828)
            includePrice.layoutChartPriceLine3.setBackgroundResource(R.color.color_2828)
            includePrice.layoutChartPriceLine4.setBackgroundResource(R.color.color_2828)
            includePrice.layoutChartPriceLine5.setBackgroundResource(R.color.color_2828)
            includeOrder.layoutFlashOrderRoot.setBackgroundResource(R.color.color_2626)
            includeOrder.etNum.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            includeOrder.etNum.setHintTextColor(UiUtil.getResColor(R.color.color_f2f2))
            includeOrder.etPrice.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            includeOrder.etPrice.setHintTextColor(UiUtil.getResColor(R.color.color_f2f2))
            includeDrawLine.layoutDrawLine.setBackgroundResource(R.color.color_2626)
            includeDrawLine.etNum.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            includeDrawLine.etNum.setHintTextColor(UiUtil.getResColor(R.color.color_f2f2))
            rlMasterType.setBackgroundResource(R.drawable.bg_rect_4747_2)
            rlAuxiliaryType.setBackgroundResource(R.drawable.bg_rect_4747_2)
            ivMasterType.setImageResource(R.mipmap.triangle_down)
            ivAuxiliaryType.setImageResource(R.mipmap.triangle_down)
            tvMasterType.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            tvAuxiliaryType.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            tvHighlightInfo.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
            getSafeKeyboard().updateUIByMode()
        }
    }
    override fun initWhiteModeUI() {
        super.initWhiteModeUI()
        bindView.apply {
            ivBack.setImageResource(R.mipmap.icon_back_white)
            tvTitle.setTextColor(UiUtil.getResColor(R.color.color_020))
            ivMenu.setImageResource(R.mipmap.icon_menu_white)
            ivRefresh.setImageResource(R.mipmap.icon_refresh_white)
            ivFlashOrder.setImageResource(R.mipmap.icon_flash_order_white)
            ivSearch.setImageResource(R.mipmap.icon_search_white)
            ivDrawOrder.setImageResource(R.mipmap.icon_draw_order_white)
            ivCollect.setImageResource(R.mipmap.icon_collect_white)
            chartConfig.backgroundColor = UiUtil.getResColor(R.color.white)
            kChartConfig.lineChartColor = UiUtil.getResColor(R.color.color_1a1a)
            includePrice.layoutChartPriceBg.setBackgroundResource(R.color.white)
            includePrice.tvSellPriceTx.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            includePrice.tvSellNum.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            includePrice.tvBuyPriceTx.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            includePrice.tvBuyNum.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            includePrice.tvPositionQtyTx.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            includePrice.tvPositionQty.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            includePrice.tvTotalQtyTx.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            includePrice.tvTotalQty.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            includePrice.layoutChartPriceLine1.setBackgroundResource(R.color.color_f2f2)
            includePrice.layoutChartPriceLine2.setBackgroundResource(R.color.color_f2f2)
            includePrice.layoutChartPriceLine3.setBackgroundResource(R.color.color_f2f2)
            includePrice.layoutChartPriceLine4.setBackgroundResource(R.color.color_f2f2)
            includePrice.layoutChartPriceLine5.setBackgroundResource(R.color.color_f2f2)
            includeOrder.layoutFlashOrderRoot.setBackgroundResource(R.color.color_E8E8)
            includeOrder.etNum.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            includeOrder.etNum.setHintTextColor(UiUtil.getResColor(R.color.color_1a1a))
            includeOrder.etPrice.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            includeOrder.etPrice.setHintTextColor(UiUtil.getResColor(R.color.color_1a1a))
            includeDrawLine.layoutDrawLine.setBackgroundResource(R.color.color_E8E8)
            includeDrawLine.etNum.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            includeDrawLine.etNum.setHintTextColor(UiUtil.getResColor(R.color.color_1a1a))
            rlMasterType.setBackgroundResource(R.drawable.bg_rect_f2f2_2)
            rlAuxiliaryType.setBackgroundResource(R.drawable.bg_rect_f2f2_2)
            ivMasterType.setImageResource(R.mipmap.triangle_down_white)
            ivAuxiliaryType.setImageResource(R.mipmap.triangle_down_white)
            tvMasterType.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            tvAuxiliaryType.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            tvHighlightInfo.setTextColor(UiUtil.getResColor(R.color.color_2828))
            getSafeKeyboard().updateUIByMode()
        }
    }
}
