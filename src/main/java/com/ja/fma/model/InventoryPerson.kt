package com.ja.fma.model

/**
 * 盘点人员 Model
 */

data class InventoryPerson(
    var inventoryDept: String,
    var inventoryNumber: Int,
    var pankuiNumber: Int
)
