/*
 * Carries a user's id, name, department, company, role, project department, station and phone
 * number as thirteen strings, and writes them to and reads them from an Android Parcel so the
 * record can be passed between components.
 */
package com.dorlatix.onSite.data.response

import android.os.Parcel
import android.os.Parcelable

data class UserInfoResponse(
    /** 用户id */
    var userid: String = "",
    var username: String = "",
    /** 所属部门id */
    var departmentId: String = "",
    /** 所属部门名称 */
    var department: String = "",
    /** 所属公司id */
    var companyId: String = "",
    /** 所属公司名称 */
    var company: String = "",
    /** 角色id */
    var roleId: String = "",
    /** 角色名称 */
    var roleName: String = "",
    /** 所属项目部id */
    var ProjectDepId: String = "",
    /** 所属项目部名称 */
    var ProjectDep: String = "",
    var subid: String = "",
    /** 用户的岗位 */
    var station: String = "",
    /** 用户手机号码 */
    var mphone: String = ""
) : Parcelable {


    /**
     * All thirteen strings are written in constructor order, and createFromParcel passes its reads
     * to the constructor by position, so both lists must stay aligned or values land in the wrong
     * properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userid)
        parcel.writeString(username)
        parcel.writeString(departmentId)
        parcel.writeString(department)
        parcel.writeString(companyId)
        parcel.writeString(company)
        parcel.writeString(roleId)
        parcel.writeString(roleName)
        parcel.writeString(ProjectDepId)
        parcel.writeString(ProjectDep)
        parcel.writeString(subid)
        parcel.writeString(station)
        parcel.writeString(mphone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfoResponse> {
        /**
         * Every argument is a String, so a shifted read still compiles but silently swaps fields;
         * the !! holds because every property was written non-null.
         */
        override fun createFromParcel(parcel: Parcel): UserInfoResponse = UserInfoResponse(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<UserInfoResponse?> = arrayOfNulls(size)
    }

}
