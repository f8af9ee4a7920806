/*
 * Named ArrayList of CheckChangeListResponseItem that adds no members of its own.
 */
package com.dorlatix.onSite.data.response

class CheckChangeListResponse : ArrayList<CheckChangeListResponseItem>()
