/*
 * Serializable department record whose four text fields cannot be null.
 */
package com.ja.fma.model

import java.io.Serializable

data class Dept(
    var deptName: String,
    var orderNum: String,
    var leader: String,
    var status: String
) : Serializable
