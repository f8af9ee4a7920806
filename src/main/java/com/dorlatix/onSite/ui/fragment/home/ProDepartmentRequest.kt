/*
 * Calls getProDepartment on PublicInterfaceApi with seven strings and writes the awaited outcome
 * into proDepartmentResult on the view model.
 */
package com.dorlatix.onSite.ui.fragment.home

import api.PublicInterfaceApi

suspend fun HomeViewModel.proDepartmentRequest(
    arg1: String,
    arg2: String,
    arg3: String,
    arg4: String,
    arg5: String,
    arg6: String,
    arg7: String
) {
    // If await throws, proDepartmentResult keeps its previous value.
    proDepartmentResult.value = PublicInterfaceApi.getProDepartment(
        arg1,
        arg2,
        arg3,
        arg4,
        arg5,
        arg6,
        arg7
    ).await()
}
