/*
 * Places and modifies single orders over the REST API and sends quote and depth subscribe and
 * unsubscribe messages over the socket connection. Each order call goes through
 * BaseViewModel.launchFlow, which gets an error callback, a request block, the caller's
 * showLoading function and a success block. The outcome of a modification reaches the caller
 * through modifyOrderLiveData. Each socket message is a fastjson object with a channel and an
 * event name taken from WebSocketEvent, which is serialized and passed to HttpManager.send.
 */
package com.example.lib_main.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.example.lib_framework.model.OrderBean
import com.example.lib_net.callback.IApiErrorCallback
import com.example.lib_net.manager.ApiManager
import com.example.lib_net.manager.HttpManager
import com.example.lib_net.manager.WebSocketEvent
import com.example.lib_net.viewmoudel.BaseViewModel

class ViewModelProfitLoss : BaseViewModel() {

    private var wsId = 1

    /**
     * This holder is created once per view model, so every modifyOrder call returns the same
     * instance, and an observer also sees the results of later calls.
     */
    val modifyOrderLiveData = MutableLiveData<OrderBean?>()

    /**
     * The order body goes to the create-order endpoint unchanged, and showLoading is passed
     * straight through to launchFlow.
     */
    fun createOrder(
        jsonObject: JSONObject,
        showLoading: (Boolean) -> Unit,
        showTip: Boolean = true
    ) {
        launchFlow(object : IApiErrorCallback {
            // Both overrides only call the interface defaults, so failures are handled however
            // IApiErrorCallback handles them by default.
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
            }

            override fun onLoginFail(code: Int?, error: String?) {
                super.onLoginFail(code, error)
            }
        }, requestBlock = {
            ApiManager.getApi().createOrder(jsonObject)
        }, showLoading, successBlock = {

        })
    }

    fun modifyOrder(
        orderId: String,
        jsonObject: JSONObject,
        showLoading: (Boolean) -> Unit
    ): LiveData<OrderBean?> {
        launchFlow(object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                // Only the failure paths write here, setting null; setValue requires the main
                // thread, so this relies on launchFlow calling back there.
                modifyOrderLiveData.value = null
            }

            override fun onLoginFail(code: Int?, error: String?) {
                super.onLoginFail(code, error)
                modifyOrderLiveData.value = null
            }
        }, requestBlock = {
            ApiManager.getApi().modifyOrder(jsonObject)
        }, showLoading, successBlock = {

        })
        // This is returned before the request finishes, so the caller must observe it to learn the
        // outcome.
        return modifyOrderLiveData
    }


    /**
     * quote 订阅
     */
    fun subscribeQuote(
        symbol: List<String>,
        contractId: List<String>
    ) {
        // The symbol and contract-id lists are serialized as JSON arrays inside a single
        // quote-channel subscribe message.
        val wsQuoteJson = JSONObject().apply {
            this["symbol"] = symbol
            this["time"] = contractId
            this["channel"] = WebSocketEvent.QUOTE.event
            this["event"] = WebSocketEvent.SUBSCRIBE.event
        }
        HttpManager.send(wsQuoteJson.toJSONString())
    }


    /**
     * depth 订阅
     */
    fun subscribeDepth(
        symbol: String,
        contractId: String,
    ) {
        // This is the single-symbol variant on the BOOK channel and carries both symbol and
        // contractId.
        val wsDepthJson = JSONObject().apply {
            this["symbol"] = symbol
            this["contractId"] = contractId
            this["channel"] = WebSocketEvent.BOOK.event
            this["event"] = WebSocketEvent.SUBSCRIBE.event
        }

        HttpManager.send(wsDepthJson.toJSONString())
    }

    /**
     * unsubscribe quote
     */
    fun unSubscribeQuote(
        symbol: List<String>,
        contractId: List<String>
    ) {
        // The message matches the one built by subscribeQuote except that the event is
        // UNSUBSCRIBE.
        val wsQuoteJson = JSONObject().apply {
            this["symbol"] = symbol
            this["time"] = contractId
            this["channel"] = WebSocketEvent.QUOTE.event
            this["event"] = WebSocketEvent.UNSUBSCRIBE.event
        }
        HttpManager.send(wsQuoteJson.toJSONString())
    }


    /**
     * unsubscribe depth
     */
    fun unSubscribeDepth(
        symbol: String,
        contractId: String
    ) {

        val wsDepthJson = JSONObject().apply {
            this["contractId"] = contractId
            this["channel"] = WebSocketEvent.BOOK.event
            this["event"] = WebSocketEvent.UNSUBSCRIBE.event
        }


        // Nothing here waits for or checks a reply to the message.
        HttpManager.send(wsDepthJson.toJSONString())
    }

}
