/*
 * Shows a splash view that fades in over one second and only then chooses where to go. On first
 * run, or while no agreement is cached, it shows the consent dialog; otherwise it tries an
 * automatic login with cached credentials. Accepting consent stores a flag and joins the same
 * login path, while refusing ends the process. The login runs on the IO dispatcher inside the
 * activity's MainScope, which onDestroy cancels. Each outcome starts MainActivity or LoginActivity
 * and finishes the splash.
 */
package com.ja.fma.ui.login

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Window
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.appcompat.app.AppCompatActivity
import com.ja.fma.MainActivity
import com.ja.fma.R
import com.ja.fma.client.HttpClient
import com.ja.fma.utils.ACacheUtil
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.system.exitProcess

/**
 * Delegating to MainScope makes launch run on the main thread and ties it to the cancel in
 * onDestroy.
 */
class SplashActivity : AppCompatActivity(), CoroutineScope by MainScope() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, so this stays ahead of it.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val view = layoutInflater.inflate(R.layout.activity_splash, null)
        // Opacity goes from 0.3 to 1.0 over 1000 ms, and routing waits for the end, so the splash
        // lasts at least one second.
        val alphaAnimation = AlphaAnimation(0.3f, 1.0f)
        alphaAnimation.duration = 1000
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                getState()
            }

            override fun onAnimationStart(animation: Animation) {
            }

        })
        view.animation = alphaAnimation
        setContentView(view)
    }


    //自动登录
    private fun assetsLogin() {
        // Both cached user name and password must be non-empty; otherwise the user goes straight
        // to LoginActivity.
        if (!TextUtils.isEmpty(ACacheUtil.getUserName()) && !TextUtils.isEmpty(ACacheUtil.getPassword())) {
            launch {
                try {
                    // The request runs on IO, and the result resumes on the main thread so
                    // startActivity runs on the UI thread.
                    val loginResult = withContext(Dispatchers.IO) {
                        HttpClient.retrofitClient.login(
                            ACacheUtil.getUserName()!!,
                            ACacheUtil.getPassword()!!
                        )
                    }
                    if (loginResult.isSuccess) {
                        // On success the msg field of the result is kept as the session id.
                        ACacheUtil.setSessionId(loginResult.msg)
                        val intent = Intent(this@SplashActivity, MainActivity::class.java)
                        startActivity(intent)
                        finish()
                    } else {
                        val intent = Intent(this@SplashActivity, LoginActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                } catch (e: Exception) {
                    Log.e("error", e.message.toString())
                    // Cancellation from onDestroy is only logged, with no navigation; any other
                    // failure falls back to the login screen.
                    if (e !is CancellationException) {
                        startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
                        finish()
                    }
                }
            }
        } else {
            val intent = Intent(this@SplashActivity, LoginActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    private fun getState() {
        val sp = getSharedPreferences("FirstRun", Context.MODE_PRIVATE)
        val isFirst = sp.getBoolean("FIRST", true)
        if (isFirst) {
            // FIRST defaults to true and is cleared before the dialog shows, so later launches
            // rely on the agreed check below to show the dialog again.
            sp.edit().putBoolean("FIRST", false).apply()
            startDialog()
        } else {
            // An empty agreed value means consent was never given, so the dialog returns on every
            // launch until it is.
            if (TextUtils.isEmpty(ACacheUtil.getAgreed())) {
                startDialog()
            } else {
                //自动登录
                assetsLogin()
            }
        }
    }

    private fun startDialog() {
        SplashDialog(this).setListener(object : SplashDialog.DateListener {
            override fun handleResultTrue() {
                // Agreement is saved before login so later launches skip the dialog.
                ACacheUtil.setAgreed("true")
                assetsLogin()
            }

            override fun handleResultFalse() {
                finish()
                // Refusal ends the whole process, not just this activity.
                exitProcess(0)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }

}
