package com.ja.fma.model

/**
 * children is nullable, so check for null when walking the tree; isChecked starts false.
 */
data class LocationBean(
    var locId: Int,
    var parentId: Int,// 父级id
    var locName: String,// 地方名称
    var locStatus: String,//状态
    var ancestors: String,// 本身id加父级id
    var isChecked: Boolean = false,// 是否选中
    var deptid: Int,// 部门id
    var children: MutableList<LocationBean>?// 子集
)
