package com.ja.fma

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.ja.fma.client.HttpClient
import com.ja.fma.utils.ACacheUtil
import com.ja.fma.utils.ToastUtil
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** What the job tests share: the backend stand-in, the main looper, a logged-in session. */
object TestSupport {
    /** One backend stand-in per test JVM, since HttpClient reads the base URL once. */
    private var current: StubServer? = null
    val server: StubServer
        get() = current ?: StubServer.start(0).also { current = it; System.setProperty("fma.baseUrl", it.baseUrl()) }

    /** Runs [block] while the backend is down, as when the network fails; then a fresh one takes its port. */
    fun offline(block: () -> Unit) {
        val port = server.port()
        server.stop()
        try { block() } finally { current = StubServer.start(port) }
    }

    /** Does [action], then waits until the app has told of the failed request and shows no
     *  dialog but the one [action] returns, if any. */
    fun toldOfFailure(action: () -> Any?) {
        ShadowToast.reset()
        val kept = action()
        waitFor { ShadowToast.getTextOfLatestToast() == ToastUtil.getString(R.string.requestFailed)
            && ShadowDialog.getShownDialogs().none { it.isShowing && it !== kept } }
    }

    /** Lets the main looper run until [done] holds; requests finish on IO threads meanwhile. */
    fun waitFor(timeoutMs: Long = 8000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "not reached in time" }
            Thread.sleep(10)
        }
    }

    /** Logs in through the app's API client and keeps the session id as LoginActivity does. */
    fun login(user: String = "admin", password: String = "admin123"): String {
        server
        val session = runBlocking { HttpClient.retrofitClient.login(user, password) }.msg
        ACacheUtil.setSessionId(session)
        return session
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): ActivityController<T> {
        server
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** The next activity the app started from [activity]. */
    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
