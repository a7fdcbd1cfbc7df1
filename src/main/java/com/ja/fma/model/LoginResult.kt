/*
 * Holds a login reply's code and message; code 0 means success.
 */
package com.ja.fma.model

/**
 * description 登录返回结果
 */
data class LoginResult(var code: Int, var msg: String) {
    val isSuccess: Boolean get() = code == 0
}
