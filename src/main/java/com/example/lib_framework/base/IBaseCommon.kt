/*
 * Declares the loading-indicator and routing operations shared by base screens. Navigation args
 * default to a new BaseArg.
 */
package com.example.lib_framework.base

interface IBaseCommon {
    /**
     * 打开 loading
     */
    fun showLoading()

    /**
     * 关闭 loading
     */
    fun dismissLoading()

    fun navigate(route: String, arg: BaseArg = BaseArg())
    fun navigateAndFinish(route: String, arg: BaseArg = BaseArg())
}
