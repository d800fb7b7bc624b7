/*
 * Wraps a plain function as a LiveData Observer, and onChanged forwards each value straight to
 * that function. Equality and hashing both delegate to the wrapped function. As a result, two
 * adapters around the same function compare equal, which lets a later lookup match the registered
 * observer.
 */
package com.example.lib_main.ui.fragment

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * 把函数适配为 LiveData 的 Observer
 */
internal class KLineChartFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
