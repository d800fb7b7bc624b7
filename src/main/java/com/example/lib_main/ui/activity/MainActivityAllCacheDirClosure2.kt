/*
 * Produces a new, empty, mutable list of nullable path strings on each call.
 */
package com.example.lib_main.ui.activity

internal object MainActivityAllCacheDirClosure2 : () -> MutableList<String?> {
    override fun invoke(): MutableList<String?> {
        return arrayListOf()
    }
}
