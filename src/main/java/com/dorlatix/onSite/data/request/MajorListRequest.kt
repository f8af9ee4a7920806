/*
 * Wraps one checkType string, which is mutable and empty by default.
 */
package com.dorlatix.onSite.data.request

data class MajorListRequest(
    var checkType: String = "",
)
