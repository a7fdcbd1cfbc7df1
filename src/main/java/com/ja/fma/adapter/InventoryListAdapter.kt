/*
 * Binds each InventoryOrder to a list row showing the creator, order number, department and start
 * and end times, and turns the checkType and profit codes into text labels. It also registers
 * inventoryEndRelative as a clickable child, so taps on it reach the adapter's child-click
 * listener.
 */
package com.ja.fma.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ja.fma.R
import com.ja.fma.model.InventoryOrder
import com.bramerio.kj.animation.MyBaseViewHolder

class InventoryListAdapter(val context: Context, layoutResId: Int, data: MutableList<InventoryOrder>) : BaseQuickAdapter<InventoryOrder, MyBaseViewHolder>(layoutResId, data) {

    override fun convert(helper: MyBaseViewHolder, item: InventoryOrder) {
        helper.setText(R.id.itemInventoryCreateDepartmentTV, item.createName)
            .setText(R.id.itemInventoryOrderTV, item.checkNo)
            .setText(R.id.itemInventoryDepartmentTV,item.checkName)
            .setText(R.id.itemStartDataTV,item.createTime)
            .setText(R.id.itemEndDataTV,item.checkTime)
        // Only "0" and "1" set the type label; any other checkType leaves that view's text as it
        // was.
        if(item.checkType == "0"){
            helper.setText(R.id.itemInventoryTypeTV,"账物盘点")
        }else if(item.checkType == "1"){
            helper.setText(R.id.itemInventoryTypeTV,"实物盘点")
        }
        // A profit of "1" or "0" sets both the text and the color; any other value changes
        // neither.
        if(item.profit == "1"){
            helper.setText(R.id.itemInventoryResultsTV,"盘点正常")
            helper.setTextColorContext(context, R.id.itemInventoryResultsTV, R.color.mainBgColor)
        } else if (item.profit=="0"){
            helper.setText(R.id.itemInventoryResultsTV,"盘点异常")
            helper.setTextColorContext(context, R.id.itemInventoryResultsTV, R.color.red)
        }
        helper.addOnClickListener(R.id.inventoryEndRelative)
    }

}
