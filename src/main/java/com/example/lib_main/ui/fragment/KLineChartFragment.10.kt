package com.example.lib_main.ui.fragment

import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSONObject
import com.example.lib_framework.base.BaseMvvmFragment
import com.example.lib_framework.ext.formatPrice
import com.example.lib_framework.helper.ExpireType
import com.example.lib_framework.helper.OrderType
import com.example.lib_framework.helper.PriceType
import com.example.lib_framework.helper.SideType
import com.example.lib_framework.helper.TradeType
import com.example.lib_framework.model.ContractInfoBean
import com.example.lib_framework.model.PositionDetail
import com.example.lib_framework.utils.UiUtil
import com.example.lib_keyboard.KeyType
import com.example.lib_main.R
import com.example.lib_main.databinding.FragmentKLineBinding
import com.example.lib_main.view_model.ViewModelContract
import com.github.yf.stockchart.util.NumberFormatUtil
import com.lxj.xpopup.XPopup
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class KLineChartFragment : BaseMvvmFragment<FragmentKLineBinding, ViewModelContract>(){
    /**交易详情类**/
    lateinit var contractInfoBean: ContractInfoBean
    /**最小变动价位**/
    private lateinit var tickSize: String
    /**订单类型**/
    private lateinit var orderType: OrderType
    /**价格类型**/
    private lateinit var priceType: PriceType
    /**订单有效时间**/
    private var expireType: Int = 0
    /**开平类型**/
    private lateinit var tradeType: TradeType
    /**买卖类型**/
    private lateinit var clickSideType: SideType
    /**订单价格**/
    private lateinit var orderPrice: String
    /**订单手数**/
    private lateinit var orderLot: String
    /**买价**/
    private lateinit var bidPrice: String
    /**卖价**/
    private lateinit var askPrice: String
    /**最新价**/
    private lateinit var lastPrice: String
    /**涨跌颜色模式**/
    private lateinit var risesAndFallsMode: String
    /**是否显示下单确认弹窗**/
    private var showTradeHintPop = false
    private lateinit var operateOrderId: String
    /**仓位数据**/
    var positionDetailList: MutableList<PositionDetail>? = null

    /**
     * 构建下单弹窗显示内容
     * **/
    private fun getOrderHint(): String {
        var str = "${UiUtil.getResString(requireContext(),R.string.s_contract_name)}:  ${contractInfoBean.name}\n\n"+
                "${UiUtil.getResString(requireContext(),R.string.s_deal)}:  ${UiUtil.getSideType(requireContext(),clickSideType.type)}\n\n"+
                "${UiUtil.getResString(requireContext(),R.string.s_kai_ping)}:  ${UiUtil.getTradeType(requireContext(),tradeType.type)}\n\n"+
                "${UiUtil.getResString(requireContext(),R.string.s_order_type)}:  ${UiUtil.getOrderType(requireContext(),orderType.type)}\n\n"+
                "${UiUtil.getResString(requireContext(),R.string.s_amount)}:  ${orderLot}"
        //非市价则加上价格
        if (priceType != PriceType.MARKET_PRICE) {
            str += "\n\n"+"${UiUtil.getResString(requireContext(),R.string.s_price)}:  ${formatPrice(orderPrice)}"
        }
        return str
    }
    /**
     * 显示下单提示
     * **/
    private fun showTradeHint() {
        if (contractInfoBean.lastPrice.isNullOrEmpty()) {
            toast(UiUtil.getResString(requireContext(),R.string.s_no_offer_at_present))
            return
        }
        if (showTradeHintPop){
            XPopup.Builder(getContext())
                .hasShadowBg(false)
                .isTouchThrough(true)
                .isCenterHorizontal(true)
                .asCustom(getTradeHintPopWindow())
                .show()
        }else{
            createOrder()
        }
    }
    /**
     * 显示修改订单
     * **/
    private fun showTradeModifyHint() {
        if (showTradeHintPop){
            XPopup.Builder(getContext())
                .hasShadowBg(false)
                .isTouchThrough(true)
                .isCenterHorizontal(true)
                .asCustom(getTradeModifyPopWindow())
                .show()
        }else{
            modifyOrder()
        }
    }
    /**
     * 显示撤单
     * **/
    private fun showTradeCancelHint() {
        if (showTradeHintPop){
            XPopup.Builder(getContext())
                .hasShadowBg(false)
                .isTouchThrough(true)
                .isCenterHorizontal(true)
                .asCustom(getTradeCancelPopWindow())
                .show()
        }else{
            cancelOrder()
        }
    }
    /**
     * 创建订单
     * **/
    private fun createOrder() {
        val map = JSONObject()
        map["exchange_no"] = contractInfoBean.exchangeNo
        map["commodity_type"] = contractInfoBean.instrumentType
        map["commodity_no"] = contractInfoBean.instrumentNo
        map["contract_no"] = contractInfoBean.contractNo
        map["volume"] = orderLot
        if (orderType == OrderType.LIMIT){
            if (orderPrice.isEmpty()) return
            map["price"] = orderPrice
            if (clickSideType.type == SideType.BUY.type){
                map["type"] = SideType.BUY_LIMIT.type
            } else {
                map["type"] = SideType.SELL_LIMIT.type
            }
        } else {
            if (clickSideType.type == SideType.BUY.type){
                map["type"] = SideType.BUY_MARKET.type
            } else {
                map["type"] = SideType.SELL_MARKET.type
            }
        }
        viewModel.createOrder(map,KLineChartFragmentCreateOrderClosure)
    }
    private fun cancelOrder() {
        viewModel.cancelOrder(operateOrderId,KLineChartFragmentCancelOrderClosure)
    }
    private fun modifyOrder() {
        val map = JSONObject()
        map["order_sys_id"] = operateOrderId
        map["volume"] = orderLot
        map["price"] = orderPrice
        viewModel.modifyOrder(map,KLineChartFragmentModifyOrderClosure)
    }
    /**
     * 重置订单
     * **/
    private fun resetOrderInfo() {
        orderType = OrderType.MARKET
        priceType = PriceType.MARKET_PRICE
        expireType = ExpireType.IOC.type
        orderPrice = ""
        bindView.includeOrder.etPrice.hint = UiUtil.getResString(requireContext(),R.string.s_market_price)
        setTradeText(UiUtil.getResString(requireContext(),R.string.s_market_price))
    }
    /**
     * 计算下单价格
     * * @param 买卖点击类型*/
    private fun calculateOrderPrice(type: Int): String {
        return when(priceType){
            //市价沿用当前订单价格
            PriceType.MARKET_PRICE -> {
                orderPrice
            }
            //作为最新价1
            PriceType.NEWEST_PRICE -> {
                lastPrice
            }
            //作为最新价2
            PriceType.SPEEDINESS_PRICE -> {
                lastPrice
            }
            //对手价
            PriceType.OPPONENT_PRICE -> {
                if (type == 1) {
                    askPrice
                } else {
                    bidPrice
                }
            }
            //排队价btn:BUY价等于bid价 SELL价等于ask价
            PriceType.BUY_ONE_PRICE -> {
                bidPrice
            }
            PriceType.SELL_ONE_PRICE -> {
                askPrice
            }
            //超价 btn:BUY价等于ask价加超价 SELL价等于bid价加超价
            PriceType.SUR_PRICE -> {
                if (type == 1) {
                    if (contractInfoBean.tickSize != null) {
                        val tickSize = contractInfoBean.tickSize
                        askPrice.toBigDecimal().add(tickSize.toBigDecimal().multiply(contractInfoBean.orderDefaultSup.toBigDecimal())).toString()
                    } else {
                        askPrice
                    }
                } else {
                    if (contractInfoBean.tickSize != null) {
                        val tickSize = contractInfoBean.tickSize
                        val number = 20
                        bidPrice.toBigDecimal().add(
                            tickSize.toBigDecimal().multiply(BigDecimal(number))
                        ).toString()
                    } else {
                        bidPrice
                    }
                }
            }
            else -> orderPrice
        }
    }
    /**格式化价格**/
    private fun formatOrderPrice() {
        val price = orderPrice.toBigDecimal()
        val tickSize = this.tickSize.toBigDecimal()
        orderPrice = if (price > tickSize) {
            val formatPrice = price.divide(tickSize,0,RoundingMode.DOWN)
                .multiply(tickSize)
            NumberFormatUtil.format0(formatPrice.toDouble())
        } else {
            this.tickSize
        }
        setEditPriceText(orderPrice)
        setTradeText(orderPrice)
    }
    /**设置价格输入框显示**/
    private fun setEditPriceText(str: String) {
        bindView.includeOrder.etPrice.setText(str)
        bindView.includeOrder.etPrice.setSelection(str.length)
    }
    /**设置提示价格**/
    private fun setEditHint(str: String) {
        orderPrice = ""
        bindView.includeOrder.etPrice.setText("")
        bindView.includeOrder.etPrice.hint = str
        setTradeText(str)
    }
    /**设置订单手数显示**/
    private fun setNumPriceText(str: String) {
        bindView.includeOrder.etNum.setText(str)
        bindView.includeOrder.etNum.setSelection(str.length)
        bindView.includeDrawLine.etNum.setText(str)
        bindView.includeDrawLine.etNum.setSelection(str.length)
    }
    /**显示买卖价格**/
    private fun setTradeText(str: String) {
        bindView.includeOrder.tvBuyTx.text = "$str${UiUtil.getResString(requireContext(),R.string.s_market_buy)}"
        bindView.includeOrder.tvSellTx.text = "$str${UiUtil.getResString(requireContext(),R.string.s_market_sell)}"
    }
    /**更新价格显示**/
    private fun updatePrice(str: String, type: Int) {
        if (type == KeyType.PricePlus.type) {
            setEditPriceText(str)
            setTradeText(str)
        } else if (type == KeyType.PriceMinus.type) {
            setEditPriceText(str)
            setTradeText(str)
        } else if (type == KeyType.NumPlus.type) {
            setNumPriceText(str)
        } else if (type == KeyType.NumMinus.type) {
            setNumPriceText(str)
        }
    }
    /**设置价格颜色**/
    private fun setTxColorByPrice(price: String, view: TextView) {
        val preClosingPrice = contractInfoBean.preClosingPrice
        if (preClosingPrice.isNotEmpty()){
            if (price.toDouble() > preClosingPrice.toDouble()) {
                //上涨
                if (risesAndFallsMode == "red_rises_and_green_falls") {
                    //红涨绿跌
                    view.setTextColor(UiUtil.getResColor(R.color.up_color))
                } else {
                    //绿涨红跌
                    view.setTextColor(UiUtil.getResColor(R.color.down_color))
                }
            } else if (price.toDouble() < preClosingPrice.toDouble()) {
                //下跌
                if (risesAndFallsMode == "red_rises_and_green_falls") {
                    //红涨绿跌
                    view.setTextColor(UiUtil.getResColor(R.color.down_color))
                }else {
                    //绿涨红跌
                    view.setTextColor(UiUtil.getResColor(R.color.up_color))
                }
            } else {
                //平盘
                view.setTextColor(UiUtil.getResColor(R.color.equal_color))
            }
        }
    }
    /**排序仓位数据，然后请求最新仓位**/
    private fun initPositionData(){
        lifecycleScope.launch {
            if (positionDetailList != null && positionDetailList!!.size > 1){
                positionDetailList?.sortWith(KLineChartFragmentInitPositionDataInvokeSuspendInlinedSortByDescendingClosure1x1<PositionDetail>())
            }
            if (positionDetailList != null){
                flow(KLineChartFragmentInitPositionDataClosure1x2(this@KLineChartFragment))
                    .flowOn(Dispatchers.IO)
                    .catch(KLineChartFragmentInitPositionDataClosure1x3())
                    .collect(KLineChartFragmentInitPositionDataClosure1x4(this@KLineChartFragment))
            }
        }
    }

}
