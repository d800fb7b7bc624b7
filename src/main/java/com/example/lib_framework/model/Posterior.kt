package com.example.lib_framework.model

//后付费
data class Posterior(
    val amounts: AmountsXX,
    val baseAmount: String,
    val empty: Boolean,
    val type: Int
)
