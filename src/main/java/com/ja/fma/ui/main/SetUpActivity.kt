/*
 * Settings screen: the back control closes it, and the logout button clears the cached session id,
 * user name, password and user info, then starts LoginActivity at the root of a fresh task.
 */
package com.ja.fma.ui.main

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.ja.fma.R
import com.ja.fma.ui.login.LoginActivity
import com.ja.fma.utils.ACacheUtil

/**
 * 设置：退出登录
 */
class SetUpActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_up)
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener { finish() }
        findViewById<AppCompatTextView>(R.id.titleCenterText).text = getString(R.string.setUp)
        findViewById<Button>(R.id.setUpLogoutBtn).setOnClickListener {
            ACacheUtil.deleteSessionId()
            ACacheUtil.deleteUserName()
            ACacheUtil.deletePassword()
            ACacheUtil.deleteUserInfo()
            // NEW_TASK together with CLEAR_TASK drops every activity already in the task, so Back
            // from the login screen cannot return to screens opened while logged in.
            startActivity(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        }
    }
}
