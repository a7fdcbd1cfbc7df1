/*
 * Binds each InventoryOrder to one row of the supplied layout. Each row shows the creator name,
 * order number, creation time and the three counts checkTotal, yTotal and waitTotal.
 */
package com.ja.fma.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ja.fma.R
import com.ja.fma.model.InventoryOrder
import com.bramerio.kj.animation.MyBaseViewHolder

class InventoryCreateAdapter(layoutResId: Int, data: MutableList<InventoryOrder>) : BaseQuickAdapter<InventoryOrder, MyBaseViewHolder>(layoutResId, data) {

    override fun convert(helper: MyBaseViewHolder, item: InventoryOrder) {
        // All six setText calls chain on the same holder, and toString turns the counts into text
        // before they are bound.
        helper.setText(R.id.itemCreateDepartmentTV,item.createName)
            .setText(R.id.itemInventoryOrderTV,item.checkNo)
            .setText(R.id.itemCreateTimeTV,item.createTime)
            .setText(R.id.itemFileNumberToastTV,item.checkTotal.toString())
            .setText(R.id.itemInventoryAlreadyNumberTV,item.yTotal.toString())
            .setText(R.id.itemInventoryWaitNumberTV,item.waitTotal.toString())
    }

}
