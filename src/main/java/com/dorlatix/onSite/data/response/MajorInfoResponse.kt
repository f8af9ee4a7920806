/*
 * Wraps a list of MajorListResponse entries as its own type. Every override only calls ArrayList's
 * version, so the list behaves like a plain ArrayList.
 */
package com.dorlatix.onSite.data.response

import java.util.ArrayList

class MajorInfoResponse : ArrayList<MajorListResponse>() {
    /**
     * These overrides take non-null elements, so a null argument cannot be passed.
     */
    override fun contains(element: MajorListResponse): Boolean = super.contains(element)

    override fun indexOf(element: MajorListResponse): Int = super.indexOf(element)

    override fun lastIndexOf(element: MajorListResponse): Int = super.lastIndexOf(element)

    override fun remove(element: MajorListResponse): Boolean = super.remove(element)

    override fun removeAt(index: Int): MajorListResponse = super.removeAt(index)

    override val size: Int get() = super.size

}
