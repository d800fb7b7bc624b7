/*
 * Shows the take-profit and stop-loss orders of a position in a RecyclerView and lets the user
 * edit or withdraw them. Position data comes over a WebSocket: a subscribe message is sent from
 * initData and an unsubscribe message from onPause. Position messages then arrive through EventBus
 * on the main thread and are passed to a lifecycleScope coroutine. An item click stores the tapped
 * order in the shared `order` field. The edit action then navigates with an OrderArg, while the
 * delete action opens a popup whose confirm button reads that same field.
 */
package com.example.lib_main.ui.activity

import android.view.View
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.fastjson.JSONObject
import com.example.lib_common.model.EventMessage
import com.example.lib_framework.base.BaseMvvmActivity
import com.example.lib_framework.ext.onClick
import com.example.lib_framework.helper.TriggerType
import com.example.lib_framework.model.WsPositionBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.adapter.ProfitLossListAdapter
import com.example.lib_main.databinding.ActivityProfitLossListBinding
import com.example.lib_main.model.OrderArg
import com.example.lib_main.view_model.ViewModelProfitLossList
import com.example.lib_main.weights.TradeHintPopWindow
import com.example.lib_net.manager.HttpManager
import com.example.lib_net.manager.WebSocketEvent
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProfitLossListActivity @JvmOverloads constructor(
    private val layoutRes: Int = R.layout.activity_profit_loss_list
) : BaseMvvmActivity<ActivityProfitLossListBinding, ViewModelProfitLossList>() {

    /**
     * Created on first access. The same instance is used by initRv and by both theme methods,
     * which call updateUIMode on it.
     */
    val profitLossListAdapter: ProfitLossListAdapter by lazy(ProfitLossListActivityProfitLossListAdapterClosure2)

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    /**
     * Tells the base class which binding variable in the layout receives the view model.
     */
    override fun bindVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        super.initView()
        initRv()
        initClick()
    }

    override fun initData() {
        subscribe()
    }

    /**
     * Night theme: recolours the header row, adds a dark divider to the list and asks the adapter
     * to restyle its rows.
     */
    override fun initNightModeUI() {
        super.initNightModeUI()
        bindingView.clBg.setBackgroundResource(R.color.color_020)
        bindingView.ivBack.setImageResource(R.mipmap.icon_back)
        bindingView.tvTitle.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.llTitle.setBackgroundResource(R.color.color_2a34)
        bindingView.tvDesignation.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvDeal.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvType.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvTriggerPrice.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvLot.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        val rvLineDecoration =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
                setDrawable(UiUtil.getResDrawable(R.drawable.bg_rv_line_2a34))
            }
        bindingView.rv.addItemDecoration(rvLineDecoration)
        profitLossListAdapter.updateUIMode()
    }

    /**
     * Light theme: the same views as the night theme, with light colours and a light divider.
     */
    override fun initWhiteModeUI() {
        super.initWhiteModeUI()
        bindingView.clBg.setBackgroundResource(R.color.white)
        bindingView.ivBack.setImageResource(R.mipmap.icon_back_white)
        bindingView.tvTitle.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindingView.llTitle.setBackgroundResource(R.color.color_e4e7)
        bindingView.tvDesignation.setTextColor(UiUtil.getResColor(R.color.color_898f))
        bindingView.tvDeal.setTextColor(UiUtil.getResColor(R.color.color_898f))
        bindingView.tvType.setTextColor(UiUtil.getResColor(R.color.color_898f))
        bindingView.tvTriggerPrice.setTextColor(UiUtil.getResColor(R.color.color_898f))
        bindingView.tvLot.setTextColor(UiUtil.getResColor(R.color.color_898f))
        val rvLineDecoration =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
                setDrawable(UiUtil.getResDrawable(R.drawable.bg_rv_line_f2f2))
            }
        bindingView.rv.addItemDecoration(rvLineDecoration)
        profitLossListAdapter.updateUIMode()
    }

    /**
     * Sends the unsubscribe message so position pushes stop while the screen is not in the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        unSubscribe()
    }

    private fun initRv() {
        // Inflated with no parent; the adapter shows it when the list has no orders.
        val emptyView: View = View.inflate(this, R.layout.layout_empty, null)
        profitLossListAdapter.setEmptyView(emptyView)

        bindingView.run {
            rv.adapter = profitLossListAdapter
            rv.layoutManager = LinearLayoutManager(this@ProfitLossListActivity)
            (rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            rv.setHasFixedSize(true)
        }

        // The order is saved before the branch because the delete popup's confirm handler reads it
        // later.
        profitLossListAdapter.setOnItemClickListener { index, positionsOrder ->
            order = positionsOrder
            when (index) {
                profitLossListAdapter.modifyClickType -> {   //改單
                    val orderArg = OrderArg(order)
                    // A TP order opens the close screen with index TP, and an SL order with index
                    // SL. Any other triggerType does nothing.
                    if (order.triggerType == TriggerType.TP.type) {
                        orderArg.index = TriggerType.TP
                        navigate("/main/activity/profit_loss_close", orderArg)
                    } else if (order.triggerType == TriggerType.SL.type) {
                        orderArg.index = TriggerType.SL
                        navigate("/main/activity/profit_loss_close", orderArg)
                    }
                }
                profitLossListAdapter.delClickType -> { //刪單
                    showTradeHint()
                }
            }
        }
    }

    /**
     * Set only in the item click listener. Reading it before the first click throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var order: WsPositionBean.Data.Order
    private fun initClick() {
        bindingView.ivBack.onClick {
            finish()
        }

        // The popup is configured once here and then reused for every delete.
        tradeHintPopWindow.setHint(UiUtil.getResString(this, R.string.s_confirm_withdrawal_order))
        tradeHintPopWindow.setClickListener(object : TradeHintPopWindow.OnClickListener {
            override fun click() {
                // Withdrawing a TP order keeps its stop-loss if one exists. If slPrice is "1.2",
                // the order is modified with tpPrice null and slPrice "1.2". If slPrice is null or
                // empty, the order is cancelled outright.
                if (order.triggerType == TriggerType.TP.type) {
                    if (order.slPrice.isNullOrEmpty()) {  //攜損為空，直接撤單
                        // The callback's Boolean shows the loading indicator on true and hides it
                        // on false.
                        viewModel.cancelOrder(order.id!!) {
                            if (it) {
                                showLoading()
                            } else {
                                dismissLoading()
                            }
                        }
                    } else { //改單
                        val params = JSONObject()
                        params["contractId"] = order.contractId
                        params["orderLot"] = order.orderLot    //委托量
                        params["expireType"] = order.expireType
                        params["tradeType"] = order.tradeType
                        params["orderType"] = order.orderType
                        params["side"] = order.side
                        // Other fields are copied from the order unchanged, so only the
                        // take-profit leg is dropped.
                        params["tpPrice"] = null   // 止盈价格
                        params["slPrice"] = order.slPrice  //止損价格
                        modifyOrder(order, params)
                    }
                } else if (order.triggerType == TriggerType.SL.type) {
                    // Mirror of the TP branch: the order is cancelled when it has no take-profit,
                    // otherwise it is modified with slPrice null and tpPrice kept.
                    if (order.tpPrice.isNullOrEmpty()) { //攜止盈為空，直接撤單
                        viewModel.cancelOrder(order.id ?: "") {
                            if (it) {
                                showLoading()
                            } else {
                                dismissLoading()
                            }
                        }
                    } else { //改單
                        val params = JSONObject()
                        params["contractId"] = order.contractId
                        params["orderLot"] = order.orderLot    //委托量
                        params["expireType"] = order.expireType
                        params["tradeType"] = order.tradeType
                        params["orderType"] = order.orderType
                        params["side"] = order.side
                        params["tpPrice"] = order.tpPrice  // 止盈价格
                        params["slPrice"] = null  //止損价格
                        modifyOrder(order, params)
                    }
                }
            }
        })
    }

    /**
     * Used by both withdraw branches. A null id is sent as an empty string.
     */
    private fun modifyOrder(order: WsPositionBean.Data.Order, params: JSONObject) {
        viewModel.modifyOrder(order.id ?: "", params) {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
    }

    /**
     * A single popup instance, so the hint text and listener set in initClick stay attached.
     */
    private val tradeHintPopWindow: TradeHintPopWindow by lazy { TradeHintPopWindow(this) }
    private fun showTradeHint() {
        // No shadow, and touches outside the popup pass through to the views underneath.
        XPopup.Builder(this)
            .hasShadowBg(false)
            .isTouchThrough(true)
            .isCenterHorizontal(true)
            .asCustom(tradeHintPopWindow)
            .show()
    }

    /**
     * Each outgoing message takes the current value and then increments it. The first subscribe
     * sends "1" and the next unsubscribe sends "2".
     */
    private var id = 1
    private fun subscribe() {
        val params = JSONObject()
        params["id"] = "${id++}"
        params["event"] = WebSocketEvent.POSITION.event      //订阅
        params["action"] = WebSocketEvent.SUBSCRIBE.event
        params["snapshot"] = "REPLY"
        val replace = params.toJSONString()
        // The JSON text is passed to HttpManager.send as a plain string.
        HttpManager.send(replace)
    }

    private fun unSubscribe() {
        val params = JSONObject()
        params["id"] = "${id++}"
        params["event"] = WebSocketEvent.POSITION.event    //取消订阅
        params["action"] = WebSocketEvent.UNSUBSCRIBE.event
        params["snapshot"] = "REPLY"
        val replace = params.toJSONString()
        HttpManager.send(replace)
    }


    /**
     * The cast runs before the msgId check, so every EventMessage delivered here must carry a
     * String msg or a ClassCastException is thrown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        val msg = event.msg as String
        if (event.msgId == WebSocketEvent.POSITION.event) {
            // The coroutine is bound to the activity's lifecycle and is cancelled when the
            // activity is destroyed.
            lifecycleScope.launch(block = ProfitLossListActivityOnEventClosure(msg, this))
        }
    }
}
