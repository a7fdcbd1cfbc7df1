/*
 * Locks every subclass screen to portrait.
 */
package com.bramerio.kj.base

import android.content.pm.ActivityInfo
import android.os.Bundle

/**
 * @Description 竖屏 Activity 基类：成员同 BaseOrientationActivity，界面固定为竖屏
 */
abstract class BaseActivity : BaseOrientationActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the parent's setup already runs with portrait requested.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
    }
}
