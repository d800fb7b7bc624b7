package com.example.lib_framework.model

/**
 * 助记词实体
 */
data class AuxiliaryNumBean(
    val num: String,
    var isSel:Boolean
)
