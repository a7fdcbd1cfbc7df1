/*
 * Reply carrying one AssetsInfo record; code 0 is success, 500 a session error.
 */
package com.ja.fma.model

data class ResultSweep(
    var code: Int,
    var message: String,
    var arch: AssetsInfo
) {
    val isSuccess: Boolean get() = code == 0
    val isSessionError: Boolean get() = code == 500
}
