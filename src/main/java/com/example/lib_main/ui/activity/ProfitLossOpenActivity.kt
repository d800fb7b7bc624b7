/*
 * Screen for opening a position on one contract with take-profit and stop-loss distances attached,
 * passed in as a ContractArg. The contract's defaults seed the fields. The text watchers copy the
 * lot, price, stop-loss and take-profit fields into string state. Keys on the custom SafeKeyboard
 * switch the price mode or step those values. Depth messages from the event bus keep the best bid
 * and ask current. Pressing the order button resolves the price from that state, shows a summary
 * popup, and confirming the popup builds a JSON order for the view model.
 */
package com.example.lib_main.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.lifecycleScope

import com.alibaba.fastjson.JSONObject
import com.example.lib_common.model.EventMessage
import com.example.lib_framework.base.BaseMvvmActivity
import com.example.lib_framework.ext.formatPrice
import com.example.lib_framework.ext.onClick
import com.example.lib_framework.helper.ClosePxType
import com.example.lib_framework.helper.ExpireType
import com.example.lib_framework.helper.OrderType
import com.example.lib_framework.helper.PriceType
import com.example.lib_framework.helper.SideType
import com.example.lib_framework.helper.TradeType
import com.example.lib_framework.model.ContractInfoBean
import com.example.lib_framework.model.WsBookBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_keyboard.KeyType
import com.example.lib_keyboard.KeyboardType
import com.example.lib_keyboard.SafeKeyboard
import com.example.lib_keyboard.SafeKeyboardConfig
import com.example.lib_main.R
import com.example.lib_main.databinding.ActivityProfitLossOpenBinding
import com.example.lib_main.model.ContractArg
import com.example.lib_main.view_model.ViewModelProfitLoss
import com.example.lib_main.weights.TradeHintPopWindow
import com.example.lib_net.manager.WebSocketEvent
import com.example.lib_net.utils.GsonUtil
import com.github.yf.stockchart.util.NumberFormatUtil
import com.lxj.xpopup.XPopup

import java.math.BigDecimal
import java.math.RoundingMode

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * All order state lives in mutable string and enum fields rather than in the view model. Lot,
 * price and point values are kept as text and only parsed into BigDecimal or Double when a
 * calculation needs them.
 */
