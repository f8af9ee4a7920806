/*
 * A list of DepartmentListResponseItem values that has its own type name.
 */
package com.dorlatix.onSite.data.response

class DepartmentListResponse : ArrayList<DepartmentListResponseItem>()
