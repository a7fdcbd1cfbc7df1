/*
 * Adds to BaseViewHolder a setter that resolves a colour resource through the given Context and
 * applies it to one TextView. It returns the holder, so calls can be chained.
 */
package com.bramerio.kj.animation

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder

/**
 * @Description 列表 ViewHolder，增加按颜色资源设置文字颜色
 */
open class MyBaseViewHolder(view: View) : BaseViewHolder(view) {

    fun setTextColorContext(context: Context, viewId: Int, colorRes: Int): MyBaseViewHolder {
        getView<TextView>(viewId).setTextColor(ContextCompat.getColor(context, colorRes))
        return this
    }
}
