/*
 * Shows take-profit/stop-loss orders attached to opened positions, kept current by a position
 * stream over the WebSocket. initData sends a subscribe frame through HttpManager and onPause
 * sends the matching unsubscribe, with both frames drawing ids from one shared counter. Position
 * messages arrive as EventBus events on the main thread. Each is parsed into WsPositionBean,
 * filtered to TP_SL orders with OPEN trade type, and the result replaces the adapter's rows. The
 * night and white mode methods recolor the header row and give the list a theme-specific divider.
 */
package com.example.lib_main.ui.activity

import android.view.View
import android.view.View.OnScrollChangeListener
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.fastjson.JSONObject
import com.example.lib_common.model.EventMessage
import com.example.lib_framework.base.BaseMvvmActivity
import com.example.lib_framework.ext.onClick
import com.example.lib_framework.helper.OrderType
import com.example.lib_framework.helper.TradeType
import com.example.lib_framework.model.WsPositionBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.adapter.ConditionOrderListAdapter
import com.example.lib_main.databinding.ActivityConditionOrderListBinding
import com.example.lib_main.view_model.ViewModelConditionOrderList
import com.example.lib_net.manager.HttpManager
import com.example.lib_net.manager.WebSocketEvent
import com.example.lib_net.utils.GsonUtil
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which the platform needs to create the activity.
 */
class ConditionOrderListActivity (private val layoutRes: Int = R.layout.activity_condition_order_list):BaseMvvmActivity<ActivityConditionOrderListBinding,ViewModelConditionOrderList>(){
    override fun getLayoutRes() = layoutRes
    /**
     * Frame id counter, post-incremented by both subscribe and unSubscribe, so the first subscribe
     * carries "1" and the following unsubscribe "2".
     */
    private var id=1

    /**
     * Created lazily on first access, so initRv, the theme methods and onEvent all share this one
     * instance.
     */
    val conditionOrderListAdapter by lazy {
        ConditionOrderListAdapter()
    }
    override fun bindVariableId(): Int {
        return BR.viewModel
    }
    /**
     * initRv runs before initClick; the list must have its adapter before any row update arrives.
     */
    override fun initView() {
        super.initView()
        initRv()
        initClick()
    }

    /**
     * The position subscription is sent only here, once the view is set up.
     */
    override fun initData() {
       subscribe()
    }

    override fun initNightModeUI() {
        super.initNightModeUI()
        bindingView.clBg.setBackgroundResource(R.color.color_020)
        bindingView.ivBack.setImageResource(R.mipmap.icon_back)
        bindingView.tvTitle.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.ivAdd.setImageResource(R.mipmap.icon_add_oval)
        bindingView.llTitle.setBackgroundResource(R.color.color_6162)
        bindingView.tvDesignation.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvState.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvDeal.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvCondition.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvStopLossPrice.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvProfitPrice.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvValidity.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
        bindingView.tvCreationTime.setTextColor(UiUtil.getResColor(R.color.color_f2f2))

        // The divider drawable follows the night theme; the white theme uses its own line
        // drawable.
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = UiUtil.getResDrawable(R.drawable.bg_rv_line_2a34)
        decoration.setDrawable(drawable)
        bindingView.rv.addItemDecoration(decoration)
        // Refreshes the adapter after the header has been restyled for night mode.
        conditionOrderListAdapter.updateUIMode()
    }

    override fun initWhiteModeUI() {
        super.initWhiteModeUI()
        bindingView.clBg.setBackgroundResource(R.color.white)
        bindingView.ivBack.setImageResource(R.mipmap.icon_back_white)
        bindingView.tvTitle.setTextColor(UiUtil.getResColor(R.color.color_020))
        bindingView.ivAdd.setImageResource(R.mipmap.icon_add_oval_white)
        bindingView.llTitle.setBackgroundResource(R.color.color_e4e7)
        bindingView.tvDesignation.setTextColor(UiUtil.getResColor(R.color.color_898f))
        bindingView.tvState.setTextColor(UiUtil.getResColor(R.color.color_898f))
        bindingView.tvDeal.setTextColor(UiUtil.getResColor(R.color.color_898f))
        bindingView.tvCondition.setTextColor(UiUtil.getResColor(R.color.color_898f))
        bindingView.tvStopLossPrice.setTextColor(UiUtil.getResColor(R.color.color_898f))
        bindingView.tvProfitPrice.setTextColor(UiUtil.getResColor(R.color.color_898f))
        bindingView.tvValidity.setTextColor(UiUtil.getResColor(R.color.color_898f))
        bindingView.tvCreationTime.setTextColor(UiUtil.getResColor(R.color.color_898f))

        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = UiUtil.getResDrawable(R.drawable.bg_rv_line_f2f2)
        decoration.setDrawable(drawable)
        bindingView.rv.addItemDecoration(decoration)

        conditionOrderListAdapter.updateUIMode()

    }

