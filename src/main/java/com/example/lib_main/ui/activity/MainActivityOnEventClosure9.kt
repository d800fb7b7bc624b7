/*
 * A callback that takes a Boolean and does nothing with it.
 */
package com.example.lib_main.ui.activity

internal object MainActivityOnEventClosure9 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
