package com.example.lib_framework.model

//数据集信息
data class Statement(
    val accountId: String,
    val asset: Asset,
    val balance: Balance,
    val equity: Equity, // 净值
    val financed: Financed,
    val floatingPl: FloatingPl,         // 持仓盈亏
    val freeMargin: FreeMargin,
    val frozenCommission: FrozenCommission,
    val intradayCommission: IntradayCommission,
    val intradayDeposit: IntradayDeposit,
    val intradayPl: IntradayPl,
    val intradayWithdrawal: IntradayWithdrawal,
    val marginStatus: Int,
    val occupiedMargin: OccupiedMargin, // 占用资金
    val positionMargin: PositionMargin,
    val posterior: Posterior,
    val riskRatio: String,  // 风险率(%)
    val withdrawable: Withdrawable
)
