/*
 * Shows a form for setting a take-profit or stop-loss price on an existing position order and
 * sending it as a close order. initView reads the order passed in the intent and fills the form.
 * It then wires the clicks, the custom numeric keyboard and the text watchers, which keep
 * orderPrice and orderLot in step with the two inputs. The order button checks the price and opens
 * a confirmation popup, whose confirm callback runs createOrder to build a JSON body and modify or
 * create the order through the view model. A quote channel is subscribed in initData and
 * unsubscribed in onPause, and pushed quote messages reach onEvent.
 */
package com.example.lib_main.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSONObject
import com.example.lib_common.model.EventMessage
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.base.BaseMvvmActivity
import com.example.lib_framework.ext.onClick
import com.example.lib_framework.helper.ExpireType
import com.example.lib_framework.helper.OrderType
import com.example.lib_framework.helper.SideType
import com.example.lib_framework.helper.TradeType
import com.example.lib_framework.helper.TriggerType
import com.example.lib_framework.model.WsPositionBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_keyboard.KeyType
import com.example.lib_keyboard.KeyboardType
import com.example.lib_keyboard.SafeKeyboard
import com.example.lib_main.R
import com.example.lib_main.databinding.ActivityProfitLossCloseBinding
import com.example.lib_main.model.OrderArg
import com.example.lib_main.view_model.ViewModelProfitLoss
import com.example.lib_main.weights.TradeHintPopWindow
import com.example.lib_net.manager.HttpManager
import com.example.lib_net.manager.WebSocketEvent
import com.github.yf.stockchart.util.NumberFormatUtil
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal

/**
 * The layout resource defaults to activity_profit_loss_close, and getLayoutRes hands it to the
 * base activity.
 */
