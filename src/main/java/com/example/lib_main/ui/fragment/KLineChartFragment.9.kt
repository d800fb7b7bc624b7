package com.example.lib_main.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import com.example.lib_framework.base.BaseMvvmFragment
import com.example.lib_framework.ext.formatPrice
import com.example.lib_framework.ext.formatPrice2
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
import com.example.lib_main.databinding.FragmentKLineBinding
import com.example.lib_main.view_model.ViewModelContract
import com.example.lib_main.weights.TradeHintPopWindow
import java.math.BigDecimal

class KLineChartFragment : BaseMvvmFragment<FragmentKLineBinding, ViewModelContract>() {

    // 下单类型
    private lateinit var orderType: OrderType

    // 价格类型
    private lateinit var priceType: PriceType

    // 生效类型
    private var expireType = 0

    // 交易方向
    private lateinit var tradeType: TradeType

    // 哪一个买卖方向
    private lateinit var clickSideType: SideType

    private var createOrderType = 0

    internal lateinit var contractInfoBean: ContractInfoBean

    // 合约价格精度
    private lateinit var tickSize: String

    // 下单价格
    private lateinit var orderPrice: String

    private lateinit var orderLot: String

    internal var closeOutPositionBuyNum = 0

    internal var closeOutPositionSellNum = 0

    // 当前持仓方向
    private var currentPositionSide = 0

    private fun initPriceInfo(lastPrice: String?, changeValue: String?, changeRate: String?) {
        setTxColorByPrice(lastPrice, bindView.includePrice.tvLastPrice)

        setTxColorByPrice(lastPrice, bindView.includePrice.tvChange)

        bindView.includePrice.tvLastPrice.text = lastPrice?.formatPrice()
        bindView.includePrice.tvChange.text = "${changeRate.formatPrice2()}%"
    }

    /**
     * 初始化键盘
     */
    private fun initKeyBoard() {
        // 设置键盘类型
        bindView.includeOrder.etNum.setTag(R.id.edit_keyboard_type, KeyboardType.NUM)
        bindView.includeOrder.etPrice.setTag(R.id.edit_keyboard_type, KeyboardType.PRICE)

        bindView.includeDrawLine.etNum.setTag(R.id.edit_keyboard_type, KeyboardType.NUM)

        // 绑定键盘
        safeKeyboard.putEditText(bindView.includeOrder.etNum)
        safeKeyboard.putVibrateEdit(bindView.includeOrder.etNum)
        safeKeyboard.putEditText(bindView.includeOrder.etPrice)
        safeKeyboard.putVibrateEdit(bindView.includeOrder.etPrice)

        safeKeyboard.putEditText(bindView.includeDrawLine.etNum)
        safeKeyboard.putVibrateEdit(bindView.includeDrawLine.etNum)


        safeKeyboard.setOnKeyClickListener { keyType, tag ->
            if (keyType == KeyType.Opponent.type) { // 对手价
                orderType = OrderType.LIMIT
                expireType = ExpireType.DAY.type
                priceType = PriceType.OPPONENT_PRICE
                setEditHint(UiUtil.getResString(requireContext(), R.string.s_opponent))
            } else if (keyType == KeyType.BuyOne.type) {
                orderType = OrderType.LIMIT
                expireType = ExpireType.DAY.type
                priceType = PriceType.BUY_ONE_PRICE
                setEditHint(UiUtil.getResString(requireContext(), R.string.s_buy_one))
            } else if (keyType == KeyType.SellOne.type) {
                orderType = OrderType.LIMIT
                expireType = ExpireType.DAY.type
                priceType = PriceType.SELL_ONE_PRICE
                setEditHint(UiUtil.getResString(requireContext(), R.string.s_sell_one))
            } else if (keyType == KeyType.SurPrice.type) {
                orderType = OrderType.LIMIT
                expireType = ExpireType.DAY.type
                priceType = PriceType.SUR_PRICE
                setEditHint(UiUtil.getResString(requireContext(), R.string.s_sur_price))
            } else if (keyType == KeyType.MarketPrice.type) {
                orderType = OrderType.MARKET
                expireType = ExpireType.IOC.type
                priceType = PriceType.MARKET_PRICE
                setEditHint(UiUtil.getResString(requireContext(), R.string.s_market_price))
            } else if (keyType == KeyType.Newest.type) {
                orderType = OrderType.LIMIT
                expireType = ExpireType.DAY.type
                priceType = PriceType.NEWEST_PRICE
                setEditHint(UiUtil.getResString(requireContext(), R.string.s_newest))
            } else if (keyType == KeyType.Speediness.type) {
                orderType = OrderType.LIMIT
                expireType = ExpireType.DAY.type
                priceType = PriceType.SPEEDINESS_PRICE
                setEditHint(UiUtil.getResString(requireContext(), R.string.s_speediness))
            } else if (keyType == KeyType.PricePlus.type) { // +
                if (priceType == PriceType.LIMIT_PRICE && orderPrice.isNotEmpty()) {
                    orderPrice = BigDecimal(orderPrice).add(BigDecimal(tickSize)).toString()
                    updatePrice(orderPrice, KeyType.PricePlus.type)
                }
            } else if (keyType == KeyType.PriceMinus.type) { // -
                if (priceType == PriceType.LIMIT_PRICE && orderPrice.isNotEmpty() && orderPrice.toDouble() > tickSize.toDouble()) {
                    orderPrice = BigDecimal(orderPrice).subtract(BigDecimal(tickSize)).toString()
                    updatePrice(orderPrice, KeyType.PriceMinus.type)
                }
            } else if (keyType == KeyType.NumPlus.type) { // +
                if (orderLot.isNotEmpty()) {
                    orderLot = BigDecimal(orderLot).add(BigDecimal(1)).toString()
                    updatePrice(orderLot, KeyType.NumPlus.type)
                }
            } else if (keyType == KeyType.NumMinus.type) { // -
                if (orderLot.isNotEmpty() && orderLot.toInt() > 1) {
                    orderLot = BigDecimal(orderLot).subtract(BigDecimal(1)).toString()
                    updatePrice(orderLot, KeyType.NumMinus.type)
                }
            }
        }
    }

