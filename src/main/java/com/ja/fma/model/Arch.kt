package com.ja.fma.model

/**
 * 借阅明细中的档案
 */
data class Arch(
    var archId: Int?,
    var archName: String?,
    var archNo: String?,
    var archEcpid: String?,
    var archType: String?,
    var archLevel: String?,
    var archLocation: String?,
    var archStatus: String?
)
