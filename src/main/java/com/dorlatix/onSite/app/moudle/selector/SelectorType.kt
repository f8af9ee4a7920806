/*
 * Holds one company's ID and display name, which SelectorTypeUtils splits into parallel lists.
 */
package com.dorlatix.onSite.app.moudle.selector

/************************************************************************
 * 描    述 : 下拉单选条件类
 ************************************************************************/
class SelectorType {
    var companyId: String = ""
    var companyName: String = ""
}
