/*
 * Generic mutable pair of a position, defaulting to 0, with a payload.
 */
package com.example.lib_framework.model

data class NotifyData<T>(var position: Int = 0, var data: T)
