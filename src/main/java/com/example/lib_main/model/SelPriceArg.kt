/*
 * Argument carrying an immutable list of price types and an integer type.
 */
package com.example.lib_main.model

import com.example.lib_framework.base.BaseArg
import com.example.lib_framework.helper.PriceType

data class SelPriceArg constructor(val list: List<PriceType>,val type: Int) : BaseArg()
