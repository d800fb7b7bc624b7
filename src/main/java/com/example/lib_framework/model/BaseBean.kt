/*
 * Wraps one nullable string, so callers must handle a missing value.
 */
package com.example.lib_framework.model

data class BaseBean(
    val data: String?
)
