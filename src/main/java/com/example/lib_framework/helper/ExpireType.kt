package com.example.lib_framework.helper

/** 过期类型 as OrderBean.expireType: 0 不过期, 1 当日内有效, 4 FAK */
enum class ExpireType(val type: Int) {
    /**
     * UNKNOWN is -1, and codes 2 and 3 have no constant here.
     */
    UNKNOWN(-1), GTC(0), DAY(1), IOC(4)
}
