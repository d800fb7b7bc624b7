/*
 * Argument carrying a single mutable aRouter string, which has no default.
 */
package com.example.lib_main.model

import com.example.lib_framework.base.BaseArg

data class SearchArg constructor(var aRouter: String) : BaseArg()
