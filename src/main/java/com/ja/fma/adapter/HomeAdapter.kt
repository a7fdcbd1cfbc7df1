/*
 * Binds each HomePageBean as a home-page entry with a label and an icon. homePageImg goes to
 * setImageResource, so it must be a drawable resource id.
 */
package com.ja.fma.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ja.fma.R
import com.ja.fma.model.HomePageBean
import com.bramerio.kj.animation.MyBaseViewHolder

class HomeAdapter(layoutResId: Int, data: List<HomePageBean>?) :
    BaseQuickAdapter<HomePageBean, MyBaseViewHolder>(layoutResId, data) {

    override fun convert(helper: MyBaseViewHolder, item: HomePageBean?) {
        helper.setText(R.id.itemHomeModelTV, item?.homePageName)
        helper.setImageResource(R.id.itemHomeModelImg, item!!.homePageImg)
    }
}
