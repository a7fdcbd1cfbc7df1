package com.ja.fma.model

data class ResultSweep(
    var code: Int,
    var message: String,
    var arch: AssetsInfo
) {
    /**
     * Same rule as ResultData: 0 is success, 500 a session error.
     */
    fun isSuccess(): Boolean = code == 0
    fun isSessionError(): Boolean = code == 500
}
