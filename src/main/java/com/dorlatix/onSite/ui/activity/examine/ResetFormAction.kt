package com.dorlatix.onSite.ui.activity.examine

import com.dorlatix.base_core.ext.visibleOrGone

class ResetFormAction(private val activity: SafetyExamineActivity) : Function0<Unit> {

    /**
     * 重置表单
     */
    override fun invoke() {
        activity.binding.radioGroup.clearCheck()
        //地点描述
        activity.binding.etLocationDesc.setText(null)
        //所属专业
        activity.binding.spinnerMajor.setSelectedText("")
        activity.binding.spinnerMajor.setData(arrayListOf())
        //对应分包
        activity.binding.spinnerSubcontract.setSelectedText("")
        activity.binding.spinnerSubcontract.setData(arrayListOf())
        //整改人
        activity.dispatchNames.clear()
        activity.dispatchNums.clear()
        activity.binding.tvRectifier.text = ""
        //获取地址
        activity.invokeStartLocation()
        //对应施工段
        activity.binding.spinnerSection.setSelectedText("")
        //整改要求
        activity.binding.etRequirement.setText(null)
        //整改天数
        activity.binding.tvDays.text = "0"
        //整改内容
        activity.binding.etContent.setText(null)
        activity.binding.spinnerFifth.setSelectedText("")
        //重置图片和快速选择
        activity.photoAdapter.setList(null)
        activity.quicklyAdapter.setList(null)
        activity.binding.layoutAddPhoto.visibleOrGone(true)
        activity.binding.layoutAddQuickly.visibleOrGone(true)
        activity.binding.layoutPhotoList.visibleOrGone(false)
        activity.binding.layoutQuicklyList.visibleOrGone(false)
        activity.invokeToggleQuicklyVisibility()
    }
}