class ProfitLossOpenActivity(
    private val layoutRes: Int = R.layout.activity_profit_loss_open
): BaseMvvmActivity<ActivityProfitLossOpenBinding,ViewModelProfitLoss>() {
    override fun getLayoutRes() = layoutRes

    /**
     * Set once in initView from the intent argument; subscribe, unSubscribe and
     * calculateOrderPrice read it, so none of them may run before initView.
     */
    lateinit var contractInfoBean: ContractInfoBean

    private var contractList: MutableList<Int> = mutableListOf()

    private var id: Int = 1

    /**
     * Holds the contract's name, not its contract number; it is both compared against the depth
     * message's contractId and sent as "contractId" in the order.
     */
    private var contractId: String = ""

    /**
     * Seeded from the contract bean; it is the price returned for the NEWEST_PRICE and
     * SPEEDINESS_PRICE modes.
     */
    var lastPrice: String = ""

    /**
     * Mirrors the price field through its text watcher, and is overwritten with the resolved quote
     * when the order button is pressed; it is sent only for LIMIT orders.
     */
    private var orderPrice: String = ""

    /**
     * The contract's tick size, formatted by NumberFormatUtil.format0; it is the step for the
     * price keys and the grid that formatOrderPrice snaps limit prices to.
     */
    private var tickSize: String = "1"

    /**
     * Lot count as text; the NumMinus key never takes it below 1.
     */
    private var orderLot: String = "1"

    /**
     * Stop-loss distance as text, sent as "closeSlPx" only when non-empty.
     */
    private var slPoint: String = ""

    /**
     * Take-profit distance as text, sent as "closeTpPx" only when non-empty.
     */
    private var tpPoint: String = ""

    //买一价
    private var bidPrice: String = ""

    //卖一价
    private var askPrice: String = ""

    //订单类型
    private var orderType: OrderType = OrderType.MARKET

    //价格类型
    private var priceType: PriceType = PriceType.MARKET_PRICE

    //有效期
    private var expireType: Int = ExpireType.IOC.type

    //交易类型
    private var tradeType: TradeType = TradeType.OPEN

    //buy or sell
    private var sideType: SideType = SideType.BUY

    /**
     * Single-element lists because subscribeQuote and unSubscribeQuote take lists; index 0 pairs
     * the contract name with its contract number.
     */
    private var exchangeIdList: MutableList<String> = mutableListOf()
    private var contractIdList: MutableList<String> = mutableListOf()

    /**
     * Created on first use by the given lazy initializer and handed to the keyboard below.
     */
    private val safeKeyboardConfig: SafeKeyboardConfig by lazy(ProfitLossOpenActivitySafeKeyboardConfigClosure2)

    /**
     * Lazy, so the keyboard is built the first time a theme method, initKeyBoard or onDestroy
     * touches it. The binding root is passed twice as the keyboard's parent views.
     */
    private val safeKeyboard by lazy {
        SafeKeyboard(this, this, bindingView.mainRoot, bindingView.mainRoot, safeKeyboardConfig)
    }

    override fun bindVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Reads the contract, fills the fixed labels and default values, then wires clicks, keyboard
     * and text watchers in that order.
     */
    override fun initView() {
        super.initView()
        // The "arg" extra must be a ContractArg with a non-null bean; otherwise the cast or the !!
        // throws and the screen fails to open.
        val c = intentExtras.getSerializable("arg") as ContractArg
        contractInfoBean = c.bean!!
        bindingView.tvContractName.text = contractInfoBean.name
        // Example: a tickSize of 0.5 becomes the text that BigDecimal later parses when stepping
        // or snapping prices.
        tickSize = NumberFormatUtil.format0(contractInfoBean.tickSize.toDouble())
        contractId = contractInfoBean.name
        exchangeIdList.add(contractInfoBean.name)
        contractIdList.add(contractInfoBean.contractNo)

        // The text watchers are attached later, in initEditListener, so setText here does not
        // update the fields; that is why tpPoint and slPoint are assigned directly as well.
        if(contractInfoBean.isOpenSpSlPoint){
            tpPoint = contractInfoBean.orderDefaultSp
            slPoint = contractInfoBean.orderDefaultSl
            bindingView.etTpPx.setText(tpPoint)
            bindingView.etSlPx.setText(slPoint)
        }
        // Only the field is seeded here; the lot count sent with the order is this value until the
        // user edits etNum.
        orderLot = contractInfoBean.orderDefaultNum
        lastPrice = contractInfoBean.lastPrice
        bindingView.tvLastPrice.text = contractInfoBean.lastPrice?.formatPrice()
        initClick()
        initKeyBoard()
        initEditListener()
    }

    /**
     * Starts the quote and depth subscriptions that feed onEvent with QUOTE and BOOK messages.
     */
    override fun initData() {
        super.initData()
        subscribe()
    }

    /**
     * Stops both subscriptions whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        unSubscribe()
    }

    /**
     * The same list pair and the same name/number pair are used in unSubscribe, so each
     * subscription is released with matching arguments.
     */
    private fun subscribe(){
        viewModel.subscribeQuote(exchangeIdList,contractIdList)
        viewModel.subscribeDepth(contractInfoBean.name,contractInfoBean.contractNo)
    }

    private fun unSubscribe(){
        viewModel.unSubscribeQuote(exchangeIdList,contractIdList)
        viewModel.unSubscribeDepth(contractInfoBean.name,contractInfoBean.contractNo)
    }

    /**
     * Dark theme: recolors every label, divider and input box, then refreshes the keyboard so it
     * matches the same mode.
     */
    override fun initNightModeUI() {
        super.initNightModeUI()
        bindingView.mainRoot.setBackgroundResource(R.color.color_020)
        bindingView.ivBack.setImageResource(R.mipmap.icon_back)
        bindingView.tvTitle.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvContractTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvOperationTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvStopLossTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvStopToProfitTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvContractName.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvStopLossPointsTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvStopToProfitPointsTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvNewestDotTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvLastPrice.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvStopLossPointsPositionTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvStopToProfitPositionTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvMarketPriceTx1.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvMarketPriceTx2.setTextColor(UiUtil.getResColor(R.color.color_f2f2))

        bindingView.tvHintTx.setTextColor(UiUtil.getResColor(R.color.color_b557))
        bindingView.tvHintTx1.setTextColor(UiUtil.getResColor(R.color.color_6162))
        bindingView.tvHintTx2.setTextColor(UiUtil.getResColor(R.color.color_6162))
        bindingView.tvCancel.setTextColor(UiUtil.getResColor(R.color.white))

        bindingView.tvCancel.setBackgroundResource(R.color.color_474)

        bindingView.viewLine.setBackgroundResource(R.color.color_2a34)
        bindingView.viewLine2.setBackgroundResource(R.color.color_2a34)
        bindingView.viewLine3.setBackgroundResource(R.color.color_2a34)
        bindingView.viewLine4.setBackgroundResource(R.color.color_2a34)
        bindingView.viewLine5.setBackgroundResource(R.color.color_2a34)
        bindingView.viewLine6.setBackgroundResource(R.color.color_2a34)
        bindingView.viewLine7.setBackgroundResource(R.color.color_2a34)
        bindingView.viewLine8.setBackgroundResource(R.color.color_2a34)
        bindingView.viewLine9.setBackgroundResource(R.color.color_2a34)
        bindingView.viewLine10.setBackgroundResource(R.color.color_2a34)
        bindingView.viewLine11.setBackgroundResource(R.color.color_2a34)

        bindingView.etNum.setBackgroundResource(R.drawable.bg_rect_line_8888)
        bindingView.etPrice.setBackgroundResource(R.drawable.bg_rect_line_8888)
        bindingView.etTpPx.setBackgroundResource(R.drawable.bg_rect_line_8888)
        bindingView.etSlPx.setBackgroundResource(R.drawable.bg_rect_line_8888)

        bindingView.etNum.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.etNum.setHintTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.etPrice.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.etPrice.setHintTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.etTpPx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.etTpPx.setHintTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.etSlPx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.etSlPx.setHintTextColor(UiUtil.getResColor(R.color.color_f2f2))

        // Touching safeKeyboard here builds it if needed, which requires the binding to exist.
        safeKeyboard.updateUIByMode()
    }

    /**
     * Light theme counterpart of initNightModeUI, covering the same views with light colors and
     * ending with the same keyboard refresh.
     */
    override fun initWhiteModeUI() {
        super.initWhiteModeUI()
        bindingView.mainRoot.setBackgroundResource(R.color.white)
        bindingView.ivBack.setImageResource(R.mipmap.icon_back_white)
        bindingView.tvTitle.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindingView.tvContractTx.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindingView.tvOperationTx.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindingView.tvStopLossTx.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindingView.tvStopToProfitTx.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindingView.tvContractName.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindingView.tvStopLossPointsTx.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindingView.tvStopToProfitPointsTx.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindingView.tvNewestDotTx.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindingView.tvLastPrice.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindingView.tvStopLossPointsPositionTx.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindingView.tvStopToProfitPositionTx.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindingView.tvMarketPriceTx1.setTextColor(UiUtil.getResColor(R.color.color_c7c7))
        bindingView.tvMarketPriceTx2.setTextColor(UiUtil.getResColor(R.color.color_c7c7))

        bindingView.tvHintTx.setTextColor(UiUtil.getResColor(R.color.color_Efb))
        bindingView.tvHintTx1.setTextColor(UiUtil.getResColor(R.color.color_6162))
        bindingView.tvHintTx2.setTextColor(UiUtil.getResColor(R.color.color_6162))
        bindingView.tvCancel.setTextColor(UiUtil.getResColor(R.color.color_f2f2))

        bindingView.tvCancel.setBackgroundResource(R.color.color_6162)

        bindingView.viewLine.setBackgroundResource(R.color.color_f2f2)
        bindingView.viewLine2.setBackgroundResource(R.color.color_f2f2)
        bindingView.viewLine3.setBackgroundResource(R.color.color_f2f2)
        bindingView.viewLine4.setBackgroundResource(R.color.color_f2f2)
        bindingView.viewLine5.setBackgroundResource(R.color.color_f2f2)
        bindingView.viewLine6.setBackgroundResource(R.color.color_f2f2)
        bindingView.viewLine7.setBackgroundResource(R.color.color_f2f2)
        bindingView.viewLine8.setBackgroundResource(R.color.color_f2f2)
        bindingView.viewLine9.setBackgroundResource(R.color.color_f2f2)
        bindingView.viewLine10.setBackgroundResource(R.color.color_f2f2)
        bindingView.viewLine11.setBackgroundResource(R.color.color_f2f2)

        bindingView.etNum.setBackgroundResource(R.drawable.bg_rect_line_ccc_4)
        bindingView.etPrice.setBackgroundResource(R.drawable.bg_rect_line_ccc_4)
        bindingView.etTpPx.setBackgroundResource(R.drawable.bg_rect_line_ccc_4)
        bindingView.etSlPx.setBackgroundResource(R.drawable.bg_rect_line_ccc_4)

        bindingView.etNum.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
        bindingView.etNum.setHintTextColor(UiUtil.getResColor(R.color.color_1a1a))
        bindingView.etPrice.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
        bindingView.etPrice.setHintTextColor(UiUtil.getResColor(R.color.color_1a1a))
        bindingView.etTpPx.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
        bindingView.etTpPx.setHintTextColor(UiUtil.getResColor(R.color.color_1a1a))
        bindingView.etSlPx.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
        bindingView.etSlPx.setHintTextColor(UiUtil.getResColor(R.color.color_1a1a))

        safeKeyboard.updateUIByMode()
    }

    /**
     * Back and cancel just close the screen. The side toggle and the order button change state,
     * and the popup's confirm callback is the only path to createOrder.
     */
    private fun initClick() {
        bindingView.ivBack.onClick {
            finish()
        }

        bindingView.tvCancel.onClick {
            finish()
        }

        // Flips between BUY and SELL and relabels both this button and the order button, so
        // getOrderHint and createOrder pick up the new side.
        bindingView.tvTrade.onClick {
            if (sideType == SideType.BUY) {
                sideType = SideType.SELL
                bindingView.tvTrade.text = UiUtil.getResString(this@ProfitLossOpenActivity,R.string.s_mc_tx)
                bindingView.tvTrade.setBackgroundResource(R.drawable.bg_rect_4faa_4)
                bindingView.tvOrder.text = UiUtil.getResString(this@ProfitLossOpenActivity,R.string.s_sell_position)
            } else {
                sideType = SideType.BUY
                bindingView.tvTrade.text = UiUtil.getResString(this@ProfitLossOpenActivity,R.string.s_mr_tx)
                bindingView.tvTrade.setBackgroundResource(R.drawable.bg_rect_c145_4)
                bindingView.tvOrder.text = UiUtil.getResString(this@ProfitLossOpenActivity,R.string.s_buy_position)
            }
        }

        // Order of steps matters: the price is resolved from the current mode first, then snapped
        // to the tick grid only for typed limit prices, then summarized for confirmation.
        bindingView.tvOrder.onClick {
            // For quote-based modes this replaces whatever was in orderPrice with the current bid,
            // ask or last price; for LIMIT_PRICE and MARKET_PRICE the stored value comes back
            // unchanged.
            orderPrice = calculateOrderPrice()

            // Quote-derived prices are used as they are; only a typed price is rounded down to a
            // multiple of tickSize.
            if (priceType == PriceType.LIMIT_PRICE) {
                formatOrderPrice()
            }
            val s = getOrderHint()
            tradeHintPopWindow.setHint(s)
            showTradeHint()
        }

        // Registered once. Every confirm in the popup sends a new order built from the state
        // current at that moment.
        tradeHintPopWindow.setClickListener(object: TradeHintPopWindow.OnClickListener {
            override fun click() {
                createOrder()
            }
        })
    }

    /**
     * Assigns each field a keyboard layout via a view tag, registers the fields with the keyboard,
     * and maps key presses onto the order state.
     */
    private fun initKeyBoard(){
        // The tag under R.id.edit_keyboard_type selects the layout: the lot, stop-loss and
        // take-profit fields use NUM and only the price field uses PRICE.
        bindingView.etNum.setTag(R.id.edit_keyboard_type, KeyboardType.NUM)
        bindingView.etPrice.setTag(R.id.edit_keyboard_type, KeyboardType.PRICE)
        bindingView.etSlPx.setTag(R.id.edit_keyboard_type, KeyboardType.NUM)
        bindingView.etTpPx.setTag(R.id.edit_keyboard_type, KeyboardType.NUM)
        // Passes the raw tick size from the bean, not the formatted tickSize field.
        safeKeyboard.tickSize = contractInfoBean.tickSize
        safeKeyboard.putEditText(bindingView.etNum)
        safeKeyboard.putVibrateEdit(bindingView.etNum)
        safeKeyboard.putEditText(bindingView.etPrice)
        safeKeyboard.putVibrateEdit(bindingView.etPrice)
        safeKeyboard.putEditText(bindingView.etSlPx)
        safeKeyboard.putVibrateEdit(bindingView.etSlPx)
        safeKeyboard.putEditText(bindingView.etTpPx)
        safeKeyboard.putVibrateEdit(bindingView.etTpPx)
        // i is the pressed key's type code and editText the field it was pressed for. The
        // price-mode keys set orderType, expireType and priceType before calling setEditHint,
        // which clears the price field.
        safeKeyboard.setOnKeyClickListener { i, editText ->
            when (i) {
                // Each price-mode key except MarketPrice makes a LIMIT order with DAY expiry. The
                // actual price is resolved only later, in calculateOrderPrice, from the live
                // quotes.
                KeyType.Opponent.type -> {
                    orderType = OrderType.LIMIT
                    expireType = ExpireType.DAY.type
                    priceType = PriceType.OPPONENT_PRICE
                    setEditHint(UiUtil.getResString(this@ProfitLossOpenActivity,R.string.s_opponent))
                }
                KeyType.BuyOne.type -> {
                    orderType = OrderType.LIMIT
                    expireType = ExpireType.DAY.type
                    priceType = PriceType.BUY_ONE_PRICE
                    setEditHint(UiUtil.getResString(this@ProfitLossOpenActivity,R.string.s_buy_one))
                }
                KeyType.SellOne.type -> {
                    orderType = OrderType.LIMIT
                    expireType = ExpireType.DAY.type
                    priceType = PriceType.SELL_ONE_PRICE
                    setEditHint(UiUtil.getResString(this@ProfitLossOpenActivity,R.string.s_sell_one))
                }
                KeyType.SurPrice.type -> {
                    orderType = OrderType.LIMIT
                    expireType = ExpireType.DAY.type
                    priceType = PriceType.SUR_PRICE
                    setEditHint(UiUtil.getResString(this@ProfitLossOpenActivity,R.string.s_sur_price))
                }
                // The one key that returns to a MARKET order with IOC expiry, matching the initial
                // defaults and resetOrderInfo.
                KeyType.MarketPrice.type -> {
                    orderType = OrderType.MARKET
                    expireType = ExpireType.IOC.type
                    priceType = PriceType.MARKET_PRICE
                    setEditHint(UiUtil.getResString(this@ProfitLossOpenActivity,R.string.s_market_price))
                }
                KeyType.Newest.type -> {
                    orderType = OrderType.LIMIT
                    expireType = ExpireType.DAY.type
                    priceType = PriceType.NEWEST_PRICE
                    setEditHint(UiUtil.getResString(this@ProfitLossOpenActivity,R.string.s_newest))
                }
                KeyType.Speediness.type -> {
                    orderType = OrderType.LIMIT
                    expireType = ExpireType.DAY.type
                    priceType = PriceType.SPEEDINESS_PRICE
                    setEditHint(UiUtil.getResString(this@ProfitLossOpenActivity,R.string.s_speediness))
                }
                // Steps whichever field the key was pressed for by one tick, using BigDecimal to
                // avoid binary rounding; non-numeric or empty text is ignored.
                KeyType.PricePlus.type -> {
                    if (editText == bindingView.etPrice) {
                        // The price only steps when the user typed a limit price; in quote-based
                        // modes the field is empty and orderPrice is blank.
                        if (priceType == PriceType.LIMIT_PRICE && orderPrice.toBigDecimalOrNull() != null) {
                            orderPrice = BigDecimal(orderPrice).add(BigDecimal(tickSize)).toString()
                            updateEdittext(orderPrice, bindingView.etPrice)
                        }
                    } else if (editText == bindingView.etSlPx) {
                        if (slPoint.toBigDecimalOrNull() != null) {
                            slPoint = BigDecimal(slPoint).add(BigDecimal(tickSize)).toString()
                            updateEdittext(slPoint, bindingView.etSlPx)
                        }
                    } else if (editText == bindingView.etTpPx) {
                        if (tpPoint.toBigDecimalOrNull() != null) {
                            tpPoint = BigDecimal(tpPoint).add(BigDecimal(tickSize)).toString()
                            updateEdittext(tpPoint, bindingView.etTpPx)
                        }
                    }
                }
                KeyType.PriceMinus.type -> {
                    if (editText == bindingView.etPrice) {
                        // Steps down only while the value is strictly above one tick. Example with
                        // tick 0.05: 0.10 becomes 0.05, and 0.05 then stays, so the result never
                        // reaches zero or below.
                        if (priceType == PriceType.LIMIT_PRICE && orderPrice.toBigDecimalOrNull() != null && orderPrice.toDouble() > tickSize.toDouble()) {
                            orderPrice = BigDecimal(orderPrice).subtract(BigDecimal(tickSize)).toString()
                            updateEdittext(orderPrice, bindingView.etPrice)
                        }
                    } else if (editText == bindingView.etSlPx) {
                        if (slPoint.toBigDecimalOrNull() != null && slPoint.toDouble() > tickSize.toDouble()) {
                            slPoint = BigDecimal(slPoint).subtract(BigDecimal(tickSize)).toString()
                            updateEdittext(slPoint, bindingView.etSlPx)
                        }
                    } else if (editText == bindingView.etTpPx) {
                        if (tpPoint.toBigDecimalOrNull() != null && tpPoint.toDouble() > tickSize.toDouble()) {
                            tpPoint = BigDecimal(tpPoint).subtract(BigDecimal(tickSize)).toString()
                            updateEdittext(tpPoint, bindingView.etTpPx)
                        }
                    }
                }
                // Lot, stop-loss and take-profit step by whole units of 1, not by ticks. The whole
                // branch is gated on orderLot being non-empty.
                KeyType.NumPlus.type -> {
                    if (orderLot.isNotEmpty()) {
                        // Unlike the price keys, these use the keyboard's own current field rather
                        // than the editText argument of the callback.
                        when (safeKeyboard.editText) {
                            bindingView.etNum -> {
                                orderLot = BigDecimal(orderLot).add(BigDecimal(1)).toString()
                                updateEdittext(orderLot, bindingView.etNum)
                            }
                            bindingView.etSlPx -> {
                                if (slPoint.isNotEmpty()) {
                                    slPoint = BigDecimal(slPoint).add(BigDecimal(1)).toString()
                                    updateEdittext(slPoint, bindingView.etSlPx)
                                }
                            }
                            bindingView.etTpPx -> {
                                if (tpPoint.isNotEmpty()) {
                                    tpPoint = BigDecimal(tpPoint).add(BigDecimal(1)).toString()
                                    updateEdittext(tpPoint, bindingView.etTpPx)
                                }
                            }
                        }
                    }
                }
                KeyType.NumMinus.type -> {
                    if (orderLot.isNotEmpty()) {
                        when (safeKeyboard.editText) {
                            bindingView.etNum -> {
                                // Keeps the lot at 1 or more: with "2" it becomes "1", and with
                                // "1" nothing changes. toInt throws if the text is not a whole
                                // number.
                                if (orderLot.toInt() > 1) {
                                    orderLot = BigDecimal(orderLot).subtract(BigDecimal(1)).toString()
                                    updateEdittext(orderLot, bindingView.etNum)
                                }
                            }
                            bindingView.etSlPx -> {
                                // Stops only when the value is not above 1, so 1.5 becomes 0.5 and
                                // then stays.
                                if (slPoint.isNotEmpty() && slPoint.toDouble() > 1) {
                                    slPoint = BigDecimal(slPoint).subtract(BigDecimal(1)).toString()
                                    updateEdittext(slPoint, bindingView.etSlPx)
                                }
                            }
                            bindingView.etTpPx -> {
                                if (tpPoint.isNotEmpty() && tpPoint.toDouble() > 1) {
                                    tpPoint = BigDecimal(tpPoint).subtract(BigDecimal(1)).toString()
                                    updateEdittext(tpPoint, bindingView.etTpPx)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Focus changes pick the keyboard's tip type: 1 for the lot field and 2 for both point fields.
     * The watchers keep each string field equal to its trimmed text, including text written by
     * updateEdittext.
     */
    private fun initEditListener() {
        bindingView.etNum.setOnFocusChangeListener { _, b ->
            if (b) {
                // Only gaining focus changes the tip; losing focus leaves it as it was.
                safeKeyboard.setTipType(1)
            }
        }

        bindingView.etNum.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            // Every edit, typed or set from code, rewrites orderLot, so the field and the variable
            // cannot drift apart.
            override fun afterTextChanged(s: Editable?) {
                orderLot = s.toString().trim()
            }
        })

        bindingView.etSlPx.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                safeKeyboard.setTipType(2)
            }
        }

        bindingView.etSlPx.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                slPoint = s.toString().trim()
            }
        })

        bindingView.etTpPx.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                safeKeyboard.setTipType(2)
            }
        }

        bindingView.etTpPx.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                tpPoint = s.toString().trim()
            }
        })

        // Besides mirroring the text, this watcher decides between market and limit mode from the
        // text and hint together.
        bindingView.etPrice.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString().trim()
                val hint = bindingView.etPrice.hint.toString().trim()
                orderPrice = text
                // Empty text with no hint falls back to a market order. Empty text while a mode
                // hint is showing changes nothing, which keeps the mode chosen by a keyboard key.
                if (text.isEmpty() && hint.isEmpty()) {
                    resetOrderInfo()
                } else if (text.isNotEmpty() && hint.isNotEmpty()) {
                    orderType = OrderType.LIMIT
                    priceType = PriceType.LIMIT_PRICE
                    expireType = ExpireType.DAY.type
                }
            }

        })
    }

    /**
     * Snaps the typed limit price down onto the tick grid, or raises it to one tick when it is not
     * above one tick. An empty price reverts to a market order instead.
     */
    private fun formatOrderPrice() {
        if (this.orderPrice.isEmpty()) {
            resetOrderInfo()
            return
        }
        val orderPrice = BigDecimal(orderPrice)
        val tickSize = BigDecimal(tickSize)
        // Example: price 100.37, tick 0.05; 100.37 / 0.05 rounded down at scale 0 gives 2007, and
        // 2007 × 0.05 gives 100.35.
        if (orderPrice.compareTo(tickSize) == 1) {
            this.orderPrice = NumberFormatUtil.format0(
                orderPrice.divide(tickSize, 0, RoundingMode.DOWN)
                    .multiply(tickSize).toDouble())
        } else {
            // A price of one tick or less becomes exactly one tick; for example, 0.03 with tick
            // 0.05 becomes 0.05.
            this.orderPrice = this.tickSize
        }
        // Writing the snapped value back also runs the price watcher, which sets orderPrice again
        // to the same text.
        updateEdittext(this.orderPrice, bindingView.etPrice)
    }

    /**
     * Builds the confirmation text, one "label:  value" entry per line separated by blank lines,
     * from the current side, trade type, order type, lot and the two point values.
     */
    private fun getOrderHint(): String {
        var s = UiUtil.getResString(this@ProfitLossOpenActivity,R.string.s_contract_name) + ":  " +
                contractInfoBean.name + "\n\n" + UiUtil.getResString(this@ProfitLossOpenActivity,R.string.s_deal) + ":  " +
                UiUtil.getSideType(this@ProfitLossOpenActivity,sideType.type) + "\n\n" +
                UiUtil.getResString(this@ProfitLossOpenActivity,R.string.s_kai_ping) + ":  " +
                UiUtil.getTradeType(this@ProfitLossOpenActivity,tradeType.type) + "\n\n" +
                UiUtil.getResString(this@ProfitLossOpenActivity,R.string.s_order_type) + ":  " +
                UiUtil.getOrderType(this@ProfitLossOpenActivity,orderType.type) + "\n\n" +
                UiUtil.getResString(this@ProfitLossOpenActivity,R.string.s_amount) + ":  " + orderLot + "\n\n"+
                UiUtil.getResString(this@ProfitLossOpenActivity,R.string.s_closing_margin) + ":  " + tpPoint.formatPrice() + "\n\n" +
                UiUtil.getResString(this@ProfitLossOpenActivity,R.string.s_stop_close_spread) + ":  " + slPoint.formatPrice()

        // Market orders carry no price, so the price line appears only for the limit-based modes.
        if (priceType != PriceType.MARKET_PRICE) {
            s += "\n\n" + UiUtil.getResString(this@ProfitLossOpenActivity,R.string.s_price) + ":  " + orderPrice.formatPrice()
        }
        return s
    }

    /**
     * Resolves the price for the current mode from the last depth and quote values. bidPrice,
     * askPrice and lastPrice stay at whatever they last held, and bid and ask are empty until the
     * first depth message arrives.
     */
    private fun calculateOrderPrice(): String {
        when (priceType) {
            PriceType.OPPONENT_PRICE -> {
                return if (sideType == SideType.BUY) {
                    askPrice
                } else {
                    bidPrice
                }
            }
            PriceType.BUY_ONE_PRICE -> {
                return bidPrice
            }
            PriceType.SELL_ONE_PRICE -> {
                return askPrice
            }
            // Crosses the book by orderDefaultSup ticks. Example: ask 100, tick 0.5,
            // orderDefaultSup 2 gives a buy price of 101.0; with bid 99.5 a sell price comes out
            // as 98.5.
            PriceType.SUR_PRICE -> {
                return if (sideType == SideType.BUY) {
                    // Without a tick size or an ask quote, it falls back to the plain ask, which
                    // may be empty.
                    if (contractInfoBean.tickSize != null && askPrice.isNotEmpty()) {
                        BigDecimal(askPrice).add(BigDecimal(contractInfoBean.tickSize)
                            .multiply(BigDecimal(contractInfoBean.orderDefaultSup))).toString()
                    } else {
                        askPrice
                    }
                } else {
                    //买一价减超价个最小变动价位
                    if (contractInfoBean.tickSize != null && bidPrice.isNotEmpty()) {
                        // The sell side mirrors the buy side: the bid minus orderDefaultSup ticks,
                        // or the bare bid when no tick size or bid is available.
                        BigDecimal(bidPrice).subtract(BigDecimal(contractInfoBean.tickSize)
                            .multiply(BigDecimal(contractInfoBean.orderDefaultSup))).toString()
                    } else {
                        bidPrice
                    }
                }
            }
            PriceType.NEWEST_PRICE -> {
                return lastPrice
            }
            PriceType.SPEEDINESS_PRICE -> {
                return lastPrice
            }
            else -> {}
        }
        // LIMIT_PRICE, MARKET_PRICE and any other mode keep the stored orderPrice, which for a
        // limit order is the typed and already-snapped value.
        return orderPrice
    }

    /**
     * Builds the order as a fastjson object from the current fields. It is always an opening trade
     * whose take-profit and stop-loss are expressed in points.
     */
    private fun createOrder() {
        val jsonObject = JSONObject()
        jsonObject["contractId"] = contractId
        jsonObject["orderLot"] = orderLot
        jsonObject["expireType"] = expireType
        jsonObject["closePxType"] = ClosePxType.Point.type
        jsonObject["side"] = sideType.type
        // Empty take-profit or stop-loss fields are left out of the request rather than sent as
        // empty strings.
        if (tpPoint.isNotEmpty()) {
            jsonObject["closeTpPx"] = tpPoint
        }
        if (slPoint.isNotEmpty()) {
            jsonObject["closeSlPx"] = slPoint
        }
        // The price key is present only for LIMIT orders, which includes every quote-based mode,
        // so their resolved quote is what gets sent.
        if (orderType == OrderType.LIMIT) {
            jsonObject["orderPrice"] = orderPrice
        }
        jsonObject["orderType"] = orderType.type
        jsonObject["tradeType"] = tradeType.type

        // The callback's boolean drives the loading indicator, shown on true and hidden on false.
        viewModel.createOrder(jsonObject, {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        })
    }

    /**
     * Built once and reused, so the click listener set in initClick stays attached across every
     * showing.
     */
    private val tradeHintPopWindow by lazy {
        TradeHintPopWindow(this)
    }

    /**
     * The popup has no shadow, lets touches pass through to the screen behind it, and is centered
     * horizontally.
     */
    private fun showTradeHint() {
        XPopup.Builder(this)
            .hasShadowBg(false)
            .isTouchThrough(true)
            .isCenterHorizontal(true)
            .asCustom(tradeHintPopWindow)
            .show()
    }

    /**
     * Returns to the initial market/IOC state and shows the market-price hint. Changing the hint
     * does not fire the text watcher.
     */
    private fun resetOrderInfo() {
        orderType = OrderType.MARKET
        priceType = PriceType.MARKET_PRICE
        expireType = ExpireType.IOC.type
        orderPrice = ""
        bindingView.etPrice.hint = UiUtil.getResString(this@ProfitLossOpenActivity,R.string.s_market_price)
    }

    /**
     * Clears the typed price so the chosen mode's hint shows. setText("") runs the price watcher
     * while the previous hint is still set, which is why the mode chosen just before is not reset,
     * as long as that previous hint is non-empty.
     */
    private fun setEditHint(str: String) {
        orderPrice = ""
        bindingView.etPrice.setText("")
        bindingView.etPrice.hint = str
    }

    /**
     * Moves the cursor to the end after the rewrite so that further typing appends; the field's
     * text watcher updates the matching string field.
     */
    private fun updateEdittext(str: String, editText: EditText) {
        editText.setText(str)
        editText.setSelection(str.length)
    }

    /**
     * Runs on the main thread, so the fields it writes are the same ones the click and keyboard
     * handlers read, with no extra locking.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        val s = event.msg as String
        // Quote messages are handled by a coroutine tied to this activity's lifecycle, which
        // receives the raw message and the activity.
        if (event.msgId == WebSocketEvent.QUOTE.event) {
            //行情
            lifecycleScope.launch(block = ProfitLossOpenActivityOnEventClosure(s, this))
        } else if (event.msgId == WebSocketEvent.BOOK.event) {
            //深度
            val bean = GsonUtil.gson.fromJson(s, WsBookBean::class.java)
            // Depth for other contracts, or messages without data, are ignored by comparing
            // against contractId, which holds the contract's name.
            if (bean.data != null && bean.data.contractId == contractId) {
                if (bean.data.depth == null) {
                    return
                }
                val asks = bean.data.depth.asks
                val bids = bean.data.depth.bids

                // Only the top level of each side is kept. An empty or missing side leaves the
                // previous bid or ask in place rather than clearing it.
                if (bids != null && bids.isNotEmpty()) {
                    bidPrice = bids[0].price
                }
                if (asks != null && asks.isNotEmpty()) {
                    askPrice = asks[0].price
                }
            }
        }
    }

    /**
     * Releases the keyboard when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        safeKeyboard.release()
    }

}
