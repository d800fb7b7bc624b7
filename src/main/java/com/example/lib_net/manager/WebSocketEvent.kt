package com.example.lib_net.manager

/**
 * WebSocket 接收的消息类型
 */
enum class WebSocketEvent(var event:String) {
    /**
     * Strings are compared exactly with the server's channel field, so case must match. Mixed case
     * here is deliberate.
     */
    COMMODITY("commodity"),
    USER_LOGIN("user login"),
    UN_LOGIN("un_login"), //连接id与本地记录不一致时下线

    CONTRACT("contract"),
    BOOK("BOOK"), // 行情深度
    MARKET("MARKET"), // 逐笔行情
    EXECUTION("EXECUTION"),

    ORDERS("orders"),
    ORDER("order"), // 用户委托
    FEE("fee"), // 用户手续费记录
    DEAL("deal"), // 用户成交记录
    DEALS("deals"), // 用户成交记录
    POSITION("positions"), // 用户持仓
    MARGIN("margin"), // 用户保证金
    RATE("RATE"), // 保证金费率

    FUND("fund"), // 用户资产
    CURRENCY("currency"),

    EVALUATION("EVALUATION"), // 风控

    QUOTE("QUOTE"),
    TICK("TICK"),
    CHART("KLINE"),

    /**
     * Posted locally from onOpen with empty data, not received from the server.
     */
    OPEN("OPEN"),
    CHANGE_PASSWORD("change password"),

    SUBSCRIBE("subscribe"), //事件订阅
    UNSUBSCRIBE("unsubscribe"), //取消订阅

}
