/*
 * Exercises the splash, agreement and login flow against the stub server. splash() starts
 * SplashActivity and moves the main looper forward two seconds, so work posted with a delay after
 * start gets to run. opened() waits until an activity has been started and takes its intent. The
 * tests choose which path the splash takes by setting the agreement, credentials and the
 * "FirstRun" preference directly, then read back what login stored through ACacheUtil.
 */
package com.ja.fma

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.widget.EditText
import android.widget.TextView
import com.ja.fma.TestSupport.click
import com.ja.fma.TestSupport.nextStarted
import com.ja.fma.TestSupport.start
import com.ja.fma.TestSupport.waitFor
import com.ja.fma.ui.borrow.BorrowRecordActivity
import com.ja.fma.ui.login.LoginActivity
import com.ja.fma.ui.login.SplashActivity
import com.ja.fma.utils.ACacheUtil
import com.ja.fma.utils.ToastUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginJobTest {
    private fun opened(a: Activity): String? {
        // Requests run on other threads, so this waits before taking the intent; nextStarted also
        // consumes it.
        waitFor { shadowOf(a).peekNextStartedActivity() != null }
        return nextStarted(a)!!.component?.className
    }

    private fun splash(): SplashActivity {
        val splash = start(SplashActivity::class.java).get()
        // idleFor runs every task posted to the main looper that is due within the next two
        // seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return splash
    }

    @Test
    fun firstRunAgreeThenLogin() {
        val splash = splash()
        // On a first run the splash shows the agreement dialog.
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        val content = dialog.findViewById<TextView>(R.id.itemDialogContent)
        assertEquals(ToastUtil.getString(R.string.dialogSplashAppend10), content.text.toString())
        val text = content.text as Spanned
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java)
        // The content carries exactly two clickable spans, in this order.
        assertEquals(listOf("用户协议书", "隐私权政策"),
            spans.map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() })
        // The first span opens an ACTION_VIEW intent for the agreement page.
        spans[0].onClick(content)
        val view = nextStarted(splash)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertTrue(view.dataString!!.contains("index11.html"))

        // Agreeing stores "true" and moves on to LoginActivity.
        click(dialog.findViewById(R.id.itemDialogDetermine))
        assertEquals("true", ACacheUtil.getAgreed())
        assertEquals(LoginActivity::class.java.name, nextStarted(splash)!!.component!!.className)
        // second start: the choice is kept, no dialog again
        assertEquals(LoginActivity::class.java.name, opened(splash()))
        // getShownDialogs counts every dialog shown during the test, so 1 means the second start
        // showed none.
        assertEquals(1, ShadowDialog.getShownDialogs().size)

        val login = start(LoginActivity::class.java).get()
        login.findViewById<EditText>(R.id.loginAccount).setText("admin")
        login.findViewById<EditText>(R.id.loginPassword).setText("admin123")
        // This is a real login through the stub server.
        click(login.findViewById(R.id.loginBtn))
        assertEquals(MainActivity::class.java.name, opened(login))
        // A successful login caches the account name, the user info from the server and a
        // non-empty session id.
        assertEquals("admin", ACacheUtil.getUserName())
        assertEquals("管理员", ACacheUtil.getUserInfo().userName)
        assertTrue(ACacheUtil.getSessionId()!!.isNotEmpty())
    }

    @Test
    fun loginRulesAndControls() {
        val login = start(LoginActivity::class.java).get()
        val account = login.findViewById<EditText>(R.id.loginAccount)
        val password = login.findViewById<EditText>(R.id.loginPassword)
        // The empty fields are rejected in order, account first then password, and no screen is
        // started.
        click(login.findViewById(R.id.loginBtn))
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast())
        account.setText("admin")
        click(login.findViewById(R.id.loginBtn))
        assertEquals("用户密码不能为空", ShadowToast.getTextOfLatestToast())
        assertNull(nextStarted(login))
        password.setText("wrong")
        click(login.findViewById(R.id.loginBtn))
        // The server's own error message is shown, and no session is stored.
        waitFor { ShadowToast.getTextOfLatestToast() == "用户不存在/密码错误" }
        assertNull(nextStarted(login))
        assertNull(ACacheUtil.getSessionId())

        // Each tap toggles the password between shown and hidden.
        click(login.findViewById(R.id.displayPassword))
        assertTrue(password.transformationMethod is HideReturnsTransformationMethod)
        click(login.findViewById(R.id.displayPassword))
        assertTrue(password.transformationMethod is PasswordTransformationMethod)
        click(login.findViewById(R.id.deletePassword))
        assertEquals("", account.text.toString())
        // Each link opens an ACTION_VIEW intent whose data names its page.
        for ((id, page) in listOf(R.id.loginPrivacyPolicy to "index12", R.id.loginServiceAgreement to "index11")) {
            click(login.findViewById(id))
            val view = nextStarted(login)!!
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertTrue(view.dataString!!.contains(page))
        }
    }

    @Test
    fun autoLoginWithSavedAccount() {
        // Saved credentials, agreement, and FIRST set to false together let the splash log in by
        // itself with no dialog.
        ACacheUtil.setUserName("admin")
        ACacheUtil.setPassword("admin123")
        ACacheUtil.setAgreed("true")
        ToastUtil.getContext().getSharedPreferences("FirstRun", Context.MODE_PRIVATE)
            .edit().putBoolean("FIRST", false).commit()
        assertEquals(MainActivity::class.java.name, opened(splash()))
        assertNull(ShadowDialog.getLatestDialog())
        // With a bad saved password the automatic login fails, and the splash opens LoginActivity.
        ACacheUtil.setPassword("bad")
        assertEquals(LoginActivity::class.java.name, opened(splash()))
        // LoginActivity logs in by itself too, once: MainActivity is started once
        ACacheUtil.setPassword("admin123")
        val login = start(LoginActivity::class.java).get()
        assertEquals(MainActivity::class.java.name, opened(login))
        // The sleep gives a possible second login request time to finish on its thread. waitFor
        // then idles the looper once to deliver it, and the null check proves no second
        // MainActivity start happened.
        Thread.sleep(300)
        waitFor { true }
        assertNull(nextStarted(login))
        // No answer from the server: the login screen opens
        TestSupport.offline { assertEquals(LoginActivity::class.java.name, opened(splash())) }
    }

    @Test
    fun expiredSessionOpensLogin() {
        ACacheUtil.setSessionId("BOGUS")
        // A session the server rejects must send the borrow screen to LoginActivity.
        assertEquals(LoginActivity::class.java.name, opened(start(BorrowRecordActivity::class.java).get()))
    }
}
