/*
 * Gives a named type to an ArrayList of ManageCheckListResponseItem entries.
 */
package com.dorlatix.onSite.data.response

class ManageCheckListResponse: ArrayList<ManageCheckListResponseItem>()
