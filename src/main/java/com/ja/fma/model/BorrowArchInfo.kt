package com.ja.fma.model

/**
 * 借阅档案信息
 */
data class BorrowArchInfo(
        var arch: Arch,
        var archId: Int?,
        var backTime: Any?,
        var createBy: Any?,
        var createTime: Any?,
        var lendDetailId: Int?,
        var lendId: Int?,
        var lendStatus: String?,
        var remark: Any?,
        var searchValue: Any?,
        var updateBy: Any?,
        var updateTime: Any?
) {
}
