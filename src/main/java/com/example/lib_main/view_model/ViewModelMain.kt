/*
 * Runs the main screen's network requests, each started through launchFlow with four arguments in
 * a fixed order: an error callback, a request lambda or object, the caller's showLoading function
 * and a success handler. Results reach the UI through the MutableLiveData fields. getMainContract
 * writes mainLiveData and logout writes logoutData. selFund, selFee and selEarnest all return the
 * same baseLiveData rather than launchFlow's own result, so their callers observe one shared
 * field.
 */
package com.example.lib_main.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.example.lib_framework.model.BaseBean
import com.example.lib_framework.model.CurrencyRatioBean
import com.example.lib_framework.model.MainContractBean
import com.example.lib_framework.toast.ToastTool
import com.example.lib_net.callback.IApiErrorCallback
import com.example.lib_net.manager.ApiManager
import com.example.lib_net.viewmoudel.BaseViewModel

class ViewModelMain : BaseViewModel() {

    // 加载框
    val loadingData = MutableLiveData<Boolean>()
    /**
     * Receives the logout response on success and null on either failure path, so observers must
     * handle a null value.
     */
    val logoutData = MutableLiveData<BaseBean>()
    // 网络异常处理
    val networkErrorData = MutableLiveData<Boolean>(false)
    /**
     * Replaced with the whole list from getMainContract on each success.
     */
    val mainLiveData = MutableLiveData<List<MainContractBean>>()

    /**
     * Shared return value of selFund, selFee and selEarnest.
     */
    val baseLiveData = MutableLiveData<BaseBean>()
    val currencyData = MutableLiveData<CurrencyRatioBean>()

    // 查询资产信息查询
    fun selFund(showLoading: (show: Boolean) -> Unit): LiveData<BaseBean> = launchFlow(
        ViewModelMainSelFundClosure(),
        ViewModelMainSelFundClosure2(),
        showLoading, ViewModelMainSelFundClosure3
    ).let { baseLiveData }

    /**
     * The let block discards launchFlow's result and hands back currencyData, so the caller
     * observes that field instead.
     */
    fun getCurrency(showLoading: (show: Boolean) -> Unit): LiveData<CurrencyRatioBean> = launchFlow(
        object : IApiErrorCallback{
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                // Ordinary errors are toasted here and in selFee and selEarnest, while login
                // failures only go to the interface's default handling.
                ToastTool.showTips(error)

                /*失败处理*/
            }

            override fun onLoginFail(code: Int?, error: String?) {
                super.onLoginFail(code, error)
            }
        },
        { ApiManager.api.getCurrentRatio() },
        showLoading,
        { /*成功的处理*/ }
    ).let { currencyData }

    /**
     * Passes the request and success steps as the ViewModelMainSelFee objects instead of inline
     * lambdas, in the same argument positions.
     */
    fun selFee(showLoading: (show: Boolean) -> Unit): LiveData<BaseBean> = launchFlow(
        object :IApiErrorCallback{
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                ToastTool.showTips(error)
            }

            override fun onLoginFail(code: Int?, error: String?) {
                super.onLoginFail(code, error)
            }
        },
        ViewModelMainSelFeeClosure2(),
        showLoading, ViewModelMainSelFeeClosure3
    ).let { baseLiveData }


    // 可用保证金查询
    fun selEarnest(jsonObject: JSONObject, showLoading: (show: Boolean) -> Unit): LiveData<BaseBean> = launchFlow(
        object : IApiErrorCallback{
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                ToastTool.showTips(error)
                /*失败处理*/
            }

            override fun onLoginFail(code: Int?, error: String?) {
                super.onLoginFail(code, error)
            }
        },
        { ApiManager.api.selEarnest(jsonObject) },
        showLoading,
        { /*成功的处理*/ }
    ).let { baseLiveData }

    // 查询品种
    fun selVariety(showLoading: (show: Boolean) -> Unit) = launchFlow(
        ViewModelMainSelVarietyClosure(),
        ViewModelMainSelVarietyClosure2(),
        showLoading, ViewModelMainSelVarietyClosure3
    )

    // 查询合约
    fun selContract(jsonObject: JSONObject, showLoading: (show: Boolean) -> Unit) = launchFlow(
        object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
            }

            override fun onLoginFail(code: Int?, error: String?) {
                super.onLoginFail(code, error)
                // Here the toast appears only on login failure, the reverse of getCurrency, selFee
                // and selEarnest.
                ToastTool.showTips(error)
            }
        },
        { ApiManager.api.getContract(jsonObject) },
        showLoading,
        { /*成功的处理*/ }
    )

    // 获取主页合约
    fun getMainContract(showLoading: (show: Boolean) -> Unit) = launchFlow(
        object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
            }

            override fun onLoginFail(code: Int?, error: String?) {
                super.onLoginFail(code, error)
                ToastTool.showTips(error)
            }
        },
        { ApiManager.api.getMainContract() },
        showLoading,
        {
            // LiveData.value must be set on the main thread, so this handler relies on launchFlow
            // calling it there.
            mainLiveData.value = it
        }
    )

    /*退出登录*/
    fun logout(showLoading: (show: Boolean) -> Unit) = launchFlow(
        object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                // Clearing to null lets observers tell a failed logout from the BaseBean set on
                // success.
                logoutData.value = null
            }

            override fun onLoginFail(code: Int?, error: String?) {
                super.onLoginFail(code, error)
                // A login failure also clears logoutData and additionally toasts the error text.
                logoutData.value = null
                ToastTool.showTips(error)
            }
        },
        { JSONObject().run { ApiManager.api.logout(this) } },
        showLoading, { logoutData.value = it })
}
