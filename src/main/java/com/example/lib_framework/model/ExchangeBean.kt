package com.example.lib_framework.model

/**
 * id and title are fixed, while instrumentInfo and isSel can be reassigned; each instance gets its
 * own new empty list unless one is passed in.
 */
data class ExchangeBean(val id:Int,
                        val title:String,
                        var instrumentInfo: MutableList<InstrumentInfoBean> = mutableListOf<InstrumentInfoBean>(),
                        var isSel:Boolean)
