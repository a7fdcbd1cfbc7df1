/*
 * Mutable data holder for a type record that points to its parent through parentId.
 */
package com.ja.fma.model

data class TypeBean(
    var typeId: Int,
    var parentId: Int,
    var ancestors: String,
    var typeName: String,
    var orderNum: String,
    var status: String,
    var delFlag: String
)
