package com.example.lib_main.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import com.example.lib_framework.base.BaseMvvmFragment
import com.example.lib_framework.ext.onClick
import com.example.lib_framework.helper.ExpireType
import com.example.lib_framework.helper.OrderType
import com.example.lib_framework.helper.PriceType
import com.example.lib_framework.helper.SideType
import com.example.lib_framework.helper.TradeType
import com.example.lib_framework.model.ContractInfoBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_keyboard.KeyType
import com.example.lib_keyboard.KeyboardType
import com.example.lib_main.R
import com.example.lib_main.databinding.FragmentTimeLineBinding
import com.example.lib_main.view_model.ViewModelContract
import com.example.lib_main.weights.TradeHintPopWindow
import java.math.BigDecimal

class TimeLineChartFragment : BaseMvvmFragment<FragmentTimeLineBinding, ViewModelContract>() {

    var closeOutPositionBuyNum = 0

    var closeOutPositionSellNum = 0

    // 当前仓位方向
    private var currentPositionSide = 0

    // 合约信息
    lateinit var contractInfoBean: ContractInfoBean
    // 下单类型
    private var orderType: OrderType? = null
    // 价格类型
    private var priceType: PriceType? = null
    // 有效类型
    private var expireType = 0
    // 开平仓类型
    private var tradeType: TradeType? = null
    // 买卖方向
    private var clickSideType: SideType? = null
    // 下单价格
    private lateinit var orderPrice:String
    // 下单数量
    private lateinit var orderLot:String
    // 合约步长
    private var tickSize:String? = null

    /**
     * 初始化键盘
     */
    private fun initKeyBoard() {
        // keyboard
        bindView.includeOrder.etNum.setTag(R.id.edit_keyboard_type, KeyboardType.NUM)
        bindView.includeOrder.etPrice.setTag(R.id.edit_keyboard_type, KeyboardType.PRICE)
        bindView.includeDrawLine.etNum.setTag(R.id.edit_keyboard_type, KeyboardType.NUM)
        safeKeyboard.putEditText(bindView.includeOrder.etNum)
        safeKeyboard.putVibrateEdit(bindView.includeOrder.etNum)
        safeKeyboard.putEditText(bindView.includeOrder.etPrice)
        safeKeyboard.putVibrateEdit(bindView.includeOrder.etPrice)
        safeKeyboard.putEditText(bindView.includeDrawLine.etNum)
        safeKeyboard.putVibrateEdit(bindView.includeDrawLine.etNum)
        safeKeyboard.setOnKeyClickListener { keyType, editText ->
            when (keyType) {
                KeyType.Opponent.type -> {
                    orderType = OrderType.LIMIT
                    expireType = ExpireType.DAY.type
                    priceType = PriceType.OPPONENT_PRICE
                    setEditHint(UiUtil.getResString(requireContext(),R.string.s_opponent))
                }
                KeyType.BuyOne.type -> {
                    orderType = OrderType.LIMIT
                    expireType = ExpireType.DAY.type
                    priceType = PriceType.BUY_ONE_PRICE
                    setEditHint(UiUtil.getResString(requireContext(),R.string.s_buy_one))
                }
                KeyType.SellOne.type -> {
                    orderType = OrderType.LIMIT
                    expireType = ExpireType.DAY.type
                    priceType = PriceType.SELL_ONE_PRICE
                    setEditHint(UiUtil.getResString(requireContext(),R.string.s_sell_one))
                }
                KeyType.SurPrice.type -> {
                    orderType = OrderType.LIMIT
                    expireType = ExpireType.DAY.type
                    priceType = PriceType.SUR_PRICE
                    setEditHint(UiUtil.getResString(requireContext(),R.string.s_sur_price))
                }
                KeyType.MarketPrice.type -> {
                    orderType = OrderType.MARKET
                    expireType = ExpireType.IOC.type
                    priceType = PriceType.MARKET_PRICE
                    setEditHint(UiUtil.getResString(requireContext(),R.string.s_market_price))
                }
                KeyType.Newest.type -> {
                    orderType = OrderType.LIMIT
                    expireType = ExpireType.DAY.type
                    priceType = PriceType.NEWEST_PRICE
                    setEditHint(UiUtil.getResString(requireContext(),R.string.s_newest))
                }
                KeyType.Speediness.type -> {
                    orderType = OrderType.LIMIT
                    expireType = ExpireType.DAY.type
                    priceType = PriceType.SPEEDINESS_PRICE
                    setEditHint(UiUtil.getResString(requireContext(),R.string.s_speediness))
                }
                KeyType.PricePlus.type -> {
                    // 价格+
                    if (priceType == PriceType.LIMIT_PRICE && orderPrice.isNotEmpty()) {
                        val price = BigDecimal(orderPrice).add(BigDecimal(tickSize)).toString()
                        orderPrice = price
                        updatePrice(price, KeyType.PricePlus.type)
                    }
                }
                KeyType.PriceMinus.type -> {
                    // 价格-
                    if (priceType == PriceType.LIMIT_PRICE && orderPrice.isNotEmpty()) {
                        if (orderPrice.toDouble() > tickSize!!.toDouble()) {
                            val price =
                                BigDecimal(orderPrice).subtract(BigDecimal(tickSize)).toString()
                            orderPrice = price
                            updatePrice(price, KeyType.PriceMinus.type)
                        }
                    }
                }
                KeyType.NumPlus.type -> {
                    if (orderLot.isNotEmpty()){
                        val num = BigDecimal(orderLot).add(BigDecimal(1)).toString()
                        orderLot = num
                        updatePrice(num, KeyType.NumPlus.type)
                    }
                }
                KeyType.NumMinus.type -> {
                    if (orderLot.isNotEmpty() && orderLot.toInt()>1){
                        val num = BigDecimal(orderLot).subtract(BigDecimal(1)).toString()
                        orderLot = num
                        updatePrice(num, KeyType.NumMinus.type)
                    }
                }
            }
        }
    }

