/*
 * Maps a ws login error code to the message shown for it; any other code gets a generic message
 * quoting it.
 */
package com.example.lib_net.error

/**
 * ws 登录错误码
 */
object LoginError {
    fun getMsg(code: String): String = when (code) {
        "10002" -> "登录用户不存在"
        "10008" -> "登录密码不正确"
        else -> "登录失败($code)"
    }
}
