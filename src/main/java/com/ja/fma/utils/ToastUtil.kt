package com.ja.fma.utils

import android.content.Context
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.ja.fma.config.MyApplication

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
        Toast.makeText(getContext(), toastMessage, Toast.LENGTH_LONG).show()
    }

    @JvmStatic
    fun getString(stringId: Int): String {
        val string: String = getContext().getResources().getString(stringId)
        return string
    }

    @JvmStatic
    fun getColor(colorId: Int): Int {
        return ContextCompat.getColor(getContext(), colorId)
    }
}
