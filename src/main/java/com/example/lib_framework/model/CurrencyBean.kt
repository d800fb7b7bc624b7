package com.example.lib_framework.model

/**
 * 货币列表
 */
data class CurrencyBean( val title: String,
                         val enName: String,
                         val cnName: String,
                         var  isSel: Boolean, var  isTitle :Boolean)