    private fun initEditListener() {
        bindView.includeOrder.etNum.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // 这里对输入的数量做处理
                val txNum = s.toString().trim()
                orderLot = txNum.ifEmpty {
                    contractInfoBean.orderDefaultNum
                }

                bindView.chart.getDrawLineInfo().orderLot = orderLot
                bindView.chart.updateDrawLineInfo()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        bindView.includeOrder.etPrice.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // 这里对输入的价格做处理
                val txPrice = s.toString().trim()
                val hint = bindView.includeOrder.etPrice.hint.toString().trim()

                orderPrice = txPrice

                if (txPrice.isEmpty() && hint.isEmpty()) {
                    resetOrderInfo()
                } else {
                    if (txPrice.isNotEmpty() && hint.isNotEmpty()) {
                        orderType = OrderType.LIMIT
                        priceType = PriceType.LIMIT_PRICE
                        expireType = ExpireType.DAY.type
                    }

                    bindView.includeOrder.tvBuyTx.text = txPrice
                    bindView.includeOrder.tvSellTx.text = txPrice
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        bindView.includeDrawLine.etNum.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // 这里对输入的数量做处理
                val txNum = s.toString().trim()
                orderLot = txNum.ifEmpty {
                    contractInfoBean.orderDefaultNum
                }

                bindView.chart.getDrawLineInfo().orderLot = orderLot
                bindView.chart.updateDrawLineInfo()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * 初始化下单
     */
    private fun initOrder() {
        bindView.includeOrder.rlBuy.onClick {
            orderPrice = calculateOrderPrice(1)

            if (priceType == PriceType.LIMIT_PRICE) {
                formatOrderPrice()
            }

            clickSideType = SideType.BUY
            tradeType = TradeType.OPEN
            val hint = getOrderHint()
            tradeHintPopWindow.setHint(hint)
            createOrderType = 1
            showTradeHint()
        }

        bindView.includeOrder.rlSell.onClick {
            orderPrice = calculateOrderPrice(2)

            if (priceType == PriceType.LIMIT_PRICE) {
                formatOrderPrice()
            }

            clickSideType = SideType.SELL
            tradeType = TradeType.OPEN
            val hint = getOrderHint()
            tradeHintPopWindow.setHint(hint)
            createOrderType = 1
            showTradeHint()
        }

        bindView.includeOrder.llCloseAPosition.onClick {
            if (currentPositionSide == SideType.BUY.type) {
                closeAPositionSellClick()
            } else if (currentPositionSide == SideType.SELL.type) {
                closeAPositionBuyClick()
            }
        }

        bindView.includeOrder.llCloseAPositionBuy.onClick {
            closeAPositionBuyClick()
        }

        bindView.includeOrder.llCloseAPositionSell.onClick {
            closeAPositionSellClick()
        }

        // 下单
        tradeHintPopWindow.setClickListener(object : TradeHintPopWindow.OnClickListener {
            override fun click() {
                createOrder()
            }
        })

        // 撤单
        tradeCancelPopWindow.setClickListener(object : TradeHintPopWindow.OnClickListener {
            override fun click() {
                cancelOrder()
            }
        })

        // 改单
        tradeModifyPopWindow.setClickListener(object : TradeHintPopWindow.OnClickListener {
            override fun click() {
                modifyOrder()
            }
        })
    }

    private fun closeAPositionBuyClick() {
        if (orderLot.toFloat() > closeOutPositionBuyNum) {
            toast(UiUtil.getResString(requireContext(), R.string.s_input_value_is_too_large))
            return
        }

        if (closeOutPositionBuyNum > 0) {
            orderPrice = calculateOrderPrice(1)

            if (priceType == PriceType.LIMIT_PRICE) {
                formatOrderPrice()
            }

            clickSideType = SideType.BUY
            tradeType = TradeType.CLOSE
            val hint = getOrderHint()
            tradeHintPopWindow.setHint(hint)
            showTradeHint()
        }
    }

    private fun closeAPositionSellClick() {
        if (orderLot.toFloat() > closeOutPositionSellNum) {
            toast(UiUtil.getResString(requireContext(), R.string.s_input_value_is_too_large))
            return
        }

        if (closeOutPositionSellNum > 0) {
            orderPrice = calculateOrderPrice(2)

            if (priceType == PriceType.LIMIT_PRICE) {
                formatOrderPrice()
            }

            clickSideType = SideType.SELL
            tradeType = TradeType.CLOSE
            val hint = getOrderHint()
            tradeHintPopWindow.setHint(hint)
            showTradeHint()
        }
    }
}
