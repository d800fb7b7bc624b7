package com.example.lib_framework.base

/**
 * 样式的设置
 */
interface BaseUIMode {
    /**
     * 暗黑模式,默认暗黑
     */
    fun initNightModeUI(){}

    /**
     * 白色模式
     */
    fun initWhiteModeUI(){}
}
