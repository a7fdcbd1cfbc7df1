/*
 * Wraps a single User value as the body of a reply.
 */
package com.ja.fma.model

data class ResultUserInfo(
    var user: User
)
