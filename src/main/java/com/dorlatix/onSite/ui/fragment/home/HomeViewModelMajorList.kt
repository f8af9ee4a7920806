/*
 * Retrieves the major list for the given filters and assigns it to majorListResult after the
 * awaited API call.
 */
package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi

suspend fun HomeViewModel.loadMajorList(
    projectId: String,
    dataType: String,
    foremanId: String,
    pId: String,
    classify: String,
    isAll: String,
    deptId: String) {

    val localMajorList = majorListResult
    // Arguments go by position, and pId and isAll are passed on as Strings without conversion.
    val majorList = PublicInterfaceApi
        .getMajorList(
            projectId,
            dataType,
            foremanId,
            pId,
            classify,
            isAll,
            deptId).await()
    localMajorList.value = majorList
}
