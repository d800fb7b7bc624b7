/*
 * Joins a base and a quote currency, each by Int id, into a named pair with its own scale and
 * version.
 */
package com.example.lib_framework.model

data class CurrencyPair(val baseCurrency: Int,
                        val id: Int,
                        val name: String,
                        val quoteCurrency: Int,
                        val scale: Int,
                        val version: Int)
