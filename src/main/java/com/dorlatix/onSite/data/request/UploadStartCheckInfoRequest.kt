package com.dorlatix.onSite.data.request

/**
 * Every field has a default, so an empty instance can be built and filled in later; only pgdh and
 * pgdmc also accept null as well as "".
 */
data class UploadStartCheckInfoRequest(
    var bzzxmb: String = "",//作业项目名称
    var bzzxmbbh: Number = 0,//项目名称编号
    var bzzssdw: String = "",//作业所属单位
    var kgrq: String = "",//开工日期
    var bzcy: String = "",//班组成员姓名，多个用"，"隔开
    var bzcygh: String = "",//班组成员工号，多个用"，"隔开
    var ID: String = "",//一线作业编号
    var bzzbm: String = "",//作业所属部门
    var carNo: String = "",//车牌号
    var zydd: String = "",//作业地点
    var bzzdw: String = "",//班组长姓名
    var longitude: String = "",//作业地点经度,可为空""
    var latitude: String = "",//作业地点纬度，可为空""
    var pgdh: String? = "",//开工票编号，可为空""
    var pgdmc: String? = "",//开工票名称，可为空""
    var pdbz: String = "",//监护人姓名
    var pdbzzgh: String = "",//监护人工号
    var yjgzsc: String = "",//预计工作市场，可为空
    var bzzxz: String = "",//作业证类型:1（一线作业证），2（邻近作业证）
    var gznrms: String = "",//工作内容描述，可为空
    var KGID: String = ""//工作编号，可为空
)
