/*
 * Builds and submits a conditional order for one contract. onNewIntent reads a ContractArg from
 * the intent, fills the contract fields, default lot and stop points, then registers the four
 * input boxes with SafeKeyboard. initData restores the saved default price type and sends quote
 * and book subscriptions over the socket, and onPause sends the matching unsubscriptions. Click
 * handlers and text watchers keep a set of shared state fields current. The add button computes
 * and snaps the order price, then shows a confirmation popup, and only that popup's click runs
 * createOrder to build the JSON request for the view model.
 */
package com.example.lib_main.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View.OnFocusChangeListener
import android.widget.EditText
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSONObject
import com.example.lib_common.model.EventMessage
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.base.BaseMvvmActivity
import com.example.lib_framework.ext.formatPrice
import com.example.lib_framework.ext.gone
import com.example.lib_framework.ext.onClick
import com.example.lib_framework.ext.visible
import com.example.lib_framework.helper.ClosePxType
import com.example.lib_framework.helper.ExpireType
import com.example.lib_framework.helper.OrderType
import com.example.lib_framework.helper.PriceType
import com.example.lib_framework.helper.SideType
import com.example.lib_framework.helper.TradeType
import com.example.lib_framework.model.ContractInfoBean
import com.example.lib_framework.model.Depth
import com.example.lib_framework.model.WsBookBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_keyboard.KeyType
import com.example.lib_keyboard.KeyboardType
import com.example.lib_keyboard.SafeKeyboard
import com.example.lib_keyboard.SafeKeyboardConfig
import com.example.lib_main.R
import com.example.lib_main.databinding.ActivityConditionOrderBinding
import com.example.lib_main.model.ContractArg
import com.example.lib_main.model.SearchArg
import com.example.lib_main.view_model.ViewModelConditionOrder
import com.example.lib_main.weights.SelPricePopup
import com.example.lib_main.weights.TradeHintPopWindow
import com.example.lib_net.manager.HttpManager
import com.example.lib_net.manager.WebSocketEvent
import com.example.lib_net.utils.GsonUtil
import com.github.yf.stockchart.util.NumberFormatUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 条件委托
 */
