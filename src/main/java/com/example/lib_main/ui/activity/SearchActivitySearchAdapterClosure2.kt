/*
 * Returns a newly constructed SearchAdapter every time it is invoked.
 */
package com.example.lib_main.ui.activity

import com.example.lib_main.adapter.SearchAdapter

internal object SearchActivitySearchAdapterClosure2 : () -> SearchAdapter {
    override fun invoke(): SearchAdapter = SearchAdapter()
}
