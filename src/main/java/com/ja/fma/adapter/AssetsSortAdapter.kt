/*
 * Shows each ArchType as a row holding its archType label and archTypeCount. HomeAssetsAdapter
 * binds the same two fields into different view ids.
 */
package com.ja.fma.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ja.fma.R
import com.ja.fma.model.ArchType
import com.bramerio.kj.animation.MyBaseViewHolder

class AssetsSortAdapter(layoutResId: Int, data: List<ArchType>) : BaseQuickAdapter<ArchType, MyBaseViewHolder>(layoutResId, data) {
    override fun convert(helper: MyBaseViewHolder, item: ArchType?) {
        helper.setText(R.id.itemAssetsSortTV, item!!.archType)
            .setText(R.id.itemSortFileNumberTV, item.archTypeCount)
    }
}
