/*
 * Holds the network constants: a success code, the development base address and the relative paths
 * of the web-service methods on the one publicInterface.asmx endpoint. The paths are joined to a
 * base address elsewhere; the base ends without a slash and each path starts without one, so the
 * joining code must supply the separator.
 */
package com.dorlatix.onSite.app.api

object NetUrl {
    /**
     * Numeric code compared against responses to decide success; 200 is also the HTTP OK status,
     * so changing it changes what counts as success wherever it is read.
     */
    const val SUCCESS_CODE = 200
    /**
     * 开发环境
     */
    const val DEV_URL = "https://api.example/CAS"

    const val APP_GET_FOREMAN_LIST = "publicInterface.asmx/getForemanList"

    /**
     * Despite the GET in its name, this path calls the sendMessage method.
     */
    const val APP_GET_MESSAGE = "publicInterface.asmx/sendMessage"

    const val APP_GET_SELF_CHECK_INFO = "publicInterface.asmx/getSelfCheckInfo"

    /**
     * Picture paths for deletion, upload and reference images; uploadSelfCheckPic, uploadChangePic
     * and uploadManagePic below are separate upload methods for other record kinds.
     */
    const val APP_DELETE_PIC = "publicInterface.asmx/delPic"
    const val APP_UPLOAD_PIC = "publicInterface.asmx/uploadPic"
    const val APP_GET_REFERENCE_IMG = "publicInterface.asmx/getReferenceImg"
    const val APP_GET_MANAGE_CHECK_DETAIL = "publicInterface.asmx/getManageCheckDetail"
    const val APP_GET_MANAGE_CHECK_LIST = "publicInterface.asmx/getManageCheckList"
    const val APP_GET_PRO_DEPARTMENT = "publicInterface.asmx/getProDepartment"
    const val APP_GET_FOREMAN_MEMBER_LIST = "publicInterface.asmx/getForemanMemberList"
    const val APP_DELETE_CHECK_RECORD = "publicInterface.asmx/deleteCheckRecord"
    const val APP_GET_REFERENCE_TEXT = "publicInterface.asmx/getReferenceText"
    const val APP_GET_PUSH_MESSAGE_LIST = "publicInterface.asmx/getPushMessageList"
    const val APP_GET_SELF_CHECK_LIST = "publicInterface.asmx/getSelfCheckList"
    const val APP_GET_PUSH_MESSAGE_SCROLL = "publicInterface.asmx/getPushMessageScroll"
    const val APP_GET_CHECK_DETAIL = "publicInterface.asmx/getCheckDetail"
    const val APP_GET_CHECK_LIST = "publicInterface.asmx/getCheckList"
    const val APP_UPLOAD_SELF_CHECK_APPROVE = "publicInterface.asmx/uploadSelfCheckApprove"
    const val APP_UPLOAD_SELF_CHECK_PIC = "publicInterface.asmx/uploadSelfCheckPic"
    const val APP_GET_MENU_LIST = "publicInterface.asmx/getMenuList"
    const val APP_GET_CHECK_PIC = "publicInterface.asmx/getCheckPic"
    /**
     * Session paths for logout, login and register; getWtoken below is a separate method on the
     * same endpoint.
     */
    const val APP_LOGOUT = "publicInterface.asmx/logout"
    const val APP_LOGIN = "publicInterface.asmx/login"
    const val APP_REGISTER = "publicInterface.asmx/register"
    const val APP_GET_SERVER_COMPANY = "publicInterface.asmx/getServerCompany"
    const val APP_CHECK_UPDATE_VERSION = "publicInterface.asmx/checkNewVersion"
    const val APP_GET_WTOKEN = "publicInterface.asmx/getWtoken"
    const val APP_GET_CHECK_NATURE = "publicInterface.asmx/getCheckNature"
    const val APP_GET_DEPARTMENT_LIST = "publicInterface.asmx/getDepartmentList"
    const val APP_GET_SELF_CHECK_DETAIL = "publicInterface.asmx/getSelfCheckDetail"
    const val APP_GET_CHECK_INFO = "publicInterface.asmx/getCheckInfo"
    /**
     * The name says E_CHECK_TYPE but the path is updateEcheckList, a different method from
     * getECheckType further down.
     */
    const val APP_UPDATE_E_CHECK_TYPE = "publicInterface.asmx/updateEcheckList"
    const val APP_GET_MANAGE_CHECK_INFO = "publicInterface.asmx/getManageCheckInfo"
    const val APP_GET_FOREMAN_INFO = "publicInterface.asmx/getForemanInfo"
    const val APP_DELETE_MANAGE_CHECK_RECORD = "publicInterface.asmx/deleteManageCheckRecord"
    const val APP_GET_MAJOR_LIST = "publicInterface.asmx/getMajorList"
    const val APP_GET_E_CHECK_TYPE = "publicInterface.asmx/getECheckType"
    const val APP_GET_BE_CHECKED_MAN_LIST = "publicInterface.asmx/getBeCheckedManList"
    const val APP_GET_FOREMAN_DISPATCH_LIST = "publicInterface.asmx/getForemanDispatchList"
    const val APP_GET_CHECK_CHANGE_LIST = "publicInterface.asmx/getCheckChangeList"
    const val APP_GET_SIGN_INFO = "publicInterface.asmx/getSignInfo"
    const val APP_GET_SIGN_LIST = "publicInterface.asmx/getSignList"
    const val APP_GET_SELF_CHECK_CHANGE_INFO = "publicInterface.asmx/getSelfCheckChangeInfo"
    const val APP_GET_SELF_CHANGE_INFO = "publicInterface.asmx/getSelfChangeInfo"
    /**
     * The constant name stands as spelled; its path is getStartEndWorkInfo.
     */
    const val APP_START_END_WORK_INGO = "publicInterface.asmx/getStartEndWorkInfo"
    const val APP_SELF_CHANGE_APPROVE = "publicInterface.asmx/uploadSelfChangeApprove"
    /**
     * Check-change paths: results, detail changes, change records, change pictures and their
     * approval, followed by the manage-check equivalents.
     */
    const val APP_UPLOAD_CHECK_RESULT = "publicInterface.asmx/uploadCheckResult"
    const val APP_UPLOAD_CHECK_DETAIL_CHANGE = "publicInterface.asmx/uploadCheckDetailChange"
    const val APP_UPLOAD_CHECK_CHANGE = "publicInterface.asmx/uploadCheckChange"
    const val APP_UPLOAD_CHANGE_PIC = "publicInterface.asmx/uploadChangePic"
    const val APP_UPLOAD_CHECK_CHANGE_APPROVE = "publicInterface.asmx/uploadCheckChangeApprove"
    const val APP_UPLOAD_MANAGE_CHECK_CHANGE_INFO = "publicInterface.asmx/uploadManageCheckChangeInfo"
    const val APP_UPLOAD_MANAGE_CHECK_CHANGE_RESULT = "publicInterface.asmx/uploadManageCheckChangeResult"
    const val APP_UPLOAD_MANAGE_CHECK_DETAIL_CHANGE = "publicInterface.asmx/uploadManageCheckDetailChange"
    const val APP_UPLOAD_MANAGE_CHECK_CHANGE_APPROVE = "publicInterface.asmx/uploadManageCheckChangeApprove"
    /**
     * Work-session paths: work ticket, start, sign-in, end, approval and start-check uploads;
     * existWorkTicket queries rather than uploads.
     */
    const val APP_UPLOAD_WORK_TICKET = "publicInterface.asmx/uploadWorkTicket"
    const val APP_UPLOAD_START_WORK_INFO = "publicInterface.asmx/uploadStartWorkInfo"
    const val APP_UPLOAD_SIGN_INFO = "publicInterface.asmx/uploadSignInfo"
    const val APP_UPLOAD_END_WORK_INFO = "publicInterface.asmx/uploadEndWorkInfo"
    const val APP_UPLOAD_START_END_WORK_APPROVE = "publicInterface.asmx/uploadStartEndWorkApprove"
    const val APP_UPLOAD_START_CHECK_INFO = "publicInterface.asmx/uploadStartCheckInfo"
    const val APP_EXIST_WORK_TICKET = "publicInterface.asmx/existWorkTicket"
    const val APP_UPLOAD_MANAGE_CHECK_RESULT = "publicInterface.asmx/uploadManageCheckResult"
    /**
     * Maps to the outlineCheckPermission method.
     */
    const val APP_OUTLINE_CHECK = "publicInterface.asmx/outlineCheckPermission"
    const val APP_CHECK_FOREMAN_MEMBER_QUALIFICATION = "publicInterface.asmx/checkForemanMemberQualification"
    const val APP_READ_MESSAGE = "publicInterface.asmx/readMessage"
    const val APP_UPLOAD_MANAGE_PIC = "publicInterface.asmx/uploadManagePic"
    /**
     * Last path; new methods go in this object so every caller shares one spelling of each path.
     */
    const val APP_UPLOAD_END_CHECK_INFO = "publicInterface.asmx/uploadEndCheckInfo"

}
