package com.ja.fma.model

/**
 * rows holds the page data as one T; codes match ResultData's rule.
 */
data class ResultList<T>(
    var code: Int,//错误码
    var message: String,//错误消息
    var pageNum: Int,//第几页
    var pageSum: Int,//数量
    var total: Int,//总记录数
    var rows: T//数据
) {
    val isSuccess: Boolean get() = code == 0
    val isSessionError: Boolean get() = code == 500
}
