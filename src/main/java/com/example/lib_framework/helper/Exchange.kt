package com.example.lib_framework.helper

/** 交易所; MAIN is the catalogue of main contracts, its negative id keys the list of all of them */
enum class Exchange(val id: Int, val title: String) {
    /**
     * MAIN comes first; getExchangeData keeps this order and selects MAIN.
     */
    MAIN(1, "MAIN"), HKEX(2, "HKEX"), SGX(3, "SGX"), CME(4, "CME"), COMEX(5, "COMEX"),
    NYMEX(6, "NYMEX"), CBOT(7, "CBOT"), EUREX(8, "EUREX")
}
