package com.example.lib_framework.helper

/** K-line period; `type` is the period in seconds, sent to the server as chartType */
enum class ChartType(val type: Int) {
    S15(15), M1(60), M3(180), M5(300), M10(600), M15(900), M30(1800),
    /**
     * W1 is 7 days of seconds and MN1 is 30 days.
     */
    H1(3600), H2(7200), H4(14400), D1(86400), W1(604800), MN1(2592000)
}
