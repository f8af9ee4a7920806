/*
 * Builds pickers for a Selector from the shared companyList. getOptionSelector dispatches on
 * selector.type. For COMPANY_DEPARTMENT it splits each entry into parallel code and options lists,
 * stores both on the selector, and returns an OptionPicker holding only the names. The index a
 * user picks therefore also locates the matching ID in selector.code.
 */
package com.dorlatix.onSite.app.moudle.selector

import android.app.Activity
import android.content.Context

import com.dorlatix.base_core.base.getAppContext

import com.github.gzuliyujiang.wheelpicker.OptionPicker

import java.util.ArrayList

/************************************************************************
 * 描    述 : 下拉多级选择器工具类
 *
 ************************************************************************/
object SelectorTypeUtils {

    /**
     * Shared by all pickers and read at each build; it must be filled first, or the picker has no
     * items.
     */
    var companyList: MutableList<SelectorType> = ArrayList()

    /**
     * 获取下拉单选选择器
     *
     * @param context       Context
     * @param selector      选择器，type取值SelectorTypeConstant的常量
     * @return 单选选择器，类型不匹配时为null
     */
    fun getOptionSelector(
        context: Context? = getAppContext(),
        selector: Selector
    ): OptionPicker? {
        var optionPicker: OptionPicker? = null
        // The type must be non-null; any value other than COMPANY_DEPARTMENT returns null.
        when (selector.type!!) {
            SelectorTypeConstant.COMPANY_DEPARTMENT -> optionPicker = getCompanyList(context, selector)

        }
        return optionPicker
    }

    /**
     * 获取公司
     */
    private fun getCompanyList(context: Context?, selector: Selector): OptionPicker {
        val code: MutableList<String> = ArrayList()
        val options: MutableList<String> = ArrayList()
        for (type in companyList) {
            code.add(type.companyId)
            options.add(type.companyName)
        }
        selector.code = code
        selector.options = options
        // The context must be an Activity; a null or other context makes the cast throw.
        return OptionPicker(context as Activity).also {
            it.setData(options)
        }
    }

}
