/*
 * Names a response body that is a plain list of sign records.
 */
package com.dorlatix.onSite.data.response

class SignListResponse : ArrayList<SignListResponseItem>()
