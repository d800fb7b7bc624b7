package com.example.lib_main.ui.activity

// Selection callback that intentionally does nothing
internal object MainActivitySelContractClosure : (Boolean) -> Unit {
    /**
     * Holds no state, so this one shared instance serves every caller.
     */
    override fun invoke(selected: Boolean) = Unit
}
