/*
 * Fills each inventory row with the item's archEcpid, archName and archlocation. InventoryAdapter
 * binds the same model and fields and adds a selection image.
 */
package com.ja.fma.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ja.fma.R
import com.ja.fma.model.InventoryAssets
import com.bramerio.kj.animation.MyBaseViewHolder

class AssetsAdapter(layoutResId: Int, data: List<InventoryAssets>) :
    BaseQuickAdapter<InventoryAssets, MyBaseViewHolder>(layoutResId, data) {
    /**
     * A null item throws at item!!.
     */
    override fun convert(helper: MyBaseViewHolder, item: InventoryAssets?) {
        helper.setText(R.id.itemEndAssetTrackCodeTV, item!!.archEcpid)
            .setText(R.id.itemEndAssetsNameTV, item.archName)
            .setText(R.id.itemStorageLocationTV, item.archlocation)
    }
}
