/*
 * Wraps a single ID string; the data class supplies value equality and copy.
 */
package com.dorlatix.onSite.data.request

data class ManageCheckDetailRequest(
    var ID: String = "",
    )
