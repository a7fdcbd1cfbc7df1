/*
 * Lists TypeBean entries by typeName, one per row in dialogFileTypeTV. A null item throws at
 * item!!, so the list must hold no nulls.
 */
package com.ja.fma.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ja.fma.R
import com.ja.fma.model.TypeBean
import com.bramerio.kj.animation.MyBaseViewHolder

class FileTypeAdapter(layoutResId: Int, data: List<TypeBean>) :
    BaseQuickAdapter<TypeBean, MyBaseViewHolder>(layoutResId, data) {
    override fun convert(helper: MyBaseViewHolder, item: TypeBean?) {
        helper.setText(R.id.dialogFileTypeTV, item!!.typeName)
    }

}
