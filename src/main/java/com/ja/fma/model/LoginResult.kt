package com.ja.fma.model

/**
 * description 登录返回结果
 */
data class LoginResult(var code: Int, var msg: String) {
    /**
     * Only code 0 counts as success; any other code, 500 included, fails.
     */
    fun isSuccess(): Boolean = code == 0
}
