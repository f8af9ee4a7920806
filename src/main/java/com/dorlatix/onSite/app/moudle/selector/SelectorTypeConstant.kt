/*
 * Holds the type key that SelectorTypeUtils matches to decide which picker to build.
 */
package com.dorlatix.onSite.app.moudle.selector

/************************************************************************
 * 描    述 : 下拉多级选择器的类型
 ************************************************************************/
object SelectorTypeConstant {

    const val COMPANY_DEPARTMENT = "company_department"

}
