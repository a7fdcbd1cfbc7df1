package com.ja.fma.model

import java.io.Serializable

/**
 * 主页面实体类
 */
data class HomePageBean(
        var homePageImg: Int,//主页图片
        var homePageName: String,//主页文字信息
        var position: Int//主页位置
):Serializable{
}
