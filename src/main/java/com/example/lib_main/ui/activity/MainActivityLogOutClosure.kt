/*
 * A callback that accepts a Boolean result and performs no action.
 */
package com.example.lib_main.ui.activity

internal object MainActivityLogOutClosure : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
