package com.ja.fma.model

import java.io.Serializable

/**
 * 档案类型及其数量
 */
data class ArchType(
    var archType: String,
    var archTypeCount: String
) : Serializable
