package com.example.lib_framework.model

//持仓保证金
data class PositionMargin(
    val amounts: AmountsXX,
    val baseAmount: String,
    val empty: Boolean,
    val type: Int
)
