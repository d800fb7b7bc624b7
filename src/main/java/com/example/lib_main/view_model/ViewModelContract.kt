/*
 * Backs fund, order, position and chart data for contracts. Each REST call goes through
 * BaseViewModel's launchFlow with four arguments: an error callback, a request block, a loading
 * toggle, and a success handler. Results reach observers through the MutableLiveData fields. Chart
 * history is paged through private cursor fields, so callers set the contract with
 * setContractInfo, clear the cursor with resetState, and then call getChartData repeatedly.
 * WebSocket subscribe and unsubscribe messages are built as fastjson objects and sent through
 * HttpManager, and no reply is tracked here.
 */
package com.example.lib_main.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.example.lib_framework.model.BaseBean
import com.example.lib_framework.model.OrderBean
import com.example.lib_framework.model.OrderTodayBean
import com.example.lib_framework.model.TradeExecutionBean
import com.example.lib_framework.model.WsPositionBean
import com.example.lib_framework.toast.ToastTool
import com.example.lib_net.callback.IApiErrorCallback
import com.example.lib_net.manager.ApiManager
import com.example.lib_net.manager.HttpManager
import com.example.lib_net.manager.WebSocketEvent
import com.example.lib_net.viewmoudel.BaseViewModel
import com.github.yf.stockchart.entities.ChartLoadEntity
import com.github.yf.stockchart.entities.IKEntity
import com.github.yf.stockchart.entities.KEntity
import kotlinx.coroutines.launch

class ViewModelContract : BaseViewModel() {

    /**
     * Shared by selFund, selEarnest and getTradExecutionData, which all return this same instance,
     * so an observer cannot tell from the value alone which call it came from.
     */
    val tradeLiveData = MutableLiveData<TradeExecutionBean>()
    val createOrderLiveData = MutableLiveData<OrderBean>()
    val chartLiveData = MutableLiveData<ChartLoadEntity>()
    val positionLiveData = MutableLiveData<WsPositionBean.Data>()
    val oneTimeLiveData = MutableLiveData<List<IKEntity>>()
    /**
     * Starts at 0 rather than unset, so an observer receives 0 as soon as it starts observing.
     */
    val oneEndTimeLiveData = MutableLiveData<Long>(0)
    val cancelOrderLiveData = MutableLiveData<OrderBean>()
    val modifyOrderLiveData = MutableLiveData<OrderBean>()
    val orderTodayLiveData = MutableLiveData<OrderTodayBean>()
    val logoutData = MutableLiveData<BaseBean>()

    /**
     * Set to true by onLoginFail in most requests; nothing in this class sets it back to false, so
     * it stays true until something outside resets it.
     */
    var toLogin = MutableLiveData(false)


