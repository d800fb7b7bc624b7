/*
 * JVM unit tests of getMargin and getFee. They fill SubscribeData's margin, fee and currency-rate
 * tables directly and check the amounts returned. clear() empties SubscribeData after each test so
 * tables do not leak into the next one.
 */
package com.example.lib_main.utils

import com.example.lib_framework.helper.MarginType
import com.example.lib_framework.helper.SideType
import com.example.lib_framework.manager.SubscribeData
import com.example.lib_framework.model.WsFeeEventBean
import com.example.lib_framework.model.WsMarginEventBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The margin and fee maths behind the order panel's max lots and the positions' margin. */
class MarginUtilsTest {

    /**
     * A margin row for HSI on HKEX with the given mode, buy rate, sell rate and currency; every
     * other field is fixed.
     */
    private fun margin(mode: Int, buy: Double, sell: Double, currency: String) = WsMarginEventBean.Data(
        mode, 0, "HSI", 70, "", "2701", "OTHER", currency, "HKEX", buy, 0, 0.0, sell, 0.0, ""
    )

    @After
    fun clear() = SubscribeData.clear()

    @Test
    fun marginByLotTakesTheSideAndConvertsToUsd() {
        SubscribeData.wsMarginEventList.add(margin(MarginType.BY_LOT.type, 100000.0, 120000.0, "HKD"))
        SubscribeData.currencyRateList["HKDUSD"] = 0.128
        // A buy-limit uses the buy rate: 100000 × 0.128 gives 12800; the sell side gives 120000 ×
        // 0.128 = 15360.
        assertEquals(12800.0, getMargin("HKEXHSI", SideType.BUY_LIMIT.type, "50", "18000"), 1e-9)
        assertEquals(15360.0, getMargin("HKEXHSI", SideType.SELL.type, "50", "18000"), 1e-9)
        // A key with no margin row gives 0.
        assertEquals(0.0, getMargin("SGXCN", SideType.BUY.type, "1", "1"), 0.0)
    }

    @Test
    fun marginByRatioIsValueTimesRateDividedByUsdRate() {
        SubscribeData.wsMarginEventList.add(margin(2, 0.1, 0.2, "JPY"))
        SubscribeData.currencyRateList["USDJPY"] = 150.0
        // 10 × 20000 × 0.1 = 20000 JPY → 133.33 USD, rounded down
        assertEquals(133.33, getMargin("HKEXHSI", SideType.BUY.type, "10", "20000"), 1e-9)
        // no rate: the margin stays in its own currency
        SubscribeData.currencyRateList.clear()
        assertEquals(40000.0, getMargin("HKEXHSI", SideType.SELL_MARKET.type, "10", "20000"), 1e-9)
    }

    @Test
    fun feeIsFoundByCommodityAndConverted() {
        SubscribeData.wsFeeEventList.add(WsFeeEventBean.Data(1, 0, "HSI", 70, "OTHER", "HKD", "HKEX", 0, 30.0))
        // With no HKDUSD rate the fee of 30 stays unconverted; with the rate it becomes 30 × 0.128
        // = 3.84.
        assertEquals(30.0, getFee("HSI"), 0.0)
        SubscribeData.currencyRateList["HKDUSD"] = 0.128
        assertEquals(3.84, getFee("HSI"), 1e-9)
        // A commodity with no fee row gives 0.
        assertEquals(0.0, getFee("CN"), 0.0)
    }
}
