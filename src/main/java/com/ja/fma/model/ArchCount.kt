package com.ja.fma.model

/**
 * 首页统计：档案总数、在库、借出、销毁
 */
data class ArchCount(
    var archCount: Int,
    var archZkCount: Int,
    var archJcCount: Int,
    var archXhCount: Int
)
