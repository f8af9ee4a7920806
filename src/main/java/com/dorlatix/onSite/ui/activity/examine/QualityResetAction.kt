package com.dorlatix.onSite.ui.activity.examine

import com.dorlatix.base_core.ext.visibleOrGone
import com.dorlatix.onSite.databinding.ActivityQualityEaxmineBinding

/**
 * Returns the examine form to its starting state each time it is invoked.
 */
class QualityResetAction(private val activity: QualityExamineActivity) : () -> Unit {

    override fun invoke() = resetFields()

    /**
     * 重置页面表单到初始状态
     */
    private fun resetFields() {
        activity.binding.radioGroup.clearCheck()
        activity.binding.secondEditText.setText(null)
        activity.binding.ninthLabel.setText("")
        activity.binding.fourthSpinner.q("")
        activity.startLocationTask()
        activity.binding.fifthSpinner.q("")
        activity.binding.thirdEditText.setText(null)
        activity.binding.sixthSpinner.q("")
        // Both lists are emptied before toggleQuicklyTask runs last.
        activity.picAdapter.l0(null)
        activity.quicklyAdapter.l0(null)
        // Third and fourth sections are shown, first and second hidden.
        activity.binding.fourthLayout.visibleOrGone(true)
        activity.binding.thirdLayout.visibleOrGone(true)
        activity.binding.firstLayout.visibleOrGone(false)
        activity.binding.secondLayout.visibleOrGone(false)
        activity.toggleQuicklyTask()
    }
}
