package com.dorlatix.onSite.data.request

/**
 * 巡更结束提交并上传巡更信息
 */
data class UploadEndCheckInfoRequest(

	/**巡更任务名称*/
	var bzzxmb: String = "",

	/**巡更任务编号*/
	var bzzxmbbh: Number = 0,

	/**上报单位*/
	var bzzssdw: String = "",

	/**巡更日期*/
	var wgrq: String = "",

	/**巡更人*/
	var bzcy: String = "",

	/**巡更人工号*/
	var bzcygh: String = "",

	/**巡更信息Id*/
	var ID: String = "",

	/**巡更部门*/
	var bzzbm: String = "",

	/**巡更车牌*/
	var carNo: String = "",

	/**主要地点*/
	var zydd: String = "",

	/**巡更单位*/
	var bzzdw: String = "",

	/**经度*/
	var longitude: String = "",

	/**纬度*/
	var latitude: String = "",

	/**派工单号*/
	var pgdh: String? = "",

	/**派工单名称*/
	var pgdmc: String? = "",

	/**巡更班长*/
	var pdbz: String = "",

	/**班长工号*/
	var pdbzzgh: String = "",

	/**任务公交车数量*/
	var sjgzl: String = "",

	/**巡更班组 */
	var bzzxz: String = "",

	var gznrms: String = "",

	/**巡更信息Id*/
	var WGID: String = "",
)
