/*
 * A factory that builds a new TabAdapter on every call, so no adapter instance is shared between
 * callers.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_main.adapter.TabAdapter

/**
 * 提供 TabAdapter 实例。
 */
internal object KLineChartFragmentTabAdapterClosure2 : () -> TabAdapter {
    override fun invoke(): TabAdapter {
        return TabAdapter()
    }
}
