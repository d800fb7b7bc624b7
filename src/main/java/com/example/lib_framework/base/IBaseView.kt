/*
 * Declares the view-setup and data-loading hooks that base screens call.
 */
package com.example.lib_framework.base

interface IBaseView {
    fun initView()
    fun initData()
}
