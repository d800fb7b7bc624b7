/*
 * Hooks that HttpManager's listener calls on socket open, text message, close and failure.
 */
package com.example.lib_net.manager

import okhttp3.Response

interface WebSocketCallBack {
    fun onOpen(response: Response?)
    fun onMessage(msg: String?)
    fun onClosed(code: Int, reason: String?)
    fun onFailure(t: Throwable?, response: Response?)
}
