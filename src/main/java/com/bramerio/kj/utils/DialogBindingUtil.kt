/*
 * Base for data-bound dialogs: the constructor builds a styled Dialog, sizes its window to wrap
 * content, inflates the subclass layout and shows it at once. The dialog is visible from the
 * moment of construction, so there is no separate show step.
 */
package com.bramerio.kj.utils

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.bramerio.kj.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * @Description dialog工具类
 */
abstract class DialogBindingUtil(activity: Activity) : CoroutineScope by MainScope() {
    var view: View? = null
    var dialog: Dialog?
    var dialogBinding: ViewDataBinding? = null

    init {

        //自定义样式
        dialog = Dialog(activity, R.style.dialogStyle)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(true)
        val window: Window? = dialog?.getWindow()
        val layoutParams: WindowManager.LayoutParams? = window?.getAttributes()
        layoutParams?.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.setAttributes(layoutParams)
        // getLayoutId is called from the base constructor, before the subclass's own property
        // initializers run, so an override must not depend on subclass fields.
        dialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                activity
            ), getLayoutId(), null, false
        )
        dialog?.setContentView(dialogBinding!!.root)
        dialog?.show()
    }

    protected abstract fun getLayoutId(): Int
    /**
     * Only hides the dialog; a subclass can override this to add its own cleanup.
     */
    open fun dialogDismiss() {
        dialog?.dismiss()
    }
}