class ProfitLossCloseActivity(private val layoutRes: Int = R.layout.activity_profit_loss_close) :
  BaseMvvmActivity<ActivityProfitLossCloseBinding, ViewModelProfitLoss>() {

  /**
   * Tells the base class which data-binding variable receives the view model.
   */
  override fun bindVariableId(): Int {
    return BR.viewModel
  }

  override fun getLayoutRes(): Int {
    return layoutRes
  }

  /**
   * Assigned in initView before any other method reads it, because initUi, getOrderHint and
   * createOrder all dereference it. Reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var orderBean: WsPositionBean.Data.Order //订单信息
  private var id: Int = 1
  /**
   * Taken from the order in initView and sent as contractId in createOrder.
   */
  private var contractId = "" //合约id
  var lastPrice = "" //最新价格
  /**
   * Holds the trimmed text of the price input through its watcher, and is also set directly by
   * initUi and the price plus/minus keys. An empty value blocks the order button.
   */
  private var orderPrice = ""//委托价格
  /**
   * The step for the price plus/minus keys. Starting at "1", a price of "100.5" becomes "101.5" on
   * plus.
   */
  private var tickSize = "1" //最小刻度
  /**
   * Kept as a string because it mirrors the lot input. It seeds the input from the order in
   * initView.
   */
  private var orderLot = "1"//委托数量
  /**
   * Not reassigned in this class, so every request sends TP_SL as orderType and CLOSE as
   * tradeType.
   */
  private var orderType: OrderType = OrderType.TP_SL
  private var expireType: ExpireType = ExpireType.DAY
  private var tradeType: TradeType = TradeType.CLOSE
  /**
   * Always the opposite of the original order's side, because closing needs the reverse trade.
   * initView sets it.
   */
  private var sideType: SideType = SideType.BUY
  /**
   * Tracks which tab is selected. initUi changes it, and the tab decides which price key
   * createOrder fills from orderPrice.
   */
  private var triggerType: TriggerType = TriggerType.TP
  /**
   * An empty string means the order has no id, which makes createOrder create a new order instead
   * of modifying this one.
   */
  private var orderId = ""
  private val safeKeyboardConfig by lazy(ProfitLossCloseActivitySafeKeyboardConfigClosure2)
  /**
   * Built on first access with mainRoot from the binding, so it must not be touched before the
   * binding exists. The night and white mode methods and initKeyBoard all trigger that first
   * access.
   */
  private val safeKeyboard by lazy {
    SafeKeyboard(this, this, bindingView.mainRoot, bindingView.mainRoot, safeKeyboardConfig)
  }
  /**
   * Each list holds one entry, added in initView. subscribe and unSubscribe send them as the
   * symbol and time fields.
   */
  private var exchangeIdList: MutableList<String> = ArrayList()
  private var contractIdList: MutableList<String> = ArrayList()


  override fun initView() {
    super.initView()
    // The extras must hold an OrderArg under "arg" with a non-null bean. Otherwise the cast or the
    // !! throws and the screen cannot open.
    val orderArg = intentExtras.getSerializable("arg") as OrderArg
    orderBean = orderArg.bean!!
    var side = orderBean.side
    orderLot = orderBean.orderLot.toString()
    orderId = orderBean.id ?: ""
    // Runs before initEditListener, so the lot watcher does not fire here. orderLot is already set
    // on the line above.
    updateEdittext(orderLot, bindingView.etNum)
    // Opens on the tab that matches the order's own trigger type. Any value other than SL shows
    // the take-profit tab. Because the price watcher is not attached yet, an order with no stored
    // price leaves orderPrice at its initial empty value.
    initUi(orderBean.triggerType)
    // For an original BUY order the screen offers a sell-to-close and records SELL. Any other side
    // gets a buy-to-close and BUY. The side label still names the original side.
    if (side == SideType.BUY.type) {
      bindingView.triggerMode.text = UiUtil.getResString(this, R.string.s_sell_close_tx)
      bindingView.triggerMode.setBackgroundResource(R.drawable.bg_rect_4faa_4)
      bindingView.tvSideType.text = UiUtil.getResString(this, R.string.s_buy_tx)
      sideType = SideType.SELL
    } else {
      bindingView.triggerMode.text = UiUtil.getResString(this, R.string.s_buy_close_tx)
      bindingView.triggerMode.setBackgroundResource(R.drawable.bg_rect_c145_4)
      bindingView.tvSideType.text = UiUtil.getResString(this, R.string.s_sell_tx)
      sideType = SideType.BUY
    }
    // Only a GTC order preselects the GTC button. Every other expire type falls back to DAY.
    if (orderBean.expireType == ExpireType.GTC.type) {
      initExpireUi(2)
    } else {
      initExpireUi(1)
    }
    bindingView.tvContractName.text = orderBean.contractCode
    contractId = orderBean.contractId
    // The symbol string is commodity_no followed directly by exchange_no, with no separator.
    exchangeIdList.add(orderBean.commodity_no + orderBean.exchange_no)
    contractIdList.add(orderBean.contract_no)
    // Clicks, keyboard and watchers are attached after the fields are filled, so initial setText
    // calls do not reach the watchers.
    initClick()
    initKeyBoard()
    initEditListener()
  }

  /**
   * Created on first use. The same popup instance is reused for every confirmation, with its hint
   * text replaced each time.
   */
  private val tradeHintPopWindow: TradeHintPopWindow by lazy {
    TradeHintPopWindow(this)
  }
  /**
   * Subscribes to quotes once the screen's data stage starts. onPause sends the matching
   * unsubscribe.
   */
  override fun initData() {
    super.initData()
    subscribe()
  }

  /**
   * 在交易页要取消订阅
   */
  override fun onPause() {
    super.onPause()
    unSubscribe()
  }

  /**
   * Applies the dark palette. The keyboard is refreshed first so its colours follow the same mode.
   */
  override fun initNightModeUI() {
    super.initNightModeUI()
    safeKeyboard.updateUIByMode()
    bindingView.mainRoot.setBackgroundResource(R.color.color_020)
    bindingView.ivBack.setImageResource(R.mipmap.icon_back)
    bindingView.tvTitle.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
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
    bindingView.viewLine15.setBackgroundResource(R.color.color_2a34)
    bindingView.viewLine16.setBackgroundResource(R.color.color_2a34)
    bindingView.tvProfitOrder.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
    bindingView.tvProfitOrder.setBackgroundResource(R.color.color_9f85)
    bindingView.tvStopLossOrder.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
    bindingView.tvStopLossOrder.setBackgroundResource(R.color.color_2f2f)
    bindingView.tvPositionContractTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
    bindingView.tvTriggerModeTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
    bindingView.tvOrderOrderTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
    bindingView.tvContractName.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
    bindingView.tvTriggerMode.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
    bindingView.tvSideType.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
    bindingView.tvNewestDotTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
    bindingView.tvLastPrice.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
    bindingView.tvLotTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
    bindingView.tvCommissionPriceTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
    bindingView.tvTradeType.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
    bindingView.tvTradeType.setBackgroundResource(R.drawable.bg_rect_line_ccc_4)
    bindingView.tvEffectiveTx.setTextColor(UiUtil.getResColor(R.color.color_f2f2))

    bindingView.expireDay.setBackgroundResource(R.drawable.bg_rect_left_6162_4)
    bindingView.expireDay.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
    bindingView.expireGtc.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
    bindingView.expireGtc.setBackgroundResource(R.drawable.bg_rect_right_line_6162_4)
    bindingView.tvHintTx.setTextColor(UiUtil.getResColor(R.color.color_b557))
    bindingView.tvHintTx1.setTextColor(UiUtil.getResColor(R.color.color_6162))
    bindingView.tvHintTx2.setTextColor(UiUtil.getResColor(R.color.color_6162))
    bindingView.tvHintTx3.setTextColor(UiUtil.getResColor(R.color.color_6162))
    bindingView.tvHintTx4.setTextColor(UiUtil.getResColor(R.color.color_6162))
    bindingView.tvHintTx5.setTextColor(UiUtil.getResColor(R.color.color_6162))

    bindingView.etNum.setBackgroundResource(R.drawable.bg_rect_line_8888)
    bindingView.etPrice.setBackgroundResource(R.drawable.bg_rect_line_8888)
    bindingView.etNum.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
    bindingView.etNum.setHintTextColor(UiUtil.getResColor(R.color.color_f2f2))
    bindingView.etPrice.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
    bindingView.etPrice.setHintTextColor(UiUtil.getResColor(R.color.color_f2f2))
  }

  /**
   * Applies the light palette to the same views as the night version, with different colours and
   * input backgrounds.
   */
  override fun initWhiteModeUI() {
    super.initWhiteModeUI()
    safeKeyboard.updateUIByMode()
    bindingView.mainRoot.setBackgroundResource(R.color.white)
    bindingView.ivBack.setImageResource(R.mipmap.icon_back_white)
    bindingView.tvTitle.setTextColor(UiUtil.getResColor(R.color.color_020))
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
    bindingView.viewLine15.setBackgroundResource(R.color.color_f2f2)
    bindingView.viewLine16.setBackgroundResource(R.color.color_f2f2)
    bindingView.tvProfitOrder.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
    bindingView.tvProfitOrder.setBackgroundResource(R.color.color_6d81)
    bindingView.tvStopLossOrder.setTextColor(UiUtil.getResColor(R.color.color_ede))
    bindingView.tvStopLossOrder.setBackgroundResource(R.color.color_6162)
    bindingView.tvPositionContractTx.setTextColor(UiUtil.getResColor(R.color.color_474))
    bindingView.tvTriggerModeTx.setTextColor(UiUtil.getResColor(R.color.color_474))
    bindingView.tvOrderOrderTx.setTextColor(UiUtil.getResColor(R.color.color_474))
    bindingView.tvContractName.setTextColor(UiUtil.getResColor(R.color.color_474))
    bindingView.tvTriggerMode.setTextColor(UiUtil.getResColor(R.color.color_474))
    bindingView.tvSideType.setTextColor(UiUtil.getResColor(R.color.color_474))
    bindingView.tvNewestDotTx.setTextColor(UiUtil.getResColor(R.color.color_474))
    bindingView.tvLastPrice.setTextColor(UiUtil.getResColor(R.color.color_474))
    bindingView.tvLotTx.setTextColor(UiUtil.getResColor(R.color.color_474))
    bindingView.tvCommissionPriceTx.setTextColor(UiUtil.getResColor(R.color.color_474))
    bindingView.tvTradeType.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
    bindingView.tvTradeType.setBackgroundResource(R.drawable.bg_rect_line_ccc_4)
    bindingView.tvEffectiveTx.setTextColor(UiUtil.getResColor(R.color.color_474))

    bindingView.expireDay.setBackgroundResource(R.drawable.bg_rect_left_6162_4)
    bindingView.expireDay.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
    bindingView.expireGtc.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
    bindingView.expireGtc.setBackgroundResource(R.drawable.bg_rect_right_line_6162_4)
    bindingView.tvHintTx.setTextColor(UiUtil.getResColor(R.color.color_Efb))
    bindingView.tvHintTx1.setTextColor(UiUtil.getResColor(R.color.color_6162))
    bindingView.tvHintTx2.setTextColor(UiUtil.getResColor(R.color.color_6162))
    bindingView.tvHintTx3.setTextColor(UiUtil.getResColor(R.color.color_6162))
    bindingView.tvHintTx4.setTextColor(UiUtil.getResColor(R.color.color_6162))
    bindingView.tvHintTx5.setTextColor(UiUtil.getResColor(R.color.color_6162))

    bindingView.etNum.setBackgroundResource(R.drawable.bg_rect_line_ccc_4)
    bindingView.etPrice.setBackgroundResource(R.drawable.bg_rect_line_ccc_4)
    bindingView.etNum.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
    bindingView.etNum.setHintTextColor(UiUtil.getResColor(R.color.color_1a1a))
    bindingView.etPrice.setTextColor(UiUtil.getResColor(R.color.color_1a1a))
    bindingView.etPrice.setHintTextColor(UiUtil.getResColor(R.color.color_1a1a))
  }

  private fun initClick() {
    bindingView.ivBack.onClick {
      finish()
    }
    // Switching tabs reloads the price input from the order's stored price for that tab, or clears
    // it. With the watcher now attached, clearing also empties orderPrice.
    bindingView.tvProfitOrder.onClick {
      initUi(TriggerType.TP.type)
    }
    bindingView.tvStopLossOrder.onClick {
      initUi(TriggerType.SL.type)
    }
    // Confirming in the popup is the only route to createOrder.
    tradeHintPopWindow.setClickListener(object : TradeHintPopWindow.OnClickListener {
      override fun click() {
        createOrder()
      }
    })
    bindingView.expireDay.onClick {
      initExpireUi(1)
    }
    bindingView.expireGtc.onClick {
      initExpireUi(2)
    }
    // An empty price shows a toast naming the price the current tab needs, and stops. Otherwise
    // the hint is set before the popup is shown, so the popup displays the current values.
    bindingView.tvOrder.onClick {
      if (orderPrice.isEmpty()) {
        if (triggerType == TriggerType.TP) {
          toast(UiUtil.getResString(this, R.string.s_enter_the_stop_profit_price))
        } else {
          toast(UiUtil.getResString(this, R.string.s_enter_the_stop_loss_price))
        }
        return@onClick
      }
      tradeHintPopWindow.setHint(getOrderHint())
      showTradeHint()
    }
    tradeHintPopWindow.setClickListener(object : TradeHintPopWindow.OnClickListener {
      override fun click() {
        createOrder()
      }
    })
  }

  /**
   * Read once when the activity is created, defaulting to "nightUIMode". Only the exact value
   * "whiteUIMode" selects the light colours in initUi and initExpireUi; any other value gets the
   * dark ones.
   */
  private var uiMode = SpUtils.getString("uiModel", "nightUIMode")
  /**
   * Takes a raw trigger type. SL selects the stop-loss tab, and every other value selects
   * take-profit. It sets this.triggerType, the tab colours and labels, and preloads the price
   * input.
   */
  private fun initUi(triggerType: Int) {
    if (triggerType == TriggerType.SL.type) {
      if (uiMode == "whiteUIMode") {
        bindingView.tvProfitOrder.setTextColor(UiUtil.getResColor(R.color.color_6162))
        bindingView.tvProfitOrder.setBackgroundResource(R.color.color_ede)
        bindingView.tvStopLossOrder.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvStopLossOrder.setBackgroundResource(R.color.color_6d81)
      } else {
        bindingView.tvProfitOrder.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvProfitOrder.setBackgroundResource(R.color.color_2f2f)
        bindingView.tvStopLossOrder.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvStopLossOrder.setBackgroundResource(R.color.color_9f85)
      }
      bindingView.tvTriggerMode.text = UiUtil.getResString(this, R.string.s_stop_loss_price)
      bindingView.tvOrder.text = UiUtil.getResString(this, R.string.s_add_a_stop_loss_order)
      this.triggerType = TriggerType.SL
      if (orderBean.slPrice?.isNotEmpty() == true) {
        orderPrice = NumberFormatUtil.format0((orderBean.slPrice ?: "0").toDouble())
        bindingView.etPrice.setText(orderPrice)
      } else {
        bindingView.etPrice.setText("")
      }
    } else {
      if (uiMode == "whiteUIMode") {
        bindingView.tvStopLossOrder.setTextColor(UiUtil.getResColor(R.color.color_6162))
        bindingView.tvStopLossOrder.setBackgroundResource(R.color.color_ede)
        bindingView.tvProfitOrder.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvProfitOrder.setBackgroundResource(R.color.color_6d81)
      } else {
        bindingView.tvStopLossOrder.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvStopLossOrder.setBackgroundResource(R.color.color_2f2f)
        bindingView.tvProfitOrder.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvProfitOrder.setBackgroundResource(R.color.color_9f85)
      }
      bindingView.tvTriggerMode.text = UiUtil.getResString(this, R.string.s_profit_price)
      bindingView.tvOrder.text = UiUtil.getResString(this, R.string.s_add_a_profit_order)
      this.triggerType = TriggerType.TP
      if (orderBean.tpPrice?.isNotEmpty() == true) {
        orderPrice = NumberFormatUtil.format0((orderBean.tpPrice ?: "0").toDouble())
        bindingView.etPrice.setText(orderPrice)
      } else {
        bindingView.etPrice.setText("")
      }
    }
  }

  /**
   * Type 1 selects DAY, and any other value selects GTC. In night mode only the backgrounds
   * change, and the text colours set by initNightModeUI stay.
   */
  private fun initExpireUi(type: Int) {
    if (type == 1) {
      expireType = ExpireType.DAY
      if (uiMode == "whiteUIMode") {
        bindingView.expireDay.setBackgroundResource(R.drawable.bg_rect_left_4184_4)
        bindingView.expireGtc.setBackgroundResource(R.drawable.bg_rect_right_line_ccc_4)
        bindingView.expireDay.setTextColor(UiUtil.getResColor(R.color.white))
        bindingView.expireGtc.setTextColor(UiUtil.getResColor(R.color.color_474))
      } else {
        bindingView.expireDay.setBackgroundResource(R.drawable.bg_rect_left_6162_4)
        bindingView.expireGtc.setBackgroundResource(R.drawable.bg_rect_right_line_6162_4)
      }
    } else {
      expireType = ExpireType.GTC
      if (uiMode == "whiteUIMode") {
        bindingView.expireDay.setBackgroundResource(R.drawable.bg_rect_left_line_ccc_4)
        bindingView.expireGtc.setBackgroundResource(R.drawable.bg_rect_right_4184_4)
        bindingView.expireGtc.setTextColor(UiUtil.getResColor(R.color.white))
        bindingView.expireDay.setTextColor(UiUtil.getResColor(R.color.color_474))
      } else {
        bindingView.expireDay.setBackgroundResource(R.drawable.bg_rect_left_line_6162_4)
        bindingView.expireGtc.setBackgroundResource(R.drawable.bg_rect_right_6162_4)
      }
    }
  }

  /**
   * The tags tell the keyboard which key layout each input gets: a price layout for the price
   * input and a plain number layout for the lot input.
   */
  private fun initKeyBoard() {
    bindingView.etPrice.setTag(R.id.edit_keyboard_type, KeyboardType.NUM_PRICE)
    bindingView.etNum.setTag(R.id.edit_keyboard_type, KeyboardType.NUM)
    safeKeyboard.setChangePriceGone()
    safeKeyboard.putEditText(bindingView.etPrice)
    safeKeyboard.putVibrateEdit(bindingView.etPrice)
    safeKeyboard.putEditText(bindingView.etNum)
    safeKeyboard.putVibrateEdit(bindingView.etNum)

    // Plus and minus keys change the stored value with BigDecimal, which avoids binary rounding on
    // decimal prices. They then write it back through updateEdittext. Keys that match none of the
    // four types are ignored here.
    safeKeyboard.setOnKeyClickListener { key, _ ->
      if (key == KeyType.PricePlus.type) {
        // A price that is not a valid number, including empty, leaves the key without effect.
        if (orderPrice.toBigDecimalOrNull() != null) {
          orderPrice = BigDecimal(orderPrice).add(BigDecimal(tickSize)).toString()
          updateEdittext(orderPrice, bindingView.etPrice)
        }
      } else if (key == KeyType.PriceMinus.type) {
        if (orderPrice.toBigDecimalOrNull() != null) {
          // Minus only applies while the price is above one tick, so it never reaches zero or
          // below. With a tick of 1, "1.5" becomes "0.5", while "1" stays unchanged.
          if (orderPrice.toDouble() > tickSize.toDouble()) {
            orderPrice = BigDecimal(orderPrice).subtract(BigDecimal(tickSize)).toString()
            updateEdittext(orderPrice, bindingView.etPrice)
          }
        }
      } else if (key == KeyType.NumPlus.type) {
        if (orderLot.isNotEmpty()) {
          orderLot = BigDecimal(orderLot).add(BigDecimal(1)).toString()
          updateEdittext(orderLot, bindingView.etNum)
        }
      } else if (key == KeyType.NumMinus.type) {
        if (orderLot.isNotEmpty()) {
          // The lot never drops below 1 through this key. "2" becomes "1", and "1" stays 1.
          // NumPlus has no upper bound, so "3" simply becomes "4".
          if (orderLot.toInt() > 1) {
            orderLot = BigDecimal(orderLot).subtract(BigDecimal(1)).toString()
            updateEdittext(orderLot, bindingView.etNum)
          }
        }
      }
    }
  }

  /**
   * The watchers copy the trimmed text on every edit, so orderPrice and orderLot always hold what
   * the inputs show. This includes values written by updateEdittext and initUi.
   */
  private fun initEditListener() {
    bindingView.etPrice.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }

      override fun afterTextChanged(s: Editable?) {
        orderPrice = s.toString().trim()
      }
    })
    bindingView.etNum.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }

      override fun afterTextChanged(s: Editable?) {
        orderLot = s.toString().trim()
      }
    })
  }

  /**
   * Builds the confirmation text as label/value lines separated by blank lines: contract, side,
   * trade type, trigger type, expiry, lot, and last the price labelled for the current tab.
   */
  private fun getOrderHint(): String {
    var totalStr = ""
    totalStr += UiUtil.getResString(this, R.string.s_contract_name) + ":  " + orderBean.contractCode + "\n\n"
    totalStr += UiUtil.getResString(this, R.string.s_deal) + ":  " + UiUtil.getSideType(this, sideType.type) + "\n\n"
    totalStr += UiUtil.getResString(this, R.string.s_kai_ping) + ":  " + UiUtil.getTradeType(this, tradeType.type) + "\n\n"
    totalStr += UiUtil.getResString(this, R.string.s_order_type) + ":  " + UiUtil.getTriggerType(this, triggerType.type) + "\n\n"
    totalStr += UiUtil.getResString(this, R.string.s_expired) + ":  " + UiUtil.getExpireType(this, expireType.type) + "\n\n"
    totalStr += UiUtil.getResString(this, R.string.s_amount) + ":  " + orderLot
    if (triggerType == TriggerType.TP) {
      totalStr += "\n\n" + UiUtil.getResString(this, R.string.s_stop_to_profit_price) + ":  " + orderPrice
    } else {
      totalStr += "\n\n" + UiUtil.getResString(this, R.string.s_stop_loss_open_price) + ":  " + orderPrice
    }
    return totalStr
  }

  /**
   * Sends the edited price under the current tab's key. It also copies the order's existing price
   * for the other leg when one is stored, so a take-profit edit keeps a stored stop-loss, and the
   * reverse.
   */
  private fun createOrder() {
    val json = JSONObject()
    json["contractId"] = contractId
    json["orderLot"] = orderLot
    json["expireType"] = expireType.type
    json["side"] = sideType.type
    if (triggerType == TriggerType.TP) {
      json["tpPrice"] = orderPrice
      if (orderBean.slPrice?.isNotEmpty() == true) {
        json["slPrice"] = orderBean.slPrice
      }
    } else {
      json["slPrice"] = orderPrice
      if (orderBean.tpPrice?.isNotEmpty() == true) {
        json["tpPrice"] = orderBean.tpPrice
      }
    }
    json["orderType"] = orderType.type
    json["tradeType"] = tradeType.type
    // A non-empty orderId routes to modifyOrder, and an empty one to createOrder. In both cases a
    // true callback shows the loading view, and false dismisses it and closes the screen.
    if (orderId.isNotEmpty()) {
      viewModel.modifyOrder(orderId, json) {
        if (it) {
          showLoading()
        } else {
          dismissLoading()
          finish()
        }
      }
    } else {
      viewModel.createOrder(json, {
        if (it) {
          showLoading()
        } else {
          dismissLoading()
          finish()
        }
      })
    }
  }

  private fun showTradeHint() {
    XPopup.Builder(this)
      .hasShadowBg(false) // 去掉半透明背景
      .isTouchThrough(true) //如果你不想影响其他控件的正常点击，这里可以设置点击透传
      .isCenterHorizontal(true)
      .asCustom(tradeHintPopWindow)
      .show()
  }

  /**
   * Moves the cursor to the end after replacing the text, so further typing appends.
   */
  private fun updateEdittext(str: String, editText: EditText) {
    editText.setText(str)
    editText.setSelection(str.length)
  }

  /**
   * Sends a quote subscribe message for the one symbol and contract gathered in initView over the
   * socket held by HttpManager.
   */
  private fun subscribe() {
    val json = JSONObject()
    json["symbol"] = exchangeIdList
    json["time"] = contractIdList
    json["channel"] = WebSocketEvent.QUOTE.event
    json["event"] = WebSocketEvent.SUBSCRIBE.event
    HttpManager.send(json.toJSONString())
  }

  /**
   * Mirrors subscribe with the same lists and channel, differing only in the event value.
   */
  private fun unSubscribe() {
    val json = JSONObject()
    json["symbol"] = exchangeIdList
    json["time"] = contractIdList
    json["channel"] = WebSocketEvent.QUOTE.event
    json["event"] = WebSocketEvent.UNSUBSCRIBE.event
    HttpManager.send(json.toJSONString())
  }

  /**
   * 处理socket推送的数据
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(event: EventMessage) {
    // The message must be a String. Any other type makes this cast throw before the msgId check
    // runs.
    val str = event.msg as String
    when (event.msgId) {
      WebSocketEvent.QUOTE.event -> {
        // Only quote messages are handled. The work runs in lifecycleScope, so it is cancelled
        // when the activity is destroyed.
        lifecycleScope.launch(block = ProfitLossCloseActivityOnEventClosure(str, this))
      }
    }
  }

  /**
   * Releases the keyboard after the base class has finished its own teardown.
   */
  override fun onDestroy() {
    super.onDestroy()
    safeKeyboard.release()
  }
}
