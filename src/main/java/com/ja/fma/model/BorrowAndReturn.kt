/*
 * Holds one lending record as a mutable data class that implements Serializable, so it can pass
 * through Java object serialization.
 */
package com.ja.fma.model

import java.io.Serializable

/**
 * All twenty-one properties are non-null with no defaults, so callers must supply every value;
 * taskId is typed Any and accepts any non-null value.
 */
data class BorrowAndReturn(
    var applyTime: String,
    var applyUser: String,
    var applyUserName: String,
    var createBy: String,
    var createTime: String,
    var createUserName: String,
    var deptId: Int,
    var doneTime: String,
    var endDate: String,
    var instanceId: String,
    var lendId: Int,
    var lendPerson: String,
    var lendStatus: String,
    var remark: String,
    var searchValue: String,
    var startDate: String,
    var suspendState: String,
    var taskId: Any,
    var taskName: String,
    var updateBy: String,
    var updateTime: String
) : Serializable
