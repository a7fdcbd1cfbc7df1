/*
 * Binds inventory rows like AssetsAdapter and adds a selection image controlled by the
 * constructor's type, which is fixed for the adapter's lifetime.
 */
package com.ja.fma.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ja.fma.R
import com.ja.fma.model.InventoryAssets
import com.bramerio.kj.animation.MyBaseViewHolder

class InventoryAdapter(layoutResId: Int, data: List<InventoryAssets>, val type: Int) :
    BaseQuickAdapter<InventoryAssets, MyBaseViewHolder>(layoutResId, data) {

    override fun convert(helper: MyBaseViewHolder, item: InventoryAssets) {
        helper.setText(R.id.itemAssetsNameIV, item.archName)
            .setText(R.id.itemAssetsCodeIV, item.archEcpid)
            .setText(R.id.itemStorageLocationIV, item.archlocation)
        // A type of 0 calls setVisible(true) on selectCodeImg and a type of 1 calls
        // setGone(false); any other value leaves that image as the layout or a recycled holder
        // left it.
        when(type){
            0 ->{
                helper.setVisible(R.id.selectCodeImg, true)
            }
            1 ->{
                helper.setGone(R.id.selectCodeImg, false)
            }
        }
    }
}
