/*
 * Starts LoginActivity from the given activity, leaving that activity open underneath.
 */
package com.ja.fma.ui

import android.app.Activity
import android.content.Intent
import com.ja.fma.ui.login.LoginActivity

class SessionError {
    fun intentLogin(activity: Activity) {
        activity.startActivity(Intent(activity, LoginActivity::class.java))
    }
}
