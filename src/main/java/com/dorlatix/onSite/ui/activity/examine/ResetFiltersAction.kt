package com.dorlatix.onSite.ui.activity.examine

import kotlin.jvm.internal.Lambda

internal class ResetFiltersAction(private val activity: ManagerExamineActivity) : Lambda<Unit>(0), () -> Unit {
    /**
     * 重置数据
     */
    override fun invoke() {
        activity.binding.firstSpinner.q("")
        activity.binding.secondSpinner.q("")
        activity.binding.fourthSpinner.q("")
        activity.binding.thirdSpinner.q("")
        activity.binding.searchEditText.setText(null)
        // Both adapters are cleared before the major list reloads and location restarts.
        ManagerExamineActivity.getRecordAdapter(activity).l0(null)
        ManagerExamineActivity.getProblemAdapter(activity).l0(null)
        ManagerExamineActivity.accessLoadMajorList(activity, "")
        ManagerExamineActivity.accessStartLocation(activity)
    }
}
