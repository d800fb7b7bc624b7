/*
 * Wraps an event name, an id and a Data payload; no field has a default, so all must be given.
 */
package com.example.lib_framework.model

/**
 * 获取商品的保证金模式与类型
 */
data class WsMarginEventBean(
    val `data`: Data,
    val event: String,
    val id: Int
) {
    /**
     * Margin terms for one contract; only contractCode is var, so it alone can be reassigned after
     * construction.
     */
    data class Data(
        val CalculateMode: Int,
        val CallOrPutFlag: Int,
        val CommodityNo: String,
        val CommodityType: Int,
        var contractCode: String,
        val ContractNo: String,
        val CurrencyGroupNo: String,
        val CurrencyNo: String,
        val ExchangeNo: String,
        val InitialMargin: Double,
        val LockMargin: Int,
        val MaintenanceMargin: Double,
        val SellInitialMargin: Double,
        val SellMaintenanceMargin: Double,
        val StrikePrice: String
    )
}
