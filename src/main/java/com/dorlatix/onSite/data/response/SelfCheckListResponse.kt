/*
 * Names a list of SelfCheckListResponseItem entries as a response type.
 */
package com.dorlatix.onSite.data.response

class SelfCheckListResponse: ArrayList<SelfCheckListResponseItem>()
