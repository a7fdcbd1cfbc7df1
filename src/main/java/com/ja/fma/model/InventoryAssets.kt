package com.ja.fma.model

/**
 * All twelve fields are non-null with no defaults, so each must be supplied on construction.
 */
data class InventoryAssets(
    var checkDetailId: Int,  // 盘点明细ID
    var checkId: Int,        // 盘点任务ID
    var archId: Int,         // 资产ID
    var archName: String,    // 资产名称
    var archNo: String,      // 资产编号
    var archEcpid: String,   // ecp档号
    var detailStatus: String, // 资产状态
    var checkNo: String,     // 盘点编号
    var wode: String,        // 我的标记状态
    var archlocation: String, // 资产位置
    var dictlabel: String,    // 资产类型
    var deptName: String,  // 盘点部门
)
