/*
 * Resets the examine screen: it clears the four spinner fields and the search box, empties both
 * lists, then reloads the major list with an empty argument and restarts location.
 */
package com.dorlatix.onSite.ui.activity.examine

import kotlin.jvm.internal.Lambda

internal class ResetFiltersAction(private val activity: ManagerExamineActivity) : Lambda<Unit>(0), () -> Unit {
    /**
     * 重置数据
     */
    override fun invoke() {
        activity.mBind.firstSpinner.setText("")
        activity.mBind.secondSpinner.setText("")
        activity.mBind.fourthSpinner.setText("")
        activity.mBind.thirdSpinner.setText("")
        activity.mBind.searchEditText.setText(null)
        // Setting models to null empties both lists before loadMajorList and startLocation run.
        activity.recordAdapter.models = null
        activity.problemAdapter.models = null
        activity.loadMajorList("")
        activity.startLocation()
    }
}
