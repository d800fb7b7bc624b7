/*
 * Declares the Retrofit endpoints as suspend functions returning BaseResponse wrappers. Their
 * relative paths are resolved against UrlManager.baseApiUrl when HttpManager builds the client. A
 * netType header tags nearly every call: "3", NetType.SERVER's value, on version, captcha, rate,
 * contract, order, account and login calls, and "2", NetType.CHART's, on the K-line and
 * trading-time queries; getTick sends none. POST calls either have no body or take a fastjson
 * JSONObject whose fields the caller fills in, and GET calls pass their arguments as query
 * parameters. Responses without a dedicated model are typed as BaseResponse<BaseBean>.
 */
package com.example.lib_net.manager

import com.alibaba.fastjson.JSONObject
import com.example.lib_framework.model.BaseBean
import com.example.lib_framework.model.BaseResponse
import com.example.lib_framework.model.CaptchaBean
import com.example.lib_framework.model.ChartBean
import com.example.lib_framework.model.CurrencyRatioBean
import com.example.lib_framework.model.DailySlotBean
import com.example.lib_framework.model.LoginBean
import com.example.lib_framework.model.MainContractBean
import com.example.lib_framework.model.OrderBean
import com.example.lib_framework.model.TickBean
import com.example.lib_framework.model.VersionBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 接口网络请求接口
 **/
interface ApiInterface {
    /**
     * 版本检查
     */
    @Headers("netType:3")
    @GET("chart/selVersion")
    suspend fun checkVersion(): BaseResponse<List<VersionBean>>

    /**
     * 图形验证码
     */
    @Headers("netType:3")
    @GET("captcha")
    suspend fun getCaptcha(@Query("width")width:Int
                            , @Query("height")height:Int): BaseResponse<CaptchaBean>

    /**
     * 现货当前汇率
     */
    @Headers("netType:3")
    @POST("chart/currency")
    suspend fun getCurrentRatio(): BaseResponse<CurrencyRatioBean>

    /**
     * 行情服务请求配置
     */
    @Headers("netType:3")
    @POST("chart/selVariety")
    suspend fun getInstrument(): BaseResponse<BaseBean>

    /**
     * 主力合约列表
     */
    @Headers("netType:3")
    @POST("chart/atsMainContract")
    suspend fun getMainContract():BaseResponse<List<MainContractBean>>

    /**
     * 合约查询
     */
    @Headers("netType:3")
    @POST("chart/selContract")
    suspend fun getContract(@Body jsonObject: JSONObject): BaseResponse<BaseBean>

    /**
     * 逐笔数据
     */
    @POST("pricing/tick/iterator")
    suspend fun getTick(@Body jsonObject: JSONObject): BaseResponse<TickBean>

    /**
     * get kline data
     */
    @Headers("netType:2")
    @GET("chart/getAtsKline")
    suspend fun getChart(
        @Query("contractId")contractId:String,
        @Query("time")time:String,
        @Query("chartType")chartType:Int,
        @Query("limit")limit:Int,
        @Query("id")id:Long
    ):BaseResponse<ChartBean>

    /**
     * Same K-line request as the overload above but without id, so only contractId, time,
     * chartType and limit go into the query string; Kotlin picks this one for a four-argument
     * call. In the five-argument form id is a non-null Long and is always sent, even when zero, so
     * this overload is the only way to leave it out. Both carry netType 2.
     */
    @Headers("netType:2")
    @GET("chart/getAtsKline")
    suspend fun getChart(
        @Query("contractId")contractId:String,
        @Query("time")time:String,
        @Query("chartType")chartType:Int,
        @Query("limit")limit:Int
    ):BaseResponse<ChartBean>

    /**
     * 图表交易时段
     */
    @Headers("netType:2")
    @GET("chart/AtsTradingTime")
    suspend fun getDailySlot(@Query("contractId") contractId:String,
                             @Query("time")time:String):BaseResponse<DailySlotBean>

    /**
     * 订单提交
     */
    @Headers("netType:3")
    @POST("chart/Order")
    suspend fun createOrder(@Body jsonObject: JSONObject): BaseResponse<OrderBean>

    /**
     * 改约
     */
    @Headers("netType:3")
    @POST("chart/Modify")
    suspend fun modifyOrder(@Body jsonObject: JSONObject):BaseResponse<OrderBean>

    /**
     * 撤单
     */
    @Headers("netType:3")
    @POST("chart/Cancel")
    suspend fun cancelOrder(@Body jsonObject: JSONObject): BaseResponse<OrderBean>

    /**
     * 获取保证金，手续费率
     */
    @Headers("netType:3")
    @POST("chart/selEarnest")
    suspend fun selEarnest(@Body jsonObject: JSONObject): BaseResponse<BaseBean>

    /**
     * 获取手续费
     */
    @Headers("netType:3")
    @POST("chart/selFee")
    suspend fun selFee(@Body jsonObject: JSONObject): BaseResponse<BaseBean>

    /**
     * 持仓
     */
    @Headers("netType:3")
    @POST("chart/selPosition")
    suspend fun getTradePosition(@Body jsonObject: JSONObject): BaseResponse<BaseBean>

    /**
     * 成交
     */
    @Headers("netType:3")
    @POST("chart/seldeals")
    suspend fun getTradeExecution(@Body jsonObject: JSONObject): BaseResponse<BaseBean>

    /**
     * 资金
     */
    @Headers("netType:3")
    @POST("chart/selFund")
    suspend fun selFund(@Body jsonObject: JSONObject): BaseResponse<BaseBean>

    /**
     * 当日委托
     */
    @Headers("netType:3")
    @POST("chart/selOrder")
    suspend fun getOrderToday(@Body jsonObject: JSONObject): BaseResponse<BaseBean>

    /**
     * 登录
     */
    @Headers("netType:3")
    @POST("chart/UseLogin")
    suspend fun login(@Body jsonObject: JSONObject): BaseResponse<LoginBean>

    /**
     * 登出
     */
    @Headers("netType:3")
    @POST("chart/UseLogout")
    suspend fun logout(@Body jsonObject: JSONObject):BaseResponse<BaseBean>

    /**
     * 修改密码
     */
    @Headers("netType:3")
    @POST("chart/updPassword")
    suspend fun changePassword(@Body jsonObject: JSONObject): BaseResponse<BaseBean>

}
