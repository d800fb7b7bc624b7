/*
 * Supplies the fragment's view from a lazily inflated data-binding layout, instead of the plain
 * inflation in BaseFragment.
 */
package com.example.lib_framework.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseDataBindFragment<DB : ViewDataBinding> : BaseFragment() {
    val bindView: DB by lazy {
        // The first read inflates the layout with no parent, and later reads return the same
        // binding.
        DataBindingUtil.inflate(layoutInflater, getLayoutRes(), null, false)
    }

    override fun getContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        return bindView.root
    }

}
