/*
 * A typed ArrayList of ForemanDispatchListItem entries. Every override below only forwards to
 * ArrayList, so it behaves as a plain list, and contains, indexOf and remove match items by data
 * class equality.
 */
package com.dorlatix.onSite.data.response

class ForemanDispatchList : ArrayList<ForemanDispatchListItem>() {
    override fun remove(element: ForemanDispatchListItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): ForemanDispatchListItem {
        return super.removeAt(index)
    }

    override fun contains(element: ForemanDispatchListItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: ForemanDispatchListItem): Int {
        return super.indexOf(element)
    }

    override val size: Int
        get() = super.size

    override fun lastIndexOf(element: ForemanDispatchListItem): Int {
        return super.lastIndexOf(element)
    }
}
