/*
 * Receives the Boolean result of a contract-info update and ignores it, doing no work.
 */
package com.example.lib_main.ui.fragment

/**
 * 更新合约信息回调，不做处理
 */
internal object KLineChartFragmentUpdateContractInfoClosure3 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
