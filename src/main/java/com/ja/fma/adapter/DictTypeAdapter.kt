/*
 * Lists SecrecyLevel entries, one dictLabel per row, writing into the same dialogFileTypeTV id
 * that FileTypeAdapter uses.
 */
package com.ja.fma.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ja.fma.R
import com.ja.fma.model.SecrecyLevel
import com.bramerio.kj.animation.MyBaseViewHolder

class DictTypeAdapter(layoutResId: Int, data: List<SecrecyLevel>) : BaseQuickAdapter<SecrecyLevel, MyBaseViewHolder>(layoutResId, data) {
    override fun convert(helper: MyBaseViewHolder, item: SecrecyLevel?) {
        helper.setText(R.id.dialogFileTypeTV, item!!.dictLabel)
    }

}
