package com.bramerio.kj.listener

import android.view.View

/**
 * @Description data binding 布局中的点击回调
 */
interface HandlerClickListener {
    fun handlerClick(view: View)
}
