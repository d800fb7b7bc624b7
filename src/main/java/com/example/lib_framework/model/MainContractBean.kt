/*
 * Immutable record of a contract code with numeric ids, delivery month, status and version.
 */
package com.example.lib_framework.model

data class MainContractBean(
    val code: String,
    val deliveryMonth: Int,
    val id: Int,
    val instrumentId: Int,
    val relatedId: Int,
    val status: Int,
    val version: Int
)
