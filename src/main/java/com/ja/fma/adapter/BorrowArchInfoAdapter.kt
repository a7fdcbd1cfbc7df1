/*
 * Binds each BorrowArchInfo row entirely from its nested arch object, filling name, ecpid, number,
 * type, archLevel and location. None of the six values are read from the item itself.
 */
package com.ja.fma.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ja.fma.R
import com.ja.fma.model.BorrowArchInfo
import com.bramerio.kj.animation.MyBaseViewHolder

class BorrowArchInfoAdapter(layoutResId: Int, data: List<BorrowArchInfo>) : BaseQuickAdapter<BorrowArchInfo, MyBaseViewHolder>(layoutResId, data) {
    override fun convert(helper: MyBaseViewHolder, item: BorrowArchInfo) {
        helper.setText(R.id.itemBorrowArchNameTV, item.arch.archName)
            .setText(R.id.itemArchTraceCodeTV, item.arch.archEcpid)
            .setText(R.id.itemFileTrackCodeTV, item.arch.archNo)
            .setText(R.id.itemArchTypeStatusTV, item.arch.archType)
            .setText(R.id.itemConfidentialityLevelTV, item.arch.archLevel)
            .setText(R.id.itemStorageLocationTV, item.arch.archLocation)
    }
}
