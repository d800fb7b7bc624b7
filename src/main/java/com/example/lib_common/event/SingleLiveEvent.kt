/*
 * Wraps MutableLiveData so each set or posted value reaches an observer once: setValue and
 * postValue raise a shared pending flag, and the wrapper that observe installs delivers a value
 * only if it can clear that flag, so a value redelivered to an observer registered again after
 * recreation is dropped.
 */
package com.example.lib_common.event

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 解决：观察者中响应了下,当数据发生变化时，界面重建(或横竖屏切换时), 旧值会再次更新
 *
 * MutableLiveData setValue或postValue 将触发所有已注册观察者的onChanged()回调
 */

open class SingleLiveEvent<T> : MutableLiveData<T>() {

    companion object {
        private const val TAG = "SingleLiveEvent"
    }

    private val mPending = AtomicBoolean(false)

    @MainThread
    public override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // This only warns and the observer is still registered, but all wrappers share one flag,
        // so the first wrapper to run clears it and the others receive nothing.
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // 仅当有新设置且未被消费的值时才转发给观察者
        super.observe(owner) { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        mPending.set(true)
        super.setValue(value)
    }

    /**
     * 使用call方法来不必传递null
     */
    @MainThread
    fun call() {
        value = null
    }

    override fun postValue(value: T?) {
        mPending.set(true)
        super.postValue(value)
    }

    /**
     * 使用postCall方法来不必传递null
     */
    fun postCall() {
        postValue(null)
    }
}
