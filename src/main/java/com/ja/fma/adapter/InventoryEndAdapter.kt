/*
 * Fills one row per InventoryAssets with a serial number, the asset's name, trace code, type,
 * location and department. It then sets a colored status label picked from detailStatus, and a
 * divider flag that depends on whether the row is the last one in data.
 */
package com.ja.fma.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ja.fma.R
import com.ja.fma.model.InventoryAssets
import com.bramerio.kj.animation.MyBaseViewHolder

class InventoryEndAdapter(private val context: Context, layoutResId: Int, data: MutableList<InventoryAssets>) : BaseQuickAdapter<InventoryAssets, MyBaseViewHolder>(layoutResId, data) {

    override fun convert(helper: MyBaseViewHolder, item: InventoryAssets?) {
        // The serial number is layoutPosition plus one, so the first row shows 1 and the fifth
        // shows 5.
        helper.setText(R.id.itemBuySerialNumber, (helper.layoutPosition + 1).toString())
            .setText(R.id.itemAssetsNameText, item!!.archName)
            .setText(R.id.itemAssetTraceCode, item.archEcpid)
            .setText(R.id.itemArchType,item.dictlabel)
            .setText(R.id.itemStorageLocationText,item.archlocation)
            .setText(R.id.itemDepartment,item.deptName)
        // detailStatus is compared as a string: "0", "1" and "2" each get their own label and
        // color, and any other value, null included, falls to the else branch.
        when(item.detailStatus){
            "0" ->{helper.setText(R.id.itemInventoryStatus, "盘点异常")
                helper.setTextColorContext(context, R.id.itemInventoryStatus, R.color.red)}
            "1" ->{helper.setText(R.id.itemInventoryStatus, "盘点正常")
                helper.setTextColorContext(context, R.id.itemInventoryStatus, R.color.green)}
            "2" ->{helper.setText(R.id.itemInventoryStatus,"盘盈")
                helper.setTextColorContext(context, R.id.itemInventoryStatus, R.color.textView_background)}
            else -> {helper.setText(R.id.itemInventoryStatus,"结果未知")
                helper.setTextColorContext(context, R.id.itemInventoryStatus, R.color.textView_background)}
        }
        // Passes false to setGone only when layoutPosition equals data.size minus one; with three
        // items, row 2 gets false and rows 0 and 1 get true.
        if (helper.layoutPosition==data.size-1){
            helper.setGone(R.id.itemInventoryEndOrderLine,false)
        }else{
            helper.setGone(R.id.itemInventoryEndOrderLine,true)
        }
    }

}
