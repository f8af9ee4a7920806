/*
 * Returns the examine form to its starting state when invoked. It clears the radio choice, the
 * text inputs and the labels, and restarts location. It empties both lists, shows the third and
 * fourth sections and hides the first and second. Finally it calls the activity's quickly toggle,
 * after all the other changes have been made.
 */
package com.dorlatix.onSite.ui.activity.examine

import com.dorlatix.base_core.ext.visibleOrGone
import com.dorlatix.onSite.databinding.ActivityQualityEaxmineBinding

class QualityResetAction(private val activity: QualityExamineActivity) : () -> Unit {

    override fun invoke() = resetFields()

    /**
     * 重置页面表单到初始状态
     */
    private fun resetFields() {
        activity.mBind.radioGroup.clearCheck()
        activity.mBind.secondEditText.setText(null)
        activity.mBind.ninthLabel.setText("")
        activity.mBind.fourthSpinner.setText("")
        activity.startLocationTask()
        activity.mBind.fifthSpinner.setText("")
        activity.mBind.thirdEditText.setText(null)
        activity.mBind.sixthSpinner.setText("")
        // Assigning null to models leaves each list with no rows.
        activity.picAdapter.models = null
        activity.quicklyAdapter.models = null
        activity.mBind.fourthLayout.visibleOrGone(true)
        activity.mBind.thirdLayout.visibleOrGone(true)
        activity.mBind.firstLayout.visibleOrGone(false)
        activity.mBind.secondLayout.visibleOrGone(false)
        activity.toggleQuicklyTask()
    }
}
