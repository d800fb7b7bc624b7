/*
 * Creates the fragment's ViewModel from its second generic argument before the base view setup
 * runs.
 */
package com.example.lib_framework.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.lib_common.utils.toCast
import java.lang.reflect.ParameterizedType

abstract class BaseMvvmFragment<DB : ViewDataBinding, TViewModel : ViewModel> :
    BaseDataBindFragment<DB>() {
    lateinit var viewModel: TViewModel
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before super.onViewCreated, which calls initView, so viewModel is usable there.
        initViewModel()
        super.onViewCreated(view, savedInstanceState)
    }
    open fun initViewModel() {
        // Reads only the direct superclass, so a subclass of a concrete screen gets the ViewModel
        // fallback.
        val type = if (javaClass.genericSuperclass is ParameterizedType) {
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
        } else {
            ViewModel::class.java
        }
        viewModel = ViewModelProvider(this).get(type.toCast())

    }
}
