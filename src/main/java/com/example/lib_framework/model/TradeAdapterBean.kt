/*
 * Holds an editable name, a fixed show-icon flag and a mutable selection flag.
 */
package com.example.lib_framework.model

data class TradeAdapterBean(var name: String, val showIcon: Boolean, var isSel: Boolean)
