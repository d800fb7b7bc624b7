/*
 * Argument pairing a non-null contract info bean with an integer side.
 */
package com.example.lib_main.model

import com.example.lib_framework.base.BaseArg
import com.example.lib_framework.model.ContractInfoBean

data class TpSlArg constructor(var bean: ContractInfoBean,var side : Int) : BaseArg()
