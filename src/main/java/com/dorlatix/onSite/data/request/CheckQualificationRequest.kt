package com.dorlatix.onSite.data.request

/**
 * 作业人员资质校验: the ticket type and the workers' card IDs, joined by ",".
 */
data class CheckQualificationRequest(
    var Type: String = "",
    var bzcygh: String = ""
)
