/*
 * Adapts a Kotlin function to a LiveData Observer that passes each changed value to it, with
 * equality and hash taken from the wrapped function, so two wrappers of one function compare
 * equal.
 */
package com.example.lib_login.login

import androidx.lifecycle.Observer

internal class LoginActivitySamObserver(private val function: Function1<Any?, Unit>) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    // 以包装的函数判断相等
    override fun equals(other: Any?): Boolean {
        return other is LoginActivitySamObserver && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
