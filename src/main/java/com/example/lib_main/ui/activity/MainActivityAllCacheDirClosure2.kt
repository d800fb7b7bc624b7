package com.example.lib_main.ui.activity

internal object MainActivityAllCacheDirClosure2 : () -> List<String?> {
    override fun invoke(): List<String?> {
        return arrayListOf()
    }
}