    private fun initEditListener() {
        bindView.includeOrder.etNum.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val num = s.toString().trim()
                orderLot = ( num.ifEmpty { contractInfoBean.orderDefaultNum } )
                bindView.chart.getDrawLineInfo().setOrderLot(orderLot)
                bindView.chart.updateDrawLineInfo()
            }
        })
        bindView.includeOrder.etPrice.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val price = s.toString().trim()
                val hintPrice = bindView.includeOrder.etPrice.hint.toString().trim()
                orderPrice = price
                if (price.isEmpty() && hintPrice.isEmpty()) {
                    resetOrderInfo()
                } else {
                    if (price.isNotEmpty() && hintPrice.isNotEmpty()) {
                        orderType = OrderType.LIMIT
                        priceType = PriceType.LIMIT_PRICE
                        expireType = ExpireType.DAY.type
                    }
                    bindView.includeOrder.tvBuyTx.text = price
                    bindView.includeOrder.tvSellTx.text = price
                }
            }
        })

        bindView.includeDrawLine.etNum.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val num = s.toString().trim()
                orderLot = ( num.ifEmpty { contractInfoBean.orderDefaultNum } )
                bindView.chart.getDrawLineInfo().setOrderLot(orderLot)
                bindView.chart.updateDrawLineInfo()
            }
        })
    }

    private fun initOrder() {
        bindView.includeOrder.rlBuy.onClick {
            orderPrice = calculateOrderPrice(1)
            if (priceType == PriceType.LIMIT_PRICE) {
                formatOrderPrice()
            }
            clickSideType = SideType.BUY
            tradeType = TradeType.OPEN

            val order = getOrderHint()
            getTradeHintPopWindow().setHint(order)
            showTradeHint()
        }
        bindView.includeOrder.rlSell.onClick {
            orderPrice = calculateOrderPrice(2)
            if (priceType == PriceType.LIMIT_PRICE) {
                formatOrderPrice()
            }
            clickSideType = SideType.SELL
            tradeType = TradeType.OPEN

            val order = getOrderHint()
            getTradeHintPopWindow().setHint(order)
            showTradeHint()
        }
        bindView.includeOrder.llCloseAPosition.onClick {
            if (currentPositionSide == SideType.BUY.type) {
                closeAPositionSellClick()
            } else if (currentPositionSide == SideType.SELL.type) {
                closeAPositionBuyClick()
            }
        }
        // 一键平仓买
        bindView.includeOrder.llCloseAPositionBuy.onClick {
            closeAPositionBuyClick()
        }
        // 一键平仓卖
        bindView.includeOrder.llCloseAPositionSell.onClick {
            closeAPositionSellClick()
        }

        getTradeHintPopWindow().setClickListener(object :TradeHintPopWindow.OnClickListener{
            override fun click() {
                createOrder()
            }
        })

        getTradeCancelPopWindow().setClickListener(object :TradeHintPopWindow.OnClickListener{
            override fun click() {
                cancelOrder()
            }
        })

        getTradeModifyPopWindow().setClickListener(object :TradeHintPopWindow.OnClickListener{
            override fun click() {
                modifyOrder()
            }
        })
    }

    // 一键平仓买(平空仓)
    private fun closeAPositionBuyClick() {
        if (orderLot.toFloat() > closeOutPositionBuyNum){
            toast(UiUtil.getResString(requireContext(),R.string.s_input_value_is_too_large))
            return
        }
        if (closeOutPositionBuyNum > 0) {
            orderPrice = calculateOrderPrice(1)
            if (priceType == PriceType.LIMIT_PRICE) {
                formatOrderPrice()
            }
            clickSideType = SideType.BUY
            tradeType = TradeType.CLOSE

            val order = getOrderHint()
            getTradeHintPopWindow().setHint(order)
            showTradeHint()
        }
    }

    // 一键平仓卖(平多仓)
    private fun closeAPositionSellClick() {
        if (orderLot.toFloat() > closeOutPositionSellNum){
            toast(UiUtil.getResString(requireContext(),R.string.s_input_value_is_too_large))
            return
        }
        if (closeOutPositionSellNum > 0) {
            orderPrice = calculateOrderPrice(2)
            if (priceType == PriceType.LIMIT_PRICE) {
                formatOrderPrice()
            }
            clickSideType = SideType.SELL
            tradeType = TradeType.CLOSE

            val order = getOrderHint()
            getTradeHintPopWindow().setHint(order)
            showTradeHint()
        }
    }
}
