/*
 * Unchecked generic casts, so a wrong T fails only where the result is used.
 */
@file:JvmName("ToolCommon")

package com.example.lib_common.utils

/**
 * 反射后强制转换返回值
 */
@Suppress("UNCHECKED_CAST")
fun <T> cast(obj: Any): T {
    return obj as T
}

/**
 * 对象调用强制转换
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.toCast(): T {
    return this as T
}
