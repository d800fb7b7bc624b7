package com.example.lib_main.model

/**
 * 标题类选择
 */
data class TitleSelBean constructor(val title: String, var isSel: Boolean = false)
