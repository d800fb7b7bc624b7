/*
 * Callback that takes a BaseBean and does nothing with it.
 */
package com.example.lib_main.view_model

import com.example.lib_framework.model.BaseBean

internal object ViewModelContractGetTradPositionDataClosure3 : (BaseBean) -> Unit {
    override fun invoke(bean: BaseBean) {
    }

}
