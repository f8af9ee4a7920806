/*
 * Shows a single-choice wheel dialog of company names and reports the picked index and item.
 * show() builds the picker through SelectorTypeUtils, wires the pick and dismiss callbacks, and
 * then showDialog styles the wheel and opens it.
 */
package com.dorlatix.onSite.app.moudle.selector

import android.content.Context
import android.graphics.Color

import com.github.gzuliyujiang.dialog.DialogConfig

import com.github.gzuliyujiang.wheelpicker.OptionPicker

/**
 * 单选器
 */
class OptionsSelector constructor(context: Context, type: String) :
    Selector(context, type) {
    private var optionPicker: OptionPicker? = null //单选选择器

    fun show() {

        DialogConfig.setDialogStyle(1)
        // The picker is reused across calls until a dismiss clears it.
        if (optionPicker == null) {
            optionPicker = SelectorTypeUtils.getOptionSelector(context, this)
        }
        optionPicker?.setTitle("请选择公司")
        // A pick is forwarded only when onSelectListener is set; selectOptions then holds the
        // index, which also indexes code.
        optionPicker?.setOnOptionPickedListener { index, item ->
            optionPicker?.setDefaultPosition(index)
            //滚动选择器
            if (onSelectListener != null) {
                selectOptions = index
                onSelectListener?.onOptionPicked(this@OptionsSelector, item)
            }
        }
        // Clearing the picker makes the next show rebuild it from the current companyList.
        optionPicker?.setOnDismissListener {
            if (onSelectListener != null) {
                optionPicker = null
            }
        }
        showDialog()
    }

    private fun showDialog() {
        val optionWheelLayout = optionPicker?.wheelLayout!!
        optionWheelLayout.setIndicatorEnabled(false)
        optionWheelLayout.setTextColor(Color.parseColor("#218EF6"))
        optionWheelLayout.setSelectedTextColor(Color.parseColor("#218EF6"))
        // Sizes are converted to pixels by hand, e.g. 15 sp at scaledDensity 3 gives 45 px.
        optionWheelLayout.setTextSize(15 * context!!.resources.displayMetrics.scaledDensity) //sp
        optionWheelLayout.setSelectedTextSize(17 * context!!.resources.displayMetrics.scaledDensity) //sp
        optionWheelLayout.setSelectedTextBold(true)
        optionWheelLayout.setCurtainEnabled(true)


        optionWheelLayout.setCurtainCorner(1)
        // 5 dp at density 2 gives a 10 px radius.
        optionWheelLayout.setCurtainRadius(5 * context!!.resources.displayMetrics.density) //dp
        //第一个参数：当前显示已选择的index
        optionWheelLayout.setOnOptionSelectedListener { position, _ ->
            optionPicker?.titleView?.text =
                optionPicker?.wheelView?.formatItem(position)

        }
        // While the wheel scrolls, the title is replaced by the item under the wheel.
        optionPicker?.show()
    }

}
