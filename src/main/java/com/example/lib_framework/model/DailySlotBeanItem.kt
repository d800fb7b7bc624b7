/*
 * Groups an instrumentDate string, a currentTimeMillis string and a list of Long slots.
 */
package com.example.lib_framework.model

data class DailySlotBeanItem(
    val currentTimeMillis: String,
    val instrumentDate: String,
    val slots: List<Long>
)
