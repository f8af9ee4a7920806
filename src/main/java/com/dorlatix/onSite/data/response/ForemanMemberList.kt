/*
 * A typed ArrayList of ForemanMemberInfoResponse entries. Each override only forwards to
 * ArrayList, so it behaves as a plain list, and contains, indexOf and remove match members by data
 * class equality of all three fields.
 */
package com.dorlatix.onSite.data.response

class ForemanMemberList : ArrayList<ForemanMemberInfoResponse>() {
    override fun remove(element: ForemanMemberInfoResponse): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): ForemanMemberInfoResponse {
        return super.removeAt(index)
    }

    override fun contains(element: ForemanMemberInfoResponse): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: ForemanMemberInfoResponse): Int {
        return super.indexOf(element)
    }

    override val size: Int
        get() = super.size

    override fun lastIndexOf(element: ForemanMemberInfoResponse): Int {
        return super.lastIndexOf(element)
    }
}
