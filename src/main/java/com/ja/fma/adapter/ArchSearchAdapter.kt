/*
 * Binds each ArchTypeInfo to one search-result row, writing archName, archNo, archEcpid, archType
 * and archLocation into five text views each time BaseQuickAdapter binds that row.
 */
package com.ja.fma.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ja.fma.R
import com.ja.fma.model.ArchTypeInfo
import com.bramerio.kj.animation.MyBaseViewHolder

class ArchSearchAdapter(layoutResId: Int, data: List<ArchTypeInfo>) :
    BaseQuickAdapter<ArchTypeInfo, MyBaseViewHolder>(layoutResId, data) {
    override fun convert(helper: MyBaseViewHolder, item: ArchTypeInfo) {
        helper.setText(R.id.itemAssetsSearchTV, item.archName)
            .setText(R.id.itemFileTrackCodeSearchTV, item.archNo)
            .setText(R.id.itemAssetTraceCodeSearchTV, item.archEcpid)
            .setText(R.id.itemArchTypeSearchTV, item.archType)
            .setText(R.id.itemSaveLocationSearchTV, item.archLocation)
    }

}
