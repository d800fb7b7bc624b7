package com.example.lib_framework.model

/**
 * Holds one order-book snapshot: lists of ask and bid levels plus the id, instrument date and
 * quote time, all kept as strings.
 */
data class Depth(
    val asks: List<Ask>,
    val bids: List<Bid>,
    val id: String,
    val instrumentDate: String,
    val quoteTime: String
){
    data class Ask(
        val price: String,
        val qty: String
    )

    /**
     * Same shape as Ask, but a separate type, so bid levels cannot be passed where ask levels are
     * expected.
     */
    data class Bid(
        val price: String,
        val qty: String
    )
}
