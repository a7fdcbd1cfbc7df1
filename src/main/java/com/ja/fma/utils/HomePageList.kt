/*
 * Builds the home grid entries, each pairing an icon resource and a title with a number from one
 * to six.
 */
package com.ja.fma.utils

import com.ja.fma.R
import com.ja.fma.model.HomePageBean

/**
 * @Description 首页九宫格
 */
class HomePageList {
    fun getHomePageList(): List<HomePageBean?>? {
        // A new list is built on every call and is never null, although the return type allows it.
        val list: MutableList<HomePageBean?> = java.util.ArrayList<HomePageBean?>()
        list.add(HomePageBean(R.mipmap.home_icon_01, "档案查询", 1))
        list.add(HomePageBean(R.mipmap.home_icon_03, "盘点管理", 2))
        list.add(HomePageBean(R.mipmap.home_icon_05, "借阅记录", 3))
        list.add(HomePageBean(R.mipmap.home_icon_02, "档案分类", 4))
        list.add(HomePageBean(R.mipmap.home_icon_04, "盘点记录", 5))
        list.add(HomePageBean(R.mipmap.home_icon_06, "归还记录", 6))
        return list
    }
}
