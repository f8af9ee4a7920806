/*
 * Holds shared picker state: the caller's listener, the parallel option and code lists, a date and
 * the last picked index.
 */
package com.dorlatix.onSite.app.moudle.selector

import android.content.Context

import java.util.Date

open class Selector constructor(var context: Context?, var type: String?) :
    com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener {
    var onSelectListener: OnOptionPickedListener? = null

    var options: MutableList<String>? = null

    var code: MutableList<String>? = null
    var date: Date? = null//当前选择的日期

    var selectOptions: Int = 0 //当前选择的单选的index

    /**
     * Left empty; picks reach callers through onSelectListener.
     */
    override fun onOptionPicked(index: Int, item: Any?) {
    }
}
