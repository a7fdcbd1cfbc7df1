/*
 * Renders one lending record per row: lendPerson, instanceId, start and end dates, plus a status
 * label derived from lendStatus.
 */
package com.ja.fma.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ja.fma.R
import com.ja.fma.model.BorrowAndReturn
import com.bramerio.kj.animation.MyBaseViewHolder

class BorrowAndReturnRecordAdapter(layoutResId: Int, data: List<BorrowAndReturn>) :
    BaseQuickAdapter<BorrowAndReturn, MyBaseViewHolder>(layoutResId, data) {
    override fun convert(helper: MyBaseViewHolder, item: BorrowAndReturn?) {
        helper.setText(R.id.itemBorrowerTV, item!!.lendPerson)
            .setText(R.id.itemProcessInstanceIDTV, item.instanceId)
            .setText(R.id.itemBorrowStartDataTV, item.startDate)
            .setText(R.id.itemBorrowEndDataTV, item.endDate)
        // A lendStatus of "0" shows 借出 (lent) and "1" shows 归还 (returned); any other value, null
        // included, sets no status text.
        if(item.lendStatus == "0"){
            helper.setText(R.id.itemReturnStatusTV, "借出")
        }else if(item.lendStatus == "1" ){
            helper.setText(R.id.itemReturnStatusTV, "归还")
        }
    }
}
