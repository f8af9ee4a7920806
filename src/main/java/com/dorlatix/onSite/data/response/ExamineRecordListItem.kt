package com.dorlatix.onSite.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One check of the 检查记录 list; jcrq is a JSON date, "/Date(<millis>)/".
 */
@Parcelize
data class ExamineRecordListItem(
    var ID: String = "",
    var jcr: String = "",//检查人
    var jcrq: String = "",//检查日期
    var jcd: String = "",//检查点
    var jcrxmb: String = "",//检查人项目部
    var jczy: String = "",//专业
    var jclb: String = "",//检查类别
    var jcrdw: String = "",//检查人单位
    var pdbz: String = "",//班组长
    var pgdh: String = "",//派工单号
    var pgzt: String = "",//派工状态
    var sign: String = "",//整改状态
    var checkType: String = "",
) : Parcelable