class ConditionOrderActivity(private val layoutRes:Int = R.layout.activity_condition_order) :
    BaseMvvmActivity<ActivityConditionOrderBinding, ViewModelConditionOrder>() {
    /**
     * Returns the layout passed to the constructor, which defaults to the condition order screen.
     */
    override fun getLayoutRes() = layoutRes

    /**
     * Request id for book subscribe and unsubscribe messages. It is post-incremented on each send,
     * so these messages carry "1", "2", "3" and so on in send order.
     */
    private var id = 1

    /**
     * onNewIntent fills this with the contract name, not contractNo. It is used as contractId in
     * the order JSON and the book subscription, and to filter book pushes. While it is empty, no
     * book message is sent.
     */
    private var contractId = ""       //选中合约id
    /**
     * Set only in onNewIntent. initKeyBoard, getOrderHint and calculateOrderPrice read it, so any
     * of them running earlier throws UninitializedPropertyAccessException.
     */
    lateinit var contractInfoBean :ContractInfoBean  //选中合约
    /**
     * Copied from the contract in onNewIntent. calculateOrderPrice returns it as the order price
     * for the market type and for any unlisted type.
     */
    var lastPrice:String = ""  //最新价
    /**
     * Written only by the add button handler: calculateOrderPrice, then formatOrderPrice unless
     * the type is market. createOrder sends it as orderPrice or orderPrice2, depending on
     * priceSize.
     */
    private var orderPrice = ""       //计算后的订单价格
    /**
     * Kept as a String so it can feed BigDecimal directly. It is the step for the price plus and
     * minus keys and the grid formatOrderPrice snaps to; onNewIntent replaces it with the contract
     * tick.
     */
    private var tickSize = "1"
    /**
     * Mirrors etNum through its text watcher. The NumPlus and NumMinus keys act only while it is
     * non-empty, and NumMinus never takes it below 1.
     */
    private var orderLot = "1"        //订单数量（张）
    /**
     * Mirrors etTriggerPrice. A value of "0" or an empty string makes the add button stop with a
     * toast; other zero spellings such as "0.0" pass that check.
     */
    private var triggerPrice = "0"    //委托触发价格
    /**
     * Mirrors etSlPrice. It is sent as closeSlPx only while the stop switch is on and the text is
     * non-empty.
     */
    private var slPoint = ""         //止损点数
    /**
     * Mirrors etTpPrice. It is sent as closeTpPx under the same two conditions as slPoint.
     */
    private var tpPoint = ""         //止盈点数
    /**
     * Set from the first bid entry of a matching book push.
     */
    private var bidPrice = ""        //买1
    /**
     * Set from the first ask entry of a matching book push.
     */
    private var askPrice = ""        //卖1
    /**
     * Not reassigned in this class, so every hint and every order carries TP_SL.
     */
    private var orderType = OrderType.TP_SL           //委托类型
    /**
     * Set in initData from the stored preference and later by the price type popup. It decides how
     * calculateOrderPrice works and whether a price is shown and sent.
     */
    private var priceType = PriceType.MARKET_PRICE    //委托价格类型
    /**
     * Toggled by the expireDay and expireGtc buttons and sent as expireType.
     */
    private var expireType = ExpireType.DAY           //有效期
    /**
     * Not reassigned in this class, so every hint and every order carries OPEN.
     */
    private var tradeType = TradeType.OPEN   // 交易类型(标)
    /**
     * Flipped by tvTrade. Together with priceSize, it picks which JSON key receives the trigger
     * price; it also picks the sign of the offset in calculateOrderPrice.
     */
    private var sideType = SideType.BUY      // 方向
    /**
     * Set to 1 by ivGreater and 2 by ivLess, and read only in createOrder. With BUY, 1 sends the
     * trigger as slPrice and 2 as tpPrice; with SELL it is the reverse. It also picks orderPrice2
     * for 1 and orderPrice for 2.
     */
    private var priceSize = 1    //一则涨 1  二则跌 2
    /**
     * Toggled by sOpen and sClose. While it is false, the stop rows are hidden and both
     * getOrderHint and createOrder leave the stop points out, though the fields keep their values.
     */
    private var slTpSwitch = true  //止损止盈开关  开/关
    /**
     * Cleared and refilled in onNewIntent, so it holds exactly one contract name after that. It is
     * sent as the quote "symbol" array.
     */
    private var exchangeIdList = mutableListOf<String>()
    /**
     * Cleared and refilled alongside exchangeIdList with the contract's contractNo, and sent as
     * the quote "time" array.
     */
    private var contractIdList = mutableListOf<String>()
    /**
     * Built lazily from ConditionOrderActivitySafeKeyboardConfigClosure2 the first time
     * safeKeyboard is created.
     */
    private val safeKeyboardConfig: SafeKeyboardConfig by lazy(ConditionOrderActivitySafeKeyboardConfigClosure2)
    /**
     * Created on first access, attached to mainRoot. Whichever runs first creates it: the mode
     * styling methods (through updateUIByMode), initKeyBoard, or onDestroy's release call.
     */
    private val safeKeyboard: SafeKeyboard by lazy {
        SafeKeyboard(this, this, bindingView.mainRoot, bindingView.mainRoot, safeKeyboardConfig)
    }
    /**
     * Lazy. initClick sets its listener, which creates the instance that showTradeHint later
     * displays.
     */
    private val tradeHintPopWindow: TradeHintPopWindow by lazy { TradeHintPopWindow(this) }
    /**
     * Lazy. initClick sets its listener on the same instance that showSelPriceHint later displays.
     */
    private val selPricePopWindow: SelPricePopup by lazy { SelPricePopup(this) }//委托价类型弹窗

    /**
     * Read once when the activity is constructed. The click handlers compare it with
     * "whiteUIMode"; any other value takes the dark styling branch.
     */
    private var uiMode = SpUtils.getString("uiModel", "nightUIMode")//UI模式
    /**
     * Initial read only; initData reads the preference again before using it.
     */
    private var conditionDefaultPriceType = SpUtils.getInt("conditionOrderDefaultPriceType",PriceType.MARKET_PRICE.type)//条件委托价格类型


    ///////////////////////////////////////////////////////////////////////////
    // init
    ///////////////////////////////////////////////////////////////////////////

    override fun bindVariableId() = BR.viewModel

    /**
     * Wires clicks and text watchers up front. Keyboard registration waits for onNewIntent because
     * it needs contractInfoBean.
     */
    override fun initView() {
        super.initView()
        initClick()
        initEditListener()
    }

    /**
     * Restores the price type, sets its label, and then sends subscriptions.
     */
    override fun initData() {
        super.initData()
        conditionDefaultPriceType = SpUtils.getInt("conditionOrderDefaultPriceType",PriceType.MARKET_PRICE.type)
        // Maps the stored int back to an enum, and any unknown value falls back to market. For
        // example, a stored SUR_PRICE.type gives SUR_PRICE, while an unknown stored int gives
        // MARKET_PRICE.
        priceType = if (conditionDefaultPriceType == PriceType.MARKET_PRICE.type) {
            PriceType.MARKET_PRICE
        } else if (conditionDefaultPriceType == PriceType.SUR_PRICE.type) {
            PriceType.SUR_PRICE
        } else if (conditionDefaultPriceType == PriceType.TRIGGER_PRICE.type) {
            PriceType.TRIGGER_PRICE
        } else {
            PriceType.MARKET_PRICE
        }
        bindingView.tvPrice.text = UiUtil.getPriceType(this, priceType.type)
        // subscribe sends nothing while exchangeIdList and contractId are empty, so it only has an
        // effect once a contract has been loaded.
        subscribe()
    }

    override fun onPause() {
        super.onPause()
        // Sends the unsubscribe counterparts of the quote and book messages sent by subscribe.
        unSubscribe()
    }

    /**
     * Expects an extra "arg" holding a ContractArg whose bean is a ContractInfoBean; otherwise the
     * casts throw. Every contract-dependent field is reset from that bean.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val bundle = intent?.extras ?: Bundle()
        contractInfoBean = (bundle.getSerializable("arg") as ContractArg).bean as ContractInfoBean
        bindingView.tvContractName.text = contractInfoBean.name
        // Uses the name, the same value placed in exchangeIdList, so the order, the book
        // subscription and the book push filter all key on it.
        contractId = contractInfoBean.name
        orderLot = contractInfoBean.orderDefaultNum
        // Default stop points are loaded only when the contract enables them. setText fires the
        // text watchers, which assign the same values again.
        if (contractInfoBean.isOpenSpSlPoint){
            tpPoint = contractInfoBean.orderDefaultSp
            slPoint = contractInfoBean.orderDefaultSl
            bindingView.etTpPrice.setText(tpPoint)
            bindingView.etSlPrice.setText(slPoint)
        }
        // Clearing before adding keeps one contract per list, so a new intent replaces the
        // contract rather than adding a second.
        exchangeIdList.clear()
        contractIdList.clear()
        exchangeIdList.add(contractInfoBean.name)
        contractIdList.add(contractInfoBean.contractNo)
        lastPrice = contractInfoBean.lastPrice
        bindingView.tvLastPrice.text = contractInfoBean.lastPrice?.formatPrice()
        // Normalizes the contract tick through a Double and NumberFormatUtil.format0 before it is
        // used as a BigDecimal step.
        tickSize = NumberFormatUtil.format0(contractInfoBean.tickSize.toDouble())
        // Must come after contractInfoBean is set, since initKeyBoard passes its tickSize to the
        // keyboard.
        initKeyBoard()

    }

    ///////////////////////////////////////////////////////////////////////////
    // UI
    ///////////////////////////////////////////////////////////////////////////
    override fun initNightModeUI() {
        // Applies the dark palette. The initial highlights (ivGreater, expireDay, sOpen) match the
        // defaults priceSize 1, DAY and stop switch on.
        super.initNightModeUI()
        bindingView.mainRoot.setBackgroundResource(R.color.color_020)
        bindingView.ivBack.setImageResource(R.mipmap.icon_back)
        bindingView.tvTitle.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvContractTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvEffectiveTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvOperationTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvPriceTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvContractName.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvNewestDotTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvLastPrice.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvAutoTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvLotTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvTriggerMode.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvStopToProfitPointsTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvStopLossPointsTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvStopLossTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvTriggerModePrice.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvPrice.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.ivGreater.setImageResource(R.mipmap.icon_greater)
        bindingView.ivGreater.setBackgroundResource(R.drawable.bg_rect_left_6162_4)
        bindingView.expireDay.setBackgroundResource(R.drawable.bg_rect_left_6162_4)
        bindingView.expireDay.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.expireGtc.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.expireGtc.setBackgroundResource(R.drawable.bg_rect_right_line_6162_4)
        bindingView.ivLess.setImageResource(R.mipmap.icon_less)
        bindingView.ivLess.setBackgroundResource(R.drawable.bg_rect_right_line_6162_4)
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
        bindingView.viewLine12.setBackgroundResource(R.color.color_2a34)
        bindingView.viewLine13.setBackgroundResource(R.color.color_2a34)
        bindingView.viewLine14.setBackgroundResource(R.color.color_2a34)
        bindingView.tvCancel.setBackgroundResource(R.color.color_474)
        bindingView.tvCancel.setTextColor(UiUtil.getResColor(R.color.white))
        bindingView.etNum.setBackgroundResource(R.drawable.bg_rect_line_8888)
        bindingView.etTriggerPrice.setBackgroundResource(R.drawable.bg_rect_line_8888)
        bindingView.etTpPrice.setBackgroundResource(R.drawable.bg_rect_line_8888)
        bindingView.etSlPrice.setBackgroundResource(R.drawable.bg_rect_line_8888)
        bindingView.etNum.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.etNum.setHintTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.etTriggerPrice.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.etTriggerPrice.setHintTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.etTpPrice.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.etTpPrice.setHintTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.etSlPrice.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.etSlPrice.setHintTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.sOpen.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.sOpen.setBackgroundResource(R.drawable.bg_rect_left_c365_4)
        bindingView.sClose.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.sClose.setBackgroundResource(R.drawable.bg_rect_right_line_6162_4)
        bindingView.ivArrowRightDown.setImageResource(R.mipmap.icon_arrow_right_down_f2f2)
        // Asks the keyboard to restyle for the current mode; this first access also creates it.
        safeKeyboard.updateUIByMode()
    }

    /**
     * Applies the light palette to the same widgets. Again, ivGreater, expireDay and sOpen start
     * highlighted to match the default state.
     */
    override fun initWhiteModeUI() {
        super.initWhiteModeUI()
        bindingView.mainRoot.setBackgroundResource(R.color.white)
        bindingView.ivBack.setImageResource(R.mipmap.icon_back_white)
        bindingView.tvTitle.setTextColor(UiUtil.getResColor(R.color.color_474))
        bindingView.tvContractTx.setTextColor(UiUtil.getResColor(R.color.color_474))
        bindingView.tvEffectiveTx.setTextColor(UiUtil.getResColor(R.color.color_474))
        bindingView.tvOperationTx.setTextColor(UiUtil.getResColor(R.color.color_474))
        bindingView.tvPriceTx.setTextColor(UiUtil.getResColor(R.color.color_474))
        bindingView.tvContractName.setTextColor(UiUtil.getResColor(R.color.color_474))
        bindingView.tvNewestDotTx.setTextColor(UiUtil.getResColor(R.color.color_474))
        bindingView.tvLastPrice.setTextColor(UiUtil.getResColor(R.color.color_474))
        bindingView.tvAutoTx.setTextColor(UiUtil.getResColor(R.color.color_474))
        bindingView.tvLotTx.setTextColor(UiUtil.getResColor(R.color.color_474))
        bindingView.tvTriggerMode.setTextColor(UiUtil.getResColor(R.color.color_474))
        bindingView.tvStopLossPointsTx.setTextColor(UiUtil.getResColor(R.color.color_474))
        bindingView.tvStopLossTx.setTextColor(UiUtil.getResColor(R.color.color_474))
        bindingView.tvTriggerModePrice.setTextColor(UiUtil.getResColor(R.color.color_474))
        bindingView.tvStopToProfitPointsTx.setTextColor(UiUtil.getResColor(R.color.color_474))
        bindingView.tvTriggerMode.setTextColor(UiUtil.getResColor(R.color.color_474))
        bindingView.tvPrice.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
        bindingView.ivGreater.setImageResource(R.mipmap.icon_greater)
        bindingView.ivGreater.setBackgroundResource(R.drawable.bg_rect_left_4184_4)
        bindingView.expireDay.setBackgroundResource(R.drawable.bg_rect_left_4184_4)
        bindingView.expireGtc.setTextColor(UiUtil.getResColor(R.color.color_474))
        bindingView.expireGtc.setBackgroundResource(R.drawable.bg_rect_right_line_ccc_4)
        bindingView.ivLess.setImageResource(R.mipmap.icon_less_white)
        bindingView.ivLess.setBackgroundResource(R.drawable.bg_rect_right_line_ccc_4)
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
        bindingView.viewLine12.setBackgroundResource(R.color.color_f2f2)
        bindingView.viewLine13.setBackgroundResource(R.color.color_f2f2)
        bindingView.viewLine14.setBackgroundResource(R.color.color_f2f2)
        bindingView.tvCancel.setBackgroundResource(R.color.color_afaf)
        bindingView.tvCancel.setTextColor(UiUtil.getResColor(R.color.color_ccc))
        bindingView.etNum.setBackgroundResource(R.drawable.bg_rect_line_ccc_4)
        bindingView.etTriggerPrice.setBackgroundResource(R.drawable.bg_rect_line_ccc_4)
        bindingView.etSlPrice.setBackgroundResource(R.drawable.bg_rect_line_ccc_4)
        bindingView.etTpPrice.setBackgroundResource(R.drawable.bg_rect_line_ccc_4)
        bindingView.etNum.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
        bindingView.etNum.setHintTextColor(UiUtil.getResColor(R.color.color_1a1a))
        bindingView.etTriggerPrice.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
        bindingView.etTriggerPrice.setHintTextColor(UiUtil.getResColor(R.color.color_1a1a))
        bindingView.etSlPrice.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
        bindingView.etSlPrice.setHintTextColor(UiUtil.getResColor(R.color.color_1a1a))
        bindingView.etTpPrice.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
        bindingView.etTpPrice.setHintTextColor(UiUtil.getResColor(R.color.color_1a1a))
        bindingView.sOpen.setTextColor(UiUtil.getResColor(R.color.white))
        bindingView.sOpen.setBackgroundResource(R.drawable.bg_rect_left_ef85_4)
        bindingView.sClose.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
        bindingView.sClose.setBackgroundResource(R.drawable.bg_rect_right_line_ccc_4)
        bindingView.ivArrowRightDown.setImageResource(R.mipmap.icon_arrow_right_down_6767)
        safeKeyboard.updateUIByMode()
    }

    ///////////////////////////////////////////////////////////////////////////
    // onClick
    ///////////////////////////////////////////////////////////////////////////

    private fun initClick(){
        bindingView.ivBack.onClick { finish() }
        bindingView.tvCancel.onClick { finish() }
        // Opens search, passing this screen's own route in SearchArg.
        bindingView.clSearch.onClick {
            navigate("/main/activity/search", SearchArg("/main/activity/condition_order"))
        }
        // Selects direction 1. White mode swaps both icons and backgrounds, while dark mode swaps
        // backgrounds only.
        bindingView.ivGreater.onClick {
            priceSize = 1
            if (uiMode == "whiteUIMode"){
                bindingView.ivGreater.setImageResource(R.mipmap.icon_greater)
                bindingView.ivLess.setImageResource(R.mipmap.icon_less_white)
                bindingView.ivGreater.setBackgroundResource(R.drawable.bg_rect_left_4184_4)
                bindingView.ivLess.setBackgroundResource(R.drawable.bg_rect_right_line_ccc_4)
            }else{
                bindingView.ivGreater.setBackgroundResource(R.drawable.bg_rect_left_6162_4)
                bindingView.ivLess.setBackgroundResource(R.drawable.bg_rect_right_line_6162_4)
            }
        }
        // Selects direction 2, mirroring the ivGreater handler with the filled and outlined
        // drawables swapped.
        bindingView.ivLess.onClick {
            priceSize = 2
            if (uiMode == "whiteUIMode"){
                bindingView.ivGreater.setImageResource(R.mipmap.icon_greater_white)
                bindingView.ivLess.setImageResource(R.mipmap.icon_less)
                bindingView.ivGreater.setBackgroundResource(R.drawable.bg_rect_left_line_ccc_4)
                bindingView.ivLess.setBackgroundResource(R.drawable.bg_rect_right_4184_4)
            }else{
                bindingView.ivGreater.setBackgroundResource(R.drawable.bg_rect_left_line_6162_4)
                bindingView.ivLess.setBackgroundResource(R.drawable.bg_rect_right_6162_4)
            }
        }
        // Flips between BUY and SELL; the label and background always follow the new side.
        bindingView.tvTrade.onClick {
            if (sideType == SideType.BUY) {
                sideType = SideType.SELL
                bindingView.tvTrade.text = UiUtil.getResString(this, R.string.s_mc_tx)
                bindingView.tvTrade.setBackgroundResource(R.drawable.bg_rect_4faa_4)
            } else {
                sideType = SideType.BUY
                bindingView.tvTrade.text = UiUtil.getResString(this, R.string.s_mr_tx)
                bindingView.tvTrade.setBackgroundResource(R.drawable.bg_rect_c145_4)
            }
        }
        // Selects DAY expiry. In white mode the text colors are swapped too.
        bindingView.expireDay.onClick {
            expireType = ExpireType.DAY
            if (uiMode == "whiteUIMode"){
                bindingView.expireDay.setBackgroundResource(R.drawable.bg_rect_left_4184_4)
                bindingView.expireGtc.setBackgroundResource(R.drawable.bg_rect_right_line_ccc_4)
                bindingView.expireDay.setTextColor(UiUtil.getResColor(R.color.white))
                bindingView.expireGtc.setTextColor(UiUtil.getResColor(R.color.color_474))
            }else{
                bindingView.expireDay.setBackgroundResource(R.drawable.bg_rect_left_6162_4)
                bindingView.expireGtc.setBackgroundResource(R.drawable.bg_rect_right_line_6162_4)
            }

        }
        // Selects GTC expiry with the mirrored styling.
        bindingView.expireGtc.onClick {
            expireType = ExpireType.GTC
            if (uiMode == "whiteUIMode"){
                bindingView.expireDay.setBackgroundResource(R.drawable.bg_rect_left_line_ccc_4)
                bindingView.expireGtc.setBackgroundResource(R.drawable.bg_rect_right_4184_4)
                bindingView.expireGtc.setTextColor(UiUtil.getResColor(R.color.white))
                bindingView.expireDay.setTextColor(UiUtil.getResColor(R.color.color_474))
            }else{
                bindingView.expireDay.setBackgroundResource(R.drawable.bg_rect_left_line_6162_4)
                bindingView.expireGtc.setBackgroundResource(R.drawable.bg_rect_right_6162_4)
            }
        }
        // Turns stops on and shows the trigger mode rows and the stop block again.
        bindingView.sOpen.onClick {
            slTpSwitch = true
            bindingView.tvTriggerMode.visible()
            bindingView.tvTriggerModePrice.visible()
            bindingView.clSlTp.visible()
            if (uiMode == "whiteUIMode"){
                bindingView.sOpen.setBackgroundResource(R.drawable.bg_rect_left_ef85_4)
                bindingView.sClose.setBackgroundResource(R.drawable.bg_rect_right_line_ccc_4)
                bindingView.sOpen.setTextColor(UiUtil.getResColor(R.color.white))
                bindingView.sClose.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
            }else{
                bindingView.sOpen.setBackgroundResource(R.drawable.bg_rect_left_c365_4)
                bindingView.sClose.setBackgroundResource(R.drawable.bg_rect_right_line_6162_4)
            }


        }
        // Turns stops off and hides those rows. Typed points stay in slPoint and tpPoint but are
        // neither shown in the hint nor sent.
        bindingView.sClose.onClick {
            slTpSwitch = false
            bindingView.tvTriggerMode.gone()
            bindingView.tvTriggerModePrice.gone()
            bindingView.clSlTp.gone()
            if (uiMode == "whiteUIMode"){
                bindingView.sOpen.setBackgroundResource(R.drawable.bg_rect_left_line_ccc_4)
                bindingView.sClose.setBackgroundResource(R.drawable.bg_rect_right_ef85_4)
                bindingView.sOpen.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
                bindingView.sClose.setTextColor(UiUtil.getResColor(R.color.white))
            }else{
                bindingView.sOpen.setBackgroundResource(R.drawable.bg_rect_left_line_6162_4)
                bindingView.sClose.setBackgroundResource(R.drawable.bg_rect_right_c365_4)
            }
        }
        // The popup reports a size and a label: 1 maps to SUR_PRICE, 2 to TRIGGER_PRICE, and
        // anything else to MARKET_PRICE. The choice is not written back to the preference.
        selPricePopWindow
            .setClickListener { size: Int, desc: String ->
                priceType = if (size == 1) {
                    PriceType.SUR_PRICE
                } else if (size == 2) {
                    PriceType.TRIGGER_PRICE
                } else {
                    PriceType.MARKET_PRICE
                }
                bindingView.tvPrice.text = desc
            }
        bindingView.tvPrice.onClick {
            showSelPriceHint()
        }
        // Prepares the confirmation only; nothing is sent until the popup's click.
        bindingView.tvAdd.onClick {
            if (triggerPrice == "0" || triggerPrice.isEmpty()) {
                toast(UiUtil.getResString(this,R.string.s_enter_the_trigger_price));
                return@onClick
            }
            // Order matters: the price must be computed before snapping, and both must come before
            // getOrderHint, which shows orderPrice. Market orders skip snapping because no price
            // is sent for them.
            orderPrice = calculateOrderPrice()     // 条件委托计算后的委托价格
            if (priceType != PriceType.MARKET_PRICE) {
                formatOrderPrice()
            }
            val hint = getOrderHint()
            tradeHintPopWindow.setHint(hint)
            showTradeHint()
        }

        // The only caller of createOrder.
        tradeHintPopWindow.setClickListener(object : TradeHintPopWindow.OnClickListener {
            override fun click() {
                createOrder()
            }
        })

    }


    /**
     * Enables the inputs and tags each box with its keyboard layout: NUM for the lot and stop
     * boxes, NUM_PRICE for the trigger. Each box is then registered for both input and vibration.
     */
    private fun initKeyBoard() {
        bindingView.tvAdd.isEnabled = true
        bindingView.etNum.isEnabled = true
        bindingView.tvPrice.isEnabled = true
        bindingView.etTriggerPrice.isEnabled = true
        bindingView.etSlPrice.isEnabled = true
        bindingView.etTpPrice.isEnabled = true
        bindingView.etNum.setTag(R.id.edit_keyboard_type, KeyboardType.NUM)
        bindingView.etTriggerPrice.setTag(R.id.edit_keyboard_type, KeyboardType.NUM_PRICE)
        bindingView.etSlPrice.setTag(R.id.edit_keyboard_type, KeyboardType.NUM)
        bindingView.etTpPrice.setTag(R.id.edit_keyboard_type, KeyboardType.NUM)

        safeKeyboard.setTickSize(contractInfoBean.tickSize)
        safeKeyboard.putEditText(bindingView.etNum)
        safeKeyboard.putVibrateEdit(bindingView.etNum)
        safeKeyboard.putEditText(bindingView.etTriggerPrice)
        safeKeyboard.putVibrateEdit(bindingView.etTriggerPrice)
        safeKeyboard.putEditText(bindingView.etSlPrice)
        safeKeyboard.putVibrateEdit(bindingView.etSlPrice)
        safeKeyboard.putEditText(bindingView.etTpPrice)
        safeKeyboard.putVibrateEdit(bindingView.etTpPrice)

        // The price keys step the box passed in by tickSize, and the num keys step the keyboard's
        // current box by 1. Each change goes through updateEdittext, whose setText lets the
        // watcher reassign the same string.
        safeKeyboard.setOnKeyClickListener { type: Int, editText: EditText? ->
            if (type == KeyType.PricePlus.type) {
                if (editText == bindingView.etTriggerPrice) {
                    // A non-numeric value, such as empty, is left alone. For example, trigger
                    // "100" with tickSize "0.5" becomes "100.5".
                    if (triggerPrice.toBigDecimalOrNull() != null) {
                        triggerPrice =BigDecimal(triggerPrice).add(BigDecimal(tickSize)).toString()
                        updateEdittext(triggerPrice, bindingView.etTriggerPrice)
                    }
                } else if (editText == bindingView.etSlPrice) {
                    if (slPoint.toBigDecimalOrNull() != null) {
                        slPoint = BigDecimal(slPoint).add(BigDecimal(tickSize)).toString()
                        updateEdittext(slPoint, bindingView.etSlPrice)
                    }
                } else if (editText == bindingView.etTpPrice) {
                    if (tpPoint.toBigDecimalOrNull() != null) {
                        tpPoint = BigDecimal(tpPoint).add(BigDecimal(tickSize)).toString()
                        updateEdittext(tpPoint, bindingView.etTpPrice)
                    }
                }
            } else if (type == KeyType.PriceMinus.type) {
                if (editText == bindingView.etTriggerPrice) {
                    // Steps down only while the value is above one tick, so it never drops below
                    // the tick. For example, "1" with tick "0.5" becomes "0.5", and a further
                    // press does nothing because 0.5 is not above 0.5.
                    if (triggerPrice.toBigDecimalOrNull() != null && triggerPrice.toDouble() > tickSize.toDouble()) {
                        triggerPrice = BigDecimal(triggerPrice).subtract(BigDecimal(tickSize)).toString()
                        updateEdittext(triggerPrice, bindingView.etTriggerPrice)
                    }
                } else if (editText == bindingView.etSlPrice) {
                    if (slPoint.toBigDecimalOrNull() != null && slPoint.toDouble() > tickSize.toDouble()) {
                        slPoint =  BigDecimal(slPoint).subtract(BigDecimal(tickSize)).toString()
                        updateEdittext(slPoint, bindingView.etSlPrice)
                    }
                } else if (editText == bindingView.etTpPrice) {
                    if (tpPoint.toBigDecimalOrNull() != null && tpPoint.toDouble() > tickSize.toDouble()) {
                        tpPoint =  BigDecimal(tpPoint).subtract(BigDecimal(tickSize)).toString()
                        updateEdittext(tpPoint, bindingView.etTpPrice)
                    }
                }
            } else if (type == KeyType.NumPlus.type) {
                // The whole branch is gated on orderLot, so while the lot box is empty the +1 key
                // changes none of the boxes.
                if (orderLot.isNotEmpty()) {
                    // 以键盘当前绑定的输入框为准
                    val currentEditText = safeKeyboard.editText
                    if (currentEditText == bindingView.etNum) {
                        // For example, "1" becomes "2".
                        orderLot = BigDecimal(orderLot).add(BigDecimal(1)).toString()
                        updateEdittext(orderLot, bindingView.etNum)
                    } else if (currentEditText == bindingView.etSlPrice) {
                        if (slPoint.isNotEmpty()) {
                            slPoint =  BigDecimal(slPoint).add(BigDecimal(1)).toString()
                            updateEdittext(slPoint, bindingView.etSlPrice)
                        }
                    } else if (currentEditText == bindingView.etTpPrice) {
                        if (tpPoint.isNotEmpty()) {
                            tpPoint =  BigDecimal(tpPoint).add(BigDecimal(1)).toString()
                            updateEdittext(tpPoint, bindingView.etTpPrice)
                        }
                    }
                }
            } else if (type == KeyType.NumMinus.type) {
                if (orderLot.isNotEmpty()) {
                    val currentEditText = safeKeyboard.editText
                    // The lot floor is 1, so "2" becomes "1" and further presses do nothing.
                    if (currentEditText == bindingView.etNum && orderLot.toInt() > 1) {
                        orderLot = BigDecimal(orderLot).subtract(BigDecimal(1)).toString()
                        updateEdittext(orderLot, bindingView.etNum)
                    } else if (currentEditText == bindingView.etSlPrice) {
                        // Stop points also stop at 1, so "1.5" becomes "0.5" is not possible; "2"
                        // becomes "1" and then stops.
                        if (slPoint.isNotEmpty() && slPoint.toDouble() > 1) {
                            slPoint = BigDecimal(slPoint).subtract(BigDecimal(1)).toString()
                            updateEdittext(slPoint, bindingView.etSlPrice)
                        }
                    } else if (currentEditText == bindingView.etTpPrice) {
                        if (tpPoint.isNotEmpty() && tpPoint.toDouble() > 1) {
                            tpPoint = BigDecimal(tpPoint).subtract(BigDecimal(1)).toString()
                            updateEdittext(tpPoint, bindingView.etTpPrice)
                        }
                    }
                }
            }
        }
    }

    /**
     * 输入框监听
     */
    private fun initEditListener() {
        // Focus switches the keyboard tip type: 1 for the lot box and 2 for the stop boxes. The
        // trigger box has no focus listener, so it keeps the last tip type set.
        bindingView.etNum.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                safeKeyboard.setTipType(1)
            }
        }
        bindingView.etNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // These watchers are the only path by which typed text reaches the state fields,
                // and each stored value is trimmed.
                orderLot = s.toString().trim()
            }
        })
        bindingView.etSlPrice.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                safeKeyboard.setTipType(2)
            }
        }
        bindingView.etSlPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                slPoint = s.toString().trim()
            }
        })
        bindingView.etTpPrice.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                safeKeyboard.setTipType(2)
            }
        }
        bindingView.etTpPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                tpPoint = s.toString().trim()
            }
        })
        bindingView.etTriggerPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                triggerPrice = s.toString().trim()
            }
        })
    }


    /**
     * 格式化条件委托计算后的订单价格
     */
    private fun formatOrderPrice() {
        // Requires orderPrice and tickSize to parse as BigDecimal. A price strictly above one tick
        // is rounded down to a whole number of ticks; anything else, equal to a tick included,
        // becomes exactly one tick. For example, 101.7 with tick 0.5 gives 203 ticks, so 101.5;
        // 0.3 gives 0.5.
        val orderPriceBigDecimal = BigDecimal(orderPrice)
        val tickSizeBigDecimal = BigDecimal(tickSize)
        orderPrice = if (orderPriceBigDecimal.compareTo(tickSizeBigDecimal) == 1) {
            NumberFormatUtil.format0(
                orderPriceBigDecimal.divide(tickSizeBigDecimal, 0, RoundingMode.DOWN)
                    .multiply(tickSizeBigDecimal).toDouble()
            )
        } else {
            tickSize
        }
    }

    /**
     * 获取弹窗提示
     */
    private fun getOrderHint(): String {
        // Builds the confirmation text as label and value lines separated by blank lines. The stop
        // lines appear only with the switch on, and the price line only for non-market types.
        var hint: String = UiUtil.getResString(this, R.string.s_contract_name) + ": " + " " + contractInfoBean.name + "\n\n"
        hint = hint + UiUtil.getResString(this, R.string.s_deal) + ": " + " " + UiUtil.getSideType(this, sideType.type) + "\n\n"
        hint = hint + UiUtil.getResString(this, R.string.s_kai_ping) + ": " + " " + UiUtil.getTradeType(this, tradeType.type) + "\n\n"
        hint = hint + UiUtil.getResString(this, R.string.s_order_type) + ": " + " " + UiUtil.getOrderType(this, orderType.type) + "\n\n"
        hint = hint + UiUtil.getResString(this, R.string.s_expired) + ": " + " " + UiUtil.getExpireType(this, expireType.type) + "\n\n"
        hint = hint + UiUtil.getResString(this, R.string.s_amount) + ": " + " " + orderLot
        if (slTpSwitch) {
            hint = hint + "\n\n" + UiUtil.getResString(this, R.string.s_stop_to_profit_points) + ": " + " " + tpPoint.formatPrice() + "\n\n"
            hint = hint + UiUtil.getResString(this, R.string.s_stop_loss_points) + ": " + " " + slPoint.formatPrice()
        }
        if (priceType != PriceType.MARKET_PRICE) {
            hint = hint + "\n\n" + UiUtil.getResString(this, R.string.s_price) + ": " + " " + orderPrice.formatPrice()
        }
        return hint
    }


    /**
     * 计算条件委托的委托价格
     */
    private fun calculateOrderPrice(): String {
        // For SUR_PRICE, offsets the trigger by contract tick × orderDefaultSup: up for BUY, down
        // for SELL. For example, tick 0.5, sup 3 and trigger 100 give 101.5 for a buy and 98.5 for
        // a sell. It uses the raw contract tick rather than the normalized field; a null tick
        // returns the trigger unchanged.
        return when (priceType) {
            PriceType.SUR_PRICE -> {
                if (contractInfoBean.tickSize != null) {
                    val tickSize = contractInfoBean.tickSize
                    val sup = BigDecimal(tickSize).multiply(BigDecimal(contractInfoBean.orderDefaultSup))
                    BigDecimal(triggerPrice).add(if (sideType == SideType.BUY) sup else sup.negate()).toString()

                } else {
                    triggerPrice
                }
            }
            PriceType.MARKET_PRICE -> {
                lastPrice
            }
            PriceType.TRIGGER_PRICE -> {
                triggerPrice
            }
            else -> {
                lastPrice
            }
        }
    }


    /**
     * 创建委托订单
     */
    private fun createOrder() {
        // Assembles the request from the current state fields, so whatever was on screen at
        // confirmation is what gets sent.
        val jsonObject = JSONObject()
        jsonObject["contractId"] = contractId           // 合约id
        jsonObject["orderLot"] = orderLot               // 订单数量（张）
        jsonObject["expireType"] = expireType.type           // 有效期
        jsonObject["side"] = sideType.type                   // 方向
        // Direction and side together choose the key: 1 with BUY gives slPrice, 1 with SELL gives
        // tpPrice, 2 with BUY gives tpPrice, and 2 with SELL gives slPrice.
        if (priceSize == 1) {
            if (sideType == SideType.BUY){          // 触发价格
                jsonObject["slPrice"] = triggerPrice
            }else{
                jsonObject["tpPrice"] = triggerPrice
            }
        } else {
            if (sideType == SideType.BUY){         // 触发价格
                jsonObject["tpPrice"] = triggerPrice
            }else{
                jsonObject["slPrice"] = triggerPrice
            }
        }
        if (slTpSwitch){
            // With stops on, closePxType is always Point, even when both point boxes are empty and
            // no closeTpPx or closeSlPx key follows.
            jsonObject["closePxType"] = ClosePxType.Point.type
            if (tpPoint.isNotEmpty()){
                jsonObject["closeTpPx"] = tpPoint
            }
            if (slPoint.isNotEmpty()){
                jsonObject["closeSlPx"] = slPoint
            }
        }
        if (priceType != PriceType.MARKET_PRICE) {    // 委托类型价格不是市价时添加委托价格
            if (priceSize == 1){
                jsonObject["orderPrice2"] = orderPrice
            }else{
                jsonObject["orderPrice"] = orderPrice
            }
        }
        jsonObject["orderType"] = orderType.type           //  订单类型
        jsonObject["tradeType"] = tradeType.type           //  交易类型
        // The view model reports progress through the callback: true shows the loading indicator
        // and false dismisses it.
        viewModel.createOrder(jsonObject, { showLoading ->
            if (showLoading) {
                showLoading()
            } else {
                dismissLoading()
            }
        })
    }


    /**
     * 显示弹窗
     */
    private fun showTradeHint() {
        // Shown without a dimmed background, centered horizontally, and letting touches pass
        // through to the screen behind.
        XPopup.Builder(this)
            .hasShadowBg(false) // 去掉半透明背景
            .isTouchThrough(true)
            .isCenterHorizontal(true)
            .asCustom(tradeHintPopWindow)
            .show()
    }

    /**
     * 委托价类型选择
     */
    private fun showSelPriceHint() {
        // Drops down from tvPrice, offset 2 below it.
        XPopup.Builder(this)
            .hasShadowBg(false) // 去掉半透明背景
            .atView(bindingView.tvPrice)
            .offsetY(2)
            .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
            .asCustom(selPricePopWindow)
            .show()
    }

    /**
     * 文本和光标刷新
     */
    private fun updateEdittext(str: String, editText: EditText) {
        // Moves the cursor to the end after replacing the text. The setText call also fires the
        // box's watcher, which stores the same string.
        editText.setText(str)
        editText.setSelection(str.length)
    }


    /**
     * Sends the quote subscription (names as "symbol", contract numbers as "time"), then a book
     * subscription asking for a snapshot reply. Each part is skipped when its inputs are empty.
     */
    private fun subscribe() {
        if (exchangeIdList.isNotEmpty()) {
            val subQuote = JSONObject()
            subQuote.put("symbol", exchangeIdList)
            subQuote.put("time", contractIdList)
            subQuote.put("channel", WebSocketEvent.QUOTE.event)
            subQuote.put("event", WebSocketEvent.SUBSCRIBE.event)
            val subQuoteJson = subQuote.toJSONString()
            HttpManager.send(subQuoteJson)
        }

        if (!"".equals(contractId)) {
            //订阅盘口
            val subBook = JSONObject()
            // Post-increment: the first book message sends "1" and leaves id at 2.
            subBook.put("id", id++.toString())
            subBook.put("contractId", contractId)
            subBook.put("event", WebSocketEvent.BOOK.event)
            subBook.put("action", WebSocketEvent.SUBSCRIBE.event)
            subBook.put("snapshot", "REPLY")
            val subBookJson = subBook.toJSONString()
            HttpManager.send(subBookJson)
        }
    }

    /**
     * Mirrors subscribe with the unsubscribe event and action. The id keeps counting from
     * subscribe, so the book unsubscribe carries the next number.
     */
    private fun unSubscribe() {
        if (exchangeIdList.isNotEmpty()) {
            val subQuote = JSONObject()
            subQuote.put("symbol", exchangeIdList)
            subQuote.put("time", contractIdList)
            subQuote.put("channel", WebSocketEvent.QUOTE.event)
            subQuote.put("event", WebSocketEvent.UNSUBSCRIBE.event)
            val subQuoteJson = subQuote.toJSONString()
            HttpManager.send(subQuoteJson)
        }

        if (!"".equals(contractId)) {
            //取消订阅盘口
            val subBook = JSONObject()
            subBook.put("id", id++.toString())
            subBook.put("contractId", contractId)
            subBook.put("event", WebSocketEvent.BOOK.event)
            subBook.put("action", WebSocketEvent.UNSUBSCRIBE.event)
            subBook.put("snapshot", "REPLY")
            val subBookJson = subBook.toJSONString()
            HttpManager.send(subBookJson)
        }

    }

    /**
     * 处理订阅推送的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        // The payload is cast to String. Quote pushes are handed to
        // ConditionOrderActivityOnEventClosure on lifecycleScope, so that work is tied to this
        // activity's lifecycle.
        val json = event.msg as String
        val msgId = event.msgId
        if (msgId == WebSocketEvent.QUOTE.event) {//行情推送
            lifecycleScope.launch(block = ConditionOrderActivityOnEventClosure(json, this))

        } else if (msgId == WebSocketEvent.BOOK.event) { //盘口推送
            // Book pushes are parsed with Gson and used only when the data, a matching contractId
            // and the depth are all present.
            val wsBkBean = GsonUtil.gson.fromJson(json, WsBookBean::class.java)
            val data = wsBkBean.data
            val depth = data?.depth
            if (data != null && data.contractId == contractId && depth != null) {
                val askList: List<Depth.Ask>? = depth.asks
                val bidList: List<Depth.Bid>? = depth.bids
                if (bidList != null && bidList.isNotEmpty()) {
                    // Takes the first entry of each side, and an empty or null list leaves the
                    // previous value.
                    bidPrice = bidList[0].price
                }
                if (askList != null && askList.isNotEmpty()) {
                    askPrice = askList[0].price
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the keyboard after the base class teardown.
        safeKeyboard.release()
    }
}
