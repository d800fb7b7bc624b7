/*
 * Lazily inflates a data-binding layout from getLayoutRes(), installs its root as the content with
 * this activity as lifecycle owner, and unbinds it on destroy.
 */
package com.example.lib_framework.base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

abstract class BaseDataBindActivity<VB : ViewDataBinding> : BaseActivity() {

    val bindingView: VB by lazy {
        DataBindingUtil.inflate(layoutInflater, getLayoutRes(), null, false)
    }

    override fun setContentLayout() {
        // Binding expressions that observe LiveData follow this activity's lifecycle.
        bindingView.lifecycleOwner = this
        setContentView(bindingView.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 然手动释放数据，避免造成内存泄露
        bindingView.unbind()
    }
}
