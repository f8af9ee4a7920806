/*
 * Groups mphone, mcode and password as mutable strings, each with an empty-string default.
 */
package com.dorlatix.onSite.data.request

data class LoginRequest(
    var mphone: String = "",
    var mcode: String = "",
    var password: String = "",
)
