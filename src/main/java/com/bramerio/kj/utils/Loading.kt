/*
 * Builds a loading dialog with no title from the library's style and layout. Touching outside does
 * not dismiss it, but it stays cancelable by back.
 */
package com.bramerio.kj.utils

import android.app.Dialog
import android.content.Context
import android.view.Window

import com.bramerio.kj.R

/**
 * @Description 加载中对话框（返回时未显示，由调用者 show/dismiss）
 */
object Loading {
    @JvmStatic
    fun loadingDialog(context: Context): Dialog {
        val dialog = Dialog(context, R.style.dialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_loading)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }
}
