/*
 * Error hooks for requests; both do nothing by default, so implementers override only the ones
 * they need.
 */
package com.example.lib_net.callback

interface IApiErrorCallback {
    fun onError(code: Int?, error: String?) {}

    fun onLoginFail(code: Int?, error: String?) {}
}
