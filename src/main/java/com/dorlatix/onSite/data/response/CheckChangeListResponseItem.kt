package com.dorlatix.onSite.data.response

/**
 * One row of the 整改清单; checkType is "E路查现场检查" or "E路查审核检查" for safety/quality checks.
 */
data class CheckChangeListResponseItem(
    var ID: String = "",
    var sign: String = "",//整改状态
    var checkType: String = "",
    var jcbm: String = "",//检查部门
    var jcr: String = "",//检查人
    var jcrgh: String = "",//检查人工号
    var jcrxmb: String = "",//检查人项目部
    var pdbz: String = "",//班组长
    var bzzsx: String = "",//班组长工号
    var bjfgs: String = "",//被检部门
    var bjxmb: String = "",//被检项目部
)
