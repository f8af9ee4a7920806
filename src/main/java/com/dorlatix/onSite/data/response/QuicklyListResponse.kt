/*
 * An ArrayList of QuicklyListResponseItem under its own class name; every override here only calls
 * the ArrayList version, so lookups, removal and size behave exactly as ArrayList does.
 */
package com.dorlatix.onSite.data.response

class QuicklyListResponse : ArrayList<QuicklyListResponseItem>(){
    /**
     * Matching uses data-class equality, which compares only title and desc, not expand or hover
     * state.
     */
    override fun contains(element: QuicklyListResponseItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: QuicklyListResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: QuicklyListResponseItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: QuicklyListResponseItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): QuicklyListResponseItem {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size
}
