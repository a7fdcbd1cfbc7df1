/*
 * Builds a consent dialog whose text has two colored, tappable ranges that open web pages through
 * an ACTION_VIEW intent. The binding from DialogBindingUtil is cast to the splash layout binding
 * and given this object as click handler, so button taps arrive in handlerClick. There each choice
 * is reported to the DateListener set through setListener, then the dialog is dismissed. The
 * listener is optional; without one the buttons only dismiss.
 */
package com.ja.fma.ui.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ja.fma.R
import com.ja.fma.databinding.DialogSplashLayoutBinding
import com.ja.fma.utils.ToastUtil
import com.bramerio.kj.listener.HandlerClickListener
import com.bramerio.kj.utils.DateTimeUtils
import com.bramerio.kj.utils.DialogBindingUtil

class SplashDialog(val activity: Activity) : DialogBindingUtil(activity),
    HandlerClickListener {
    private var dialogSplashBinding: DialogSplashLayoutBinding
    private var listener: DateListener? = null

    init {
        // The cast holds only while getLayoutId returns the layout that generates
        // DialogSplashLayoutBinding; change both together.
        dialogSplashBinding = dialogBinding as DialogSplashLayoutBinding
        dialogSplashBinding.click = this
        setView()
    }

    interface DateListener {
        fun handleResultTrue()
        fun handleResultFalse()
    }

    /**
     * Returns the dialog so the caller can chain this onto the constructor.
     */
    fun setListener(listener: DateListener): SplashDialog {
        this.listener = listener
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_splash_layout
    }

    private fun setView() {
        val linkColor = ForegroundColorSpan(
            ToastUtil.getColor(R.color.mainBgColor)
        )
        val style = SpannableStringBuilder()
        style.append(ToastUtil.getString(R.string.dialogSplashAppend10))
        // Covers characters 11 to 15 of the string resource, since end index 16 is exclusive; the
        // offsets must follow any change to that text.
        style.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                // Appending the current time in yyyyMMddHHmmss form makes the URL differ each
                // second.
                val contentUrl =
                    Uri.parse("http://203.0.113.10:8058/wyn/filemanager/index11.html?a=" +
                            DateTimeUtils().getNowDateTime("yyyyMMddHHmmss"))
                intent.data = contentUrl
                activity.startActivity(intent)

            }
        }, 11, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        style.setSpan(linkColor, 11, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        style.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val contentUrl =
                    Uri.parse("http://203.0.113.10:8058/wyn/filemanager/index12.html?a=" +
                            DateTimeUtils().getNowDateTime("yyyyMMddHHmmss"))
                intent.data = contentUrl
                activity.startActivity(intent)
            }
        }, 18, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A new span with the same color is needed because attaching one span object again would
        // only move it to this range.
        style.setSpan(ForegroundColorSpan(linkColor.foregroundColor), 18, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod, taps on the ClickableSpan ranges would not fire.
        dialogSplashBinding.itemDialogContent.movementMethod = LinkMovementMethod.getInstance()
        dialogSplashBinding.itemDialogContent.setText(style)
    }

    override fun handlerClick(view: View) {
        when (view.id) {
            R.id.itemDialogCancel -> {
                // The listener runs first; on cancel the splash handler exits the process, so
                // dialogDismiss may never run.
                listener?.handleResultFalse()
                dialogDismiss()
            }
            R.id.itemDialogDetermine -> {
                listener?.handleResultTrue()
                dialogDismiss()
            }
        }
    }
}
