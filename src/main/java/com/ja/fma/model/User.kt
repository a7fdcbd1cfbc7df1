/*
 * Models one user account as a mutable data class whose fields are all nullable except dept, and
 * marks it Serializable so whole instances can go through Java serialization.
 */
package com.ja.fma.model

import java.io.Serializable

/**
 * Serializing a User throws NotSerializableException unless the class of dept is also
 * Serializable.
 */
data class User(
    var admin: Boolean?,
    var avatar: String?,
    var createBy: Any?,
    var createTime: String?,
    var delFlag: String?,
    var deptId: Int?,
    var email: String?,
    var loginDate: String?,
    var loginIp: String?,
    var loginName: String?,
    var parentId: Any?,
    var password: String?,
    var phonenumber: String?,
    var postIds: Any?,
    var remark: String?,
    var roleId: Any?,
    var roleIds: Any?,
    var salt: String?,
    var searchValue: Any?,
    var sex: String?,
    var status: String?,
    var updateBy: Any?,
    var updateTime: Any?,
    var userId: Int?,
    var userName: String?,
    var userToken: String?,
    var userType: String?,
    var dept: Dept,
):Serializable
