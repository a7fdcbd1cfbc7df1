package com.ja.fma.model

//密级
data class SecrecyLevel(
    var dictCode: Int,
    var dictSort: Int,
    var dictLabel: String,
    var dictValue: String,
    var dictType: String,
    var cssClass: String,
    var listClass: String,
    var isDefault: String,
    var status: String,
    var default: Boolean
)
