/*
 * Immutable record of one market message: string envelope fields plus a nested Data payload of
 * contracts, currencies, instruments and templates, with no logic of its own.
 */
package com.example.lib_framework.model

data class WsMarketBean(
    val action: String,
    val `data`: Data,
    val event: String,
    val id: String,
    val result: String,
    val snapshot: String,

    ) {
    /**
     * Data.snapshot is a Boolean while the outer snapshot is a String, so the two are separate
     * values.
     */
    data class Data(
        val baseCurrencyId: Int,
        val contracts: List<Contract>,
        val currencies: List<Currency>,
        val currencyPairs: List<CurrencyPair>,
        val feeTemplates: List<FeeTemplate>,
        val institution: Institution,
        val instrumentCodes: List<InstrumentCode>,
        val instruments: List<Instrument>,
        val marginTemplates: List<MarginTemplate>,
        val rateTemplates: List<RateTemplate>,
        val snapshot: Boolean,
        val themeServer: String
    )
}
