package com.ja.fma.model

/**
 * 对话框档案存放位置情况 选中的档案存放位置
 */
data class DialogLocationPosition(
    var position: Int,
    var  isChecked: Boolean
) {

}
