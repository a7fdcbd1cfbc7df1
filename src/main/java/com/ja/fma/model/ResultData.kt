package com.ja.fma.model

data class ResultData<T>(
    var code: Int,
    var message: String,
    var data: T
) {
    /**
     * Code 0 is success and 500 a session error; other codes are neither.
     */
    fun isSuccess(): Boolean = code == 0
    fun isSessionError(): Boolean = code == 500
}
