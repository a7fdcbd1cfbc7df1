package com.ja.fma.model

/**
 * 位置position  点击子内容的位置
 */
data class EventPosition(var position:Int,var contentPosition:Int){

}
