/*
 * Builds and returns a new InstrumentAdapter each time it is invoked, keeping no state.
 */
package com.example.lib_main.ui.fragment

import com.example.lib_main.adapter.InstrumentAdapter

internal object FuturesFragmentInstrumentAdapterClosure2 : () -> InstrumentAdapter {

    override fun invoke(): InstrumentAdapter {
        return InstrumentAdapter()
    }
}
