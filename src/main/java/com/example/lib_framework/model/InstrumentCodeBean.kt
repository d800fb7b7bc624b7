/*
 * List type of InstrumentCodeBeanItem entries, usable anywhere an ArrayList is expected.
 */
package com.example.lib_framework.model

class InstrumentCodeBean : ArrayList<InstrumentCodeBeanItem>()
