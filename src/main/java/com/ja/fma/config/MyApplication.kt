/*
 * Keeps the running Application in a static field set in onCreate. mContext() throws if called
 * before that, while instance() returns null.
 */
package com.ja.fma.config

import android.app.Application
import android.content.Context

/**
 * 应用入口，保存全局 Context 供 ToastUtil / ACacheUtil 使用
 */
class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this
    }

    companion object {
        private var application: MyApplication? = null

        @JvmStatic
        fun mContext(): Context = application!!.applicationContext

        @JvmStatic
        fun instance(): MyApplication? = application
    }
}
