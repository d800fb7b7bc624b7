/*
 * Wraps a covariant payload with status fields; isFailed checks errorCode only, ignoring code.
 */
package com.example.lib_framework.model

data class BaseResponse<out T>(
    val data: T,
    val code: Int = 0,
    val errorCode : Int = 0,
    val errorMsg : String = "",
    val message: String = ""
) {
    //判断接口请求是否失败
    val isFailed: Boolean
        get() = errorCode != 0
}
