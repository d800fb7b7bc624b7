/*
 * Creates the ViewModel named by the subclass's second generic argument and binds it into the
 * layout under bindVariableId().
 */
package com.example.lib_framework.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.lib_common.utils.toCast
import java.lang.reflect.ParameterizedType

abstract class BaseMvvmActivity<VB : ViewDataBinding, TViewModel : ViewModel> :
    BaseDataBindActivity<VB>() {
    lateinit var viewModel: TViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so viewModel exists before any base setup.
        initViewModel()
        super.onCreate(savedInstanceState)
        bindingView.setVariable(bindVariableId(), viewModel)
    }

    abstract fun bindVariableId(): Int

    private fun initViewModel() {
        // For LoginActivity : BaseMvvmActivity<ActivityLoginBinding, LoginViewModel>, argument [1]
        // is LoginViewModel. If the direct superclass is not parameterized, the code falls back to
        // ViewModel.
        val type = if (javaClass.genericSuperclass is ParameterizedType) {
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
        } else {
            ViewModel::class.java
        }
        viewModel= ViewModelProvider(this).get(type.toCast())
    }
}
