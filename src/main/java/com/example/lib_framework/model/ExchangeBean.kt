package com.example.lib_framework.model

data class ExchangeBean(val id:Int,
                        val title:String,
                        var instrumentInfo: List<InstrumentInfoBean> = mutableListOf<InstrumentInfoBean>(),
                        var isSel:Boolean)
