/*
 * Binds each InventoryPerson to a row as three prefixed lines: inventoryDept, inventoryNumber and
 * pankuiNumber.
 */
package com.ja.fma.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ja.fma.R
import com.ja.fma.model.InventoryPerson
import com.bramerio.kj.animation.MyBaseViewHolder

class InventoryPersonAdapter(layoutResId: Int, data: MutableList<InventoryPerson>) : BaseQuickAdapter<InventoryPerson, MyBaseViewHolder>(layoutResId, data) {

    override fun convert(helper: MyBaseViewHolder, item: InventoryPerson) {
        // Each prefix is joined to its value by string concatenation, with the counts converted
        // through toString first.
        helper.setText(R.id.itemPersonOrderDeptTV,"盘点部门："+item.inventoryDept)
            .setText(R.id.itemInventoryNumberTV,"实盘数量："+item.inventoryNumber.toString())
            .setText(R.id.itemPanYingNumberTV,"盘亏数量："+item.pankuiNumber.toString())
    }

}