    /**
     * Pairs with subscribe in initData so the server stops pushing positions while the screen is
     * not in front.
     */
    override fun onPause() {
        super.onPause()
        unSubscribe()
    }
    private fun initRv() {
        // keep the header row scrolled in step with the list content
        bindingView.sc.setOnScrollChangeListener(OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            bindingView.llTitle.scrollTo(
                scrollX, scrollY
            )
        })
        // Inflated without a parent; the adapter shows it whenever the filtered list is empty.
        val emptyView = View.inflate(this,R.layout.layout_empty,null)
        conditionOrderListAdapter.setEmptyView(emptyView)
        bindingView.rv.adapter = conditionOrderListAdapter
        bindingView.rv.layoutManager=LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        // The default item animator is a SimpleItemAnimator. Turning off change animations keeps
        // rows from flashing each time setList replaces them.
        var itemAnimator: SimpleItemAnimator =
            bindingView.rv.getItemAnimator() as  SimpleItemAnimator
        itemAnimator.supportsChangeAnimations = false
        // Row updates never change the RecyclerView's own size, so layout can skip re-measuring
        // it.
        bindingView.rv.setHasFixedSize(true)
    }

    private fun initClick() {
        bindingView.ivBack.onClick {
            finish()
        }

        bindingView.ivAdd.onClick {
            // Opens the screen for creating a new condition order.
            navigate("/main/activity/condition_order")
        }
    }


    /**
     * Builds a frame such as {"id":"1","event":<POSITION>,"action":<SUBSCRIBE>,"snapshot":"REPLY"}
     * and sends it as JSON text.
     */
    private fun subscribe() {
        val wsPositionBean=JSONObject()
        wsPositionBean.put("id",(id++).toString())
        wsPositionBean.put("event",WebSocketEvent.POSITION.event)
        wsPositionBean.put("action",WebSocketEvent.SUBSCRIBE.event)
        wsPositionBean.put("snapshot","REPLY")
        HttpManager.send(wsPositionBean.toJSONString())
    }

    /**
     * Same frame shape as subscribe, with the UNSUBSCRIBE action and the next counter id.
     */
    private fun unSubscribe() {
        val wsPositionBean=JSONObject()
        wsPositionBean.put("id",(id++).toString())
        wsPositionBean.put("event",WebSocketEvent.POSITION.event)
        wsPositionBean.put("action",WebSocketEvent.UNSUBSCRIBE.event)
        wsPositionBean.put("snapshot","REPLY")
        HttpManager.send(wsPositionBean.toJSONString())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        // msg is expected to hold the raw JSON text of the WebSocket message.
        val json = event.msg as String
        if (event.msgId == WebSocketEvent.POSITION.event) {
            // Runs on lifecycleScope, so parsing and the list update are cancelled if the activity
            // is destroyed first.
            lifecycleScope.launch {
                val data = GsonUtil.gson.fromJson(json, WsPositionBean::class.java)
                // If the payload or its orders list is null, the current rows stay as they are.
                if (data.data!=null){
                    data.data!!.orders?.let {
                        // Keeps only orders whose orderType is TP_SL and whose tradeType is OPEN.
                        // A TP_SL order with any other trade type is dropped.
                        val list = it.filter {
                            it.orderType==OrderType.TP_SL.type&&it.tradeType==TradeType.OPEN.type
                        }
                        // Replaces all rows with the filtered snapshot. If nothing passes the
                        // filter, the empty view is shown.
                        conditionOrderListAdapter.setList(list)
                    }

                }
            }


        }
    }




}
