package com.ja.fma

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.ja.fma.TestSupport.click
import com.ja.fma.TestSupport.nextStarted
import com.ja.fma.TestSupport.start
import com.ja.fma.TestSupport.waitFor
import com.ja.fma.ui.login.LoginActivity
import com.ja.fma.ui.login.SplashActivity
import com.ja.fma.utils.ACacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
    @Test
    fun firstRunAgreeThenLogin() {
        val splash = start(SplashActivity::class.java).get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        click(dialog.findViewById(R.id.itemDialogDetermine))
        assertEquals("true", ACacheUtil.getApped())
        val toLogin = nextStarted(splash)!!
        assertEquals(LoginActivity::class.java.name, toLogin.component!!.className)

        val login = start(LoginActivity::class.java).get()
        login.findViewById<EditText>(R.id.loginAccount).setText("admin")
        login.findViewById<EditText>(R.id.loginPassword).setText("admin123")
        click(login.findViewById(R.id.loginBtn))
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, nextStarted(login)!!.component!!.className)
        assertEquals("admin", ACacheUtil.getUserName())
        assertEquals("管理员", ACacheUtil.getUserInfo().userName)
        assertTrue(ACacheUtil.getSessionId()!!.isNotEmpty())
    }
}
