package com.ja.fma.model

/**
 * 档案库列表查询返回结果
 */
data class ResultArchTypeList(
    var archTypeList: List<ArchType>
)
