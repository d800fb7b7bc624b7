/*
 * Wraps a Kotlin function as an androidx Observer, so each onChanged value goes straight to that
 * function. Because it also implements FunctionAdapter, two wrappers compare equal when they wrap
 * the same function.
 */
package com.example.lib_main.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MainActivitySamAndroidxLifecycleObserverClosure0<T>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) { function(value) }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashCode both use only the wrapped function, so two separate wrappers count as
     * one.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
