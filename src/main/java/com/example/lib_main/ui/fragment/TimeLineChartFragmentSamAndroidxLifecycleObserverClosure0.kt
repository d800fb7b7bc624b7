/*
 * Adapts a Kotlin function to an androidx Observer by passing each changed value straight to that
 * function.
 */
package com.example.lib_main.ui.fragment

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class TimeLineChartFragmentSamAndroidxLifecycleObserverClosure0(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equality and hash code follow the wrapped function, so two adapters around the same function
     * compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
