/*
 * Thin helpers that show toasts and look up strings and colours, all using the application context
 * from MyApplication.
 */
package com.ja.fma.utils

import android.content.Context
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.ja.fma.R
import com.ja.fma.config.MyApplication
import kotlin.coroutines.cancellation.CancellationException

/**
 * @Description Toast 工具类
 */
object ToastUtil {
    @JvmStatic
    fun getContext(): Context {
        return MyApplication.mContext()
    }

    @JvmStatic
    fun getInstance(): MyApplication? {
        return MyApplication.instance()
    }

    @JvmStatic
    fun toast(toastMessage: CharSequence?) {
        // Every toast uses the long duration; there is no short variant.
        Toast.makeText(getContext(), toastMessage, Toast.LENGTH_LONG).show()
    }

    /** Tells of a request that failed; one cancelled with its screen says nothing. */
    @JvmStatic
    fun toastRequestFailed(e: Exception) {
        if (e !is CancellationException) toast(getString(R.string.requestFailed))
    }

    @JvmStatic
    fun getString(stringId: Int): String {
        // Resolved against the application context, so it reflects the app configuration rather
        // than any single activity's.
        return getContext().getResources().getString(stringId)
    }

    @JvmStatic
    fun getColor(colorId: Int): Int {
        return ContextCompat.getColor(getContext(), colorId)
    }
}
