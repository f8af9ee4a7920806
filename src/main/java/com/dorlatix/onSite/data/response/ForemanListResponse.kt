/*
 * A typed ArrayList of ForemanListResponseItem entries. Each override only forwards to ArrayList,
 * so it behaves as a plain list, and contains, indexOf and remove match items by data class
 * equality of userId.
 */
package com.dorlatix.onSite.data.response

class ForemanListResponse : ArrayList<ForemanListResponseItem>() {
    override fun remove(element: ForemanListResponseItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): ForemanListResponseItem {
        return super.removeAt(index)
    }

    override fun contains(element: ForemanListResponseItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: ForemanListResponseItem): Int {
        return super.indexOf(element)
    }

    override val size: Int
        get() = super.size

    override fun lastIndexOf(element: ForemanListResponseItem): Int {
        return super.lastIndexOf(element)
    }
}