    //资金汇总
    fun selFund(
        showLoading: ((Boolean) -> Unit),
    ): LiveData<TradeExecutionBean> {
        // onError calls the base handler and then shows the error text as a toast; onLoginFail
        // calls the base handler and then raises toLogin.
        launchFlow(object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                ToastTool.showTips(error)
            }

            override fun onLoginFail(code: Int?, error: String?) {
                super.onLoginFail(code, error)
                toLogin.value = true
            }

        }, ViewModelContractSelFundClosure2(), showLoading, ViewModelContractSelFundClosure3)

        // Returned at once, before the request completes; the caller observes it for the later
        // value.
        return tradeLiveData
    }

    //查询保证金
    fun selEarnest(
        jsonObject: JSONObject,
        showLoading: ((Boolean) -> Unit),
    ): LiveData<TradeExecutionBean> {
        // Same error handling as selFund; jsonObject is passed to the request closure and not read
        // here.
        launchFlow(object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                ToastTool.showTips(error)
            }

            override fun onLoginFail(code: Int?, error: String?) {
                super.onLoginFail(code, error)
                toLogin.value = true
            }
        }, ViewModelContractSelEarnestClosure2(jsonObject), showLoading, ViewModelContractSelEarnestClosure3)

        return tradeLiveData
    }


    fun getTradExecutionData(
        showLoading: ((Boolean) -> Unit),
    ): LiveData<TradeExecutionBean> {
        // Same error handling as selFund, and it writes to the same shared tradeLiveData.
        launchFlow(object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                ToastTool.showTips(error)
            }

            override fun onLoginFail(code: Int?, error: String?) {
                super.onLoginFail(code, error)
                toLogin.value = true
            }

        }, ViewModelContractGetTradExecutionDataClosure2(), showLoading, ViewModelContractGetTradExecutionDataClosure3)

        return tradeLiveData
    }


    fun cancelOrder(
        orderId: String,
        showLoading: ((Boolean) -> Unit),
    ): LiveData<OrderBean> {
        // The success handler is cancelOrderLiveData::setValue, so a result is published directly,
        // and both failure paths publish null; observers must therefore accept a null OrderBean as
        // failure.
        launchFlow(object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                cancelOrderLiveData.value = null
            }

            override fun onLoginFail(code: Int?, error: String?) {
                super.onLoginFail(code, error)
                cancelOrderLiveData.value = null
                toLogin.value = true
            }

        }, ViewModelContractCancelOrderClosure2(orderId), showLoading, cancelOrderLiveData::setValue)

        return cancelOrderLiveData
    }

    fun modifyOrder(
        jsonObject: JSONObject,
        showLoading: ((Boolean) -> Unit),
    ): LiveData<OrderBean> {
        // Same pattern as cancelOrder: the result or null goes to modifyOrderLiveData, so a null
        // value means the change failed.
        launchFlow(object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                modifyOrderLiveData.value = null
            }

            override fun onLoginFail(code: Int?, error: String?) {
                super.onLoginFail(code, error)
                modifyOrderLiveData.value = null
                toLogin.value = true
            }

        }, ViewModelContractModifyOrderClosure2(jsonObject), showLoading, modifyOrderLiveData::setValue)

        return modifyOrderLiveData
    }


    fun getOrderToday(
        showLoading: ((Boolean) -> Unit),
    ): LiveData<OrderTodayBean> {
        // A plain error shows no toast and leaves orderTodayLiveData untouched; only a login
        // failure has a visible effect, by raising toLogin.
        launchFlow(object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
            }

            override fun onLoginFail(code: Int?, error: String?) {
                super.onLoginFail(code, error)
                toLogin.value = true
            }

        }, ViewModelContractGetOrderTodayClosure2(), showLoading, ViewModelContractGetOrderTodayClosure3)

        return orderTodayLiveData
    }

    fun getTradPositionData(
        showLoading: ((Boolean) -> Unit),
    ): LiveData<WsPositionBean.Data> {
        // Same handling as getOrderToday: errors are silent apart from the base handler, and a
        // login failure raises toLogin.
        launchFlow(object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
            }

            override fun onLoginFail(code: Int?, error: String?) {
                super.onLoginFail(code, error)
                toLogin.value = true
            }
        }, ViewModelContractGetTradPositionDataClosure2(), showLoading, ViewModelContractGetTradPositionDataClosure3)

        return positionLiveData
    }


    //获取图表历史记录(分页)
    private var id: Long = 0L
    /**
     * contractId, time and chartType are the chart request parameters; setContractInfo and
     * setChartType write them, and the private id above holds the paging cursor, with 0 meaning
     * none.
     */
    private var contractId: String = ""
    private var time: String = ""
    private var chartType: Int = 0
    /**
     * Set to false when the server returns no next cursor; while it is false, getChartData returns
     * without a request until resetState sets it back.
     */
    private var enableLoadData = true
    /**
     * True until the first successfully handled page; it controls the padding and the first
     * ChartLoadEntity argument.
     */
    private var isFirstLoad = true
    /**
     * Page size, sent as limit on every getChart request.
     */
    internal var limit: Int = 50

    fun getChartData(
        showLoading: ((Boolean) -> Unit),
    ): LiveData<ChartLoadEntity> {
        // Returns the existing LiveData unchanged, so callers may call this freely after the last
        // page has been reached.
        if (!enableLoadData) return chartLiveData
        // Both failure paths post null and leave id, isFirstLoad and enableLoadData unchanged, so
        // a later call retries the same page; unlike most calls, a login failure here does not
        // raise toLogin.
        launchFlow(object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                chartLiveData.value = null
            }

            override fun onLoginFail(code: Int?, error: String?) {
                super.onLoginFail(code, error)
                chartLiveData.value = null
            }
        }, {
            // With a cursor from the previous page, for example a next of 1200, the overload that
            // takes id is used; id 0 sends the request without a cursor.
            if (id != 0L) {
                ApiManager.api.getChart(contractId, time, chartType, limit, id)
            } else {
                ApiManager.api.getChart(contractId, time, chartType, limit)
            }
        }, showLoading, {
            // A null response or chart list leaves all paging state untouched and publishes
            // nothing, so observers see no value for this call.
            if (it == null || it.charts == null) return@launchFlow

            // A missing next marks the last page: id returns to 0 and enableLoadData blocks
            // further requests, so the cursorless first-page request is not sent again.
            if (it.next == null) {
                id = 0L
                enableLoadData = false
            } else {
                // The next value is parsed to a Long and becomes the cursor for the following
                // request.
                id = it.next.toLong()
            }

            // Server items are taken in reverse order and mapped to KEntity with high, low, open,
            // close, qty and openTime, in that constructor order.
            val chartList: ArrayList<IKEntity> = arrayListOf()

            if (it.charts != null) {
                val newChartList = it.charts?.reversed()
                if (newChartList != null) {
                    for (chart in newChartList) {
                        chartList.add(
                            KEntity(
                                chart.high,
                                chart.low,
                                chart.open,
                                chart.close,
                                chart.qty,
                                chart.openTime
                            )
                        )
                    }
                }
            }

            // On the first page, pad short histories with empty entries
            if (isFirstLoad && chartList.isNotEmpty() && chartList.size < 20) {
                // Always adds 20 empty entries, not just the shortfall. A first page of 12 items
                // becomes 32 entries, while an empty page, or one with 20 or more items, is left
                // unpadded.
                for (i in 1..20) {
                    chartList.add(KEntity.obtainEmptyKEntity())
                }
            }

            // The first argument is false for the first page and true for every later page, so
            // observers can tell the first page from the ones that follow.
            chartLiveData.value = ChartLoadEntity(
                !isFirstLoad,
                chartList
            )

            // Cleared only after publishing, so the padding check and the flag above both saw true
            // for the first page.
            isFirstLoad = false

        })

        return chartLiveData
    }


    /**
     * Works apart from launchFlow and the paging fields. It uses its own arguments, passes this
     * ViewModel to the coroutine body, and is cancelled with viewModelScope when the ViewModel is
     * cleared.
     */
    fun getOneTimeChartData(contractId: String, time: String, chartType: Int) {
        viewModelScope.launch(block = ViewModelContractGetOneTimeChartDataClosure(contractId, time, chartType, this))
    }


    fun createOrder(
        jsonObject: JSONObject,
        showLoading: ((Boolean) -> Unit),
        showTip: Boolean = true
    ) {
        // A plain error has no effect beyond the base handler, while a login failure shows a toast
        // and raises toLogin. On success, the result goes first to
        // ViewModelContractCreateOrderClosure3 and then to createOrderLiveData.
        launchFlow(object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
            }

            override fun onLoginFail(code: Int?, error: String?) {
                super.onLoginFail(code, error)
                ToastTool.showTips(error)
                toLogin.value = true
            }
        }, ViewModelContractCreateOrderClosure2(jsonObject), showLoading) { ViewModelContractCreateOrderClosure3(it); createOrderLiveData.value = it }
    }


    /**
     * Leaves id, isFirstLoad and enableLoadData as they were. Switching contract therefore needs
     * resetState before getChartData, or the old cursor is sent with the new contract.
     */
    fun setContractInfo(contractId: String, time: String, chartType: Int) {
        this.contractId = contractId
        this.time = time
        this.chartType = chartType
    }

    /**
     * Like setContractInfo, this does not reset paging; call resetState before loading another
     * chart type from its first page.
     */
    fun setChartType(chartType: Int) {
        this.chartType = chartType
    }


    /**
     * Restores the paging state of a new instance, so the next getChartData request has no cursor
     * and its result is treated as a first page, padding included.
     */
    fun resetState() {
        id = 0L
        isFirstLoad = true
        enableLoadData = true
    }


    /********************************************Ws*************************************************/
    fun subscribeQuote(symbol: List<String>, contractId: List<String>) {
        // The contractId list goes under the key time next to symbol; fastjson serializes both
        // lists as JSON arrays.
        val wsQuoteJson = JSONObject()
        wsQuoteJson["symbol"] = symbol
        wsQuoteJson["time"] = contractId
        wsQuoteJson["channel"] = WebSocketEvent.QUOTE.event
        wsQuoteJson["event"] = WebSocketEvent.SUBSCRIBE.event
        HttpManager.send(wsQuoteJson.toJSONString())
    }

    /**
     * Same shape as subscribeQuote, differing only in the BOOK channel.
     */
    fun subscribeBook(symbol: List<String>, contractId: List<String>) {
        val wsDepthJson = JSONObject()
        wsDepthJson["symbol"] = symbol
        wsDepthJson["time"] = contractId
        wsDepthJson["channel"] = WebSocketEvent.BOOK.event
        wsDepthJson["event"] = WebSocketEvent.SUBSCRIBE.event
        HttpManager.send(wsDepthJson.toJSONString())
    }

    /**
     * Same shape as subscribeQuote, differing only in the TICK channel.
     */
    fun subscribeTick(symbol: List<String>, contractId: List<String>) {
        val wsTickJson = JSONObject()
        wsTickJson["symbol"] = symbol
        wsTickJson["time"] = contractId
        wsTickJson["channel"] = WebSocketEvent.TICK.event
        wsTickJson["event"] = WebSocketEvent.SUBSCRIBE.event
        HttpManager.send(wsTickJson.toJSONString())
    }

    /**
     * Only channel and event are sent, with no symbol or time lists.
     */
    fun subscribeMarket() {
        val wsMarketJson = JSONObject()
        wsMarketJson["channel"] = WebSocketEvent.MARKET.event
        wsMarketJson["event"] = WebSocketEvent.SUBSCRIBE.event
        HttpManager.send(wsMarketJson.toJSONString())
    }

    fun subscribeChart(symbol: List<String>, contractId: List<String>, chartType: Int) {
        val wsChartJson = JSONObject()
        wsChartJson["symbol"] = symbol
        wsChartJson["time"] = contractId
        // chartType is appended after a colon, so each chart type uses its own channel string;
        // unSubscribeChart builds it the same way.
        wsChartJson["channel"] = WebSocketEvent.CHART.event + ":" + chartType
        wsChartJson["event"] = WebSocketEvent.SUBSCRIBE.event
        HttpManager.send(wsChartJson.toJSONString())
    }

    fun subscribeRate() {
        // Like subscribeMarket, only channel and event are sent.
        val wsRateJson = JSONObject()
        wsRateJson["channel"] = WebSocketEvent.RATE.event
        wsRateJson["event"] = WebSocketEvent.SUBSCRIBE.event
        HttpManager.send(wsRateJson.toJSONString())
    }

    fun unSubscribeQuote(symbol: List<String>, contractId: List<String>) {
        // Same payload as subscribeQuote except for the unsubscribe event.
        val wsQuoteJson = JSONObject()
        wsQuoteJson["symbol"] = symbol
        wsQuoteJson["time"] = contractId
        wsQuoteJson["channel"] = WebSocketEvent.QUOTE.event
        wsQuoteJson["event"] = WebSocketEvent.UNSUBSCRIBE.event
        HttpManager.send(wsQuoteJson.toJSONString())
    }

    fun unSubscribeBook(symbol: List<String>, contractId: List<String>) {
        // Same payload as subscribeBook except for the unsubscribe event.
        val wsDepthJson = JSONObject()
        wsDepthJson["symbol"] = symbol
        wsDepthJson["time"] = contractId
        wsDepthJson["channel"] = WebSocketEvent.BOOK.event
        wsDepthJson["event"] = WebSocketEvent.UNSUBSCRIBE.event
        HttpManager.send(wsDepthJson.toJSONString())
    }

    fun unSubscribePosition() {
        // Only channel and event are sent; no symbol or time list is included.
        val wsPositionJson = JSONObject()
        wsPositionJson["channel"] = WebSocketEvent.POSITION.event
        wsPositionJson["event"] = WebSocketEvent.UNSUBSCRIBE.event
        HttpManager.send(wsPositionJson.toJSONString())
    }

    fun unSubscribeOrder() {
        // Same channel-and-event-only shape as unSubscribePosition.
        val wsOrderJson = JSONObject()
        wsOrderJson["channel"] = WebSocketEvent.ORDERS.event
        wsOrderJson["event"] = WebSocketEvent.UNSUBSCRIBE.event
        HttpManager.send(wsOrderJson.toJSONString())
    }

    fun unSubscribeExecution() {
        // Same channel-and-event-only shape as unSubscribePosition.
        val wsExecutionJson = JSONObject()
        wsExecutionJson["channel"] = WebSocketEvent.EXECUTION.event
        wsExecutionJson["event"] = WebSocketEvent.UNSUBSCRIBE.event
        HttpManager.send(wsExecutionJson.toJSONString())
    }

    fun unSubscribeTick(symbol: List<String>, contractId: List<String>) {
        // Same payload as subscribeTick except for the unsubscribe event.
        val wsTickJson = JSONObject()
        wsTickJson["symbol"] = symbol
        wsTickJson["time"] = contractId
        wsTickJson["channel"] = WebSocketEvent.TICK.event
        wsTickJson["event"] = WebSocketEvent.UNSUBSCRIBE.event
        HttpManager.send(wsTickJson.toJSONString())
    }

    fun unSubscribeMarket() {
        // Same payload as subscribeMarket except for the unsubscribe event.
        val wsMarketJson = JSONObject()
        wsMarketJson["channel"] = WebSocketEvent.MARKET.event
        wsMarketJson["event"] = WebSocketEvent.UNSUBSCRIBE.event
        HttpManager.send(wsMarketJson.toJSONString())
    }

    fun unSubscribeChart(symbol: List<String>, contractId: List<String>, chartType: Int) {
        // The channel string must be built exactly as in subscribeChart, including the colon and
        // chartType.
        val wsChartJson = JSONObject()
        wsChartJson["symbol"] = symbol
        wsChartJson["time"] = contractId
        wsChartJson["channel"] = WebSocketEvent.CHART.event + ":" + chartType
        wsChartJson["event"] = WebSocketEvent.UNSUBSCRIBE.event
        HttpManager.send(wsChartJson.toJSONString())
    }


    fun unSubscribeRate() {
        // Same payload as subscribeRate except for the unsubscribe event.
        val wsRateJson = JSONObject()
        wsRateJson["channel"] = WebSocketEvent.RATE.event
        wsRateJson["event"] = WebSocketEvent.UNSUBSCRIBE.event
        HttpManager.send(wsRateJson.toJSONString())
    }


    /********************************************退出登录*************************************************/

    fun logout(showLoading: ((Boolean) -> Unit)) {
        // Both failures post null to logoutData, and a login failure also shows a toast; unlike
        // most calls, it does not raise toLogin. On success, the result is published straight to
        // logoutData.
        launchFlow(object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                logoutData.value = null
            }

            override fun onLoginFail(code: Int?, error: String?) {
                super.onLoginFail(code, error)
                logoutData.value = null
                ToastTool.showTips(error)
            }
        }, ViewModelContractLogoutClosure2(), showLoading, { logoutData.value = it })
    }


}
