/*
 * A mutable list of DailySlotBeanItem entries; every override only calls the ArrayList version, so
 * it behaves like a plain ArrayList.
 */
package com.example.lib_framework.model

class DailySlotBean : ArrayList<DailySlotBeanItem>() {

    /**
     * Matching here, and in indexOf, lastIndexOf and remove, uses the data-class equals of
     * DailySlotBeanItem, so entries match by field values rather than identity.
     */
    override fun contains(element: DailySlotBeanItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: DailySlotBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: DailySlotBeanItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: DailySlotBeanItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): DailySlotBeanItem {
        return super.removeAt(index)
    }

}
