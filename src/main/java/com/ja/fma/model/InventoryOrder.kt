package com.ja.fma.model

import java.io.Serializable

/**
 * Implements Serializable, so every field type must stay serializable. Only panying has a default
 * (0); the other nineteen fields must be passed, including nullable ones.
 */
data class InventoryOrder(
    var checkBy: String?,    // 盘点负责人
    var checkId: Int,        // 盘点任务ID
    var checkNo: String,     // 盘点编号
    var checkTime: String,   // 盘点时间
    var checkTotal: Int,     // 盘点总数量
    var checkType: String?,  // 盘点类型
    var checkName: String,   // 盘点任务名称
    var createBy: String?,   // 创建人
    var createName: String?, // 创建人名称
    var createTime: String?, // 创建时间
    var deptId: Int?,        // 部门ID
    var profit: String,      // 盘点状态
    var remark: String?,     // 备注
    var searchValue: String?, // 搜索值
    var status: String?,     // 状态
    var updateBy: String?,   // 更新人
    var updateTime: String?, // 更新时间
    var waitTotal: Int,      // 待盘数量
    var yTotal: Int,         // 已盘数量
    var panying: Int = 0     // 盘盈数量（默认值为0）
): Serializable
