/*
 * Data class pairing checkType with jclb; both are mutable and default to empty strings.
 */
package com.dorlatix.onSite.data.request

data class ExampleImgRequest(
    var checkType: String = "",
    var jclb: String = ""
)
