/*
 * Puts the safety examine form back to its starting state by writing straight into the activity's
 * binding, adapters and rectifier lists. It also restarts location so the address is fetched
 * again.
 */
package com.dorlatix.onSite.ui.activity.examine

import com.dorlatix.base_core.ext.visibleOrGone

class ResetFormAction(private val activity: SafetyExamineActivity) : Function0<Unit> {

    /**
     * 重置表单
     */
    override fun invoke() {
        activity.mBind.safetyRadioGroup.clearCheck()
        //地点描述
        activity.mBind.tvInfo.setText(null)
        //所属专业
        activity.mBind.tvCraftEdit.setText("")
        // The dropdown options are emptied as well as the text, so stale choices cannot be picked
        // after a reset.
        activity.mBind.tvCraftEdit.setItems(arrayListOf())
        //对应分包
        activity.mBind.projectNamePerson.setText("")
        activity.mBind.projectNamePerson.setItems(arrayListOf())
        //整改人
        activity.dispatchNames.clear()
        activity.dispatchNums.clear()
        activity.mBind.tvQualificationExamine2.text = ""
        //获取地址
        activity.startLocation()
        //对应施工段
        activity.mBind.etPositionWorkAttendance.setText("")
        //整改要求
        activity.mBind.tvPositionEdit.setText(null)
        //整改天数
        activity.mBind.etCount.setText("0")
        //整改内容
        activity.mBind.tvCompany.setText(null)
        activity.mBind.tvQualificationExamine.setText("")
        //重置图片和快速选择
        activity.photoAdapter.models = null
        activity.quicklyAdapter.models = null
        // Restores the default sections, with types 4 and 6 shown and types 1 and 2 hidden.
        activity.mBind.safetyType4.visibleOrGone(true)
        activity.mBind.safetyType6.visibleOrGone(true)
        activity.mBind.safetyType1.visibleOrGone(false)
        activity.mBind.safetyType2.visibleOrGone(false)
        // Called last, so it runs against the already reset form.
        activity.toggleQuicklyVisibility()
    }
}
