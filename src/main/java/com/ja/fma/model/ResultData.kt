/*
 * Wraps a reply's payload of any type; code 0 marks success, code 500 a session error.
 */
package com.ja.fma.model

data class ResultData<T>(
    var code: Int,
    var message: String,
    var data: T
) {
    val isSuccess: Boolean get() = code == 0
    val isSessionError: Boolean get() = code == 500
}
