/*
 * Holds a currency's id, name, scale and version as immutable values.
 */
package com.example.lib_framework.model

data class Currency(val id: Int, val name: String, val scale: Int, val version: Int)
