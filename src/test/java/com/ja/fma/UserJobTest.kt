/*
 * Robolectric tests of the signed-in user's screens. The first test logs in as zhangsan and starts
 * MainActivity. It taps the user area and checks the account and department shown, then the Intent
 * each entry row starts: user info, settings, two browser pages and a phone call. Last, it reads
 * the same user's details from a directly started UserInfoActivity. The second test logs in
 * through LoginActivity's form and taps logout on SetUpActivity. It then checks that the stored
 * login is gone and that LoginActivity is started, and that a fresh login screen has empty fields
 * and starts nothing by itself.
 */
package com.ja.fma

import android.Manifest
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.ja.fma.TestSupport.click
import com.ja.fma.TestSupport.nextStarted
import com.ja.fma.TestSupport.start
import com.ja.fma.TestSupport.waitFor
import com.ja.fma.ui.login.LoginActivity
import com.ja.fma.ui.main.SetUpActivity
import com.ja.fma.ui.main.UserInfoActivity
import com.ja.fma.utils.ACacheUtil
import com.ja.fma.utils.ToastUtil
import com.bramerio.kj.utils.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserJobTest {
    @Test
    fun mineTabShowsUserAndOpensItsEntries() {
        TestSupport.login("zhangsan", "zhang123")
        val controller = start(MainActivity::class.java)
        val main = controller.get()
        click(main.findViewById(R.id.userInfoRelative))
        val account = main.findViewById<TextView>(R.id.accountTV)
        // The account is checked through waitFor rather than at once, and the department is read
        // only after the account matches.
        waitFor { account.text.toString() == "zhangsan" }
        assertEquals("办公室", main.findViewById<TextView>(R.id.userDeptTV).text.toString())

        // Taps the row and returns the Intent started next; the !! fails the test with a
        // NullPointerException when the tap started nothing.
        fun opens(id: Int) = click(main.findViewById(id)).let { nextStarted(main)!! }
        assertEquals(UserInfoActivity::class.java.name, opens(R.id.ll_gerenziliao).component!!.className)
        assertEquals(SetUpActivity::class.java.name, opens(R.id.ll_setting).component!!.className)
        // Each agreement row must start ACTION_VIEW on a URL holding its own page key, e.g. the
        // privacy row's URL contains "index12".
        for ((id, page) in listOf(R.id.userPrivacyPolicy to "index12", R.id.userPageAgreement to "index11")) {
            val view = opens(id)
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertTrue(view.dataString!!.contains(page))
        }
        // CALL_PHONE is granted before the tap, and the test then expects ACTION_CALL to the fixed
        // service number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        click(main.findViewById(R.id.ll_kefurexian))
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val call = nextStarted(main)!!
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:0100-5550123", call.dataString)
        controller.destroy()

        // Started directly rather than through the row, and its fields are read only once the real
        // name "张三" is shown.
        val info = start(UserInfoActivity::class.java).get()
        fun text(id: Int) = info.findViewById<TextView>(id).text.toString()
        waitFor { text(R.id.tvUsername) == "张三" }
        assertEquals(listOf("13800000002", "zhangsan@example.com", "办公室"),
            listOf(text(R.id.tvPhone), text(R.id.tvEmail), text(R.id.tvBumen)))
    }

    @Test
    fun logOutClearsTheSavedLogin() {
        // Logs in through the form rather than TestSupport.login, so the saved login that logout
        // must clear comes from LoginActivity itself.
        val login = start(LoginActivity::class.java).get()
        login.findViewById<EditText>(R.id.loginAccount).setText("lisi")
        login.findViewById<EditText>(R.id.loginPassword).setText("lisi123")
        click(login.findViewById(R.id.loginBtn))
        waitFor { nextStarted(login) != null } // MainActivity

        val setUp = start(SetUpActivity::class.java).get()
        click(setUp.findViewById(R.id.setUpLogoutBtn))
        // Logout must clear every saved part: the session, name and password read through
        // ACacheUtil, and the userInfo object kept by SpUtil.
        assertNull(ACacheUtil.getSessionId())
        assertNull(ACacheUtil.getUserName())
        assertNull(ACacheUtil.getPassword())
        assertNull(SpUtil().getObject(ToastUtil.getContext(), "userInfo"))
        val toLogin = nextStarted(setUp)!!
        assertEquals(LoginActivity::class.java.name, toLogin.component!!.className)

        // Started with the very Intent that logout produced, so any extras it carries reach the
        // new login screen.
        val again = start(LoginActivity::class.java, toLogin).get()
        assertEquals("", again.findViewById<EditText>(R.id.loginAccount).text.toString())
        assertEquals("", again.findViewById<EditText>(R.id.loginPassword).text.toString())
        // After 300 ms and one waitFor pass, the fresh login screen must still have started no
        // activity, e.g. no MainActivity from the cleared login.
        Thread.sleep(300)
        waitFor { true }
        assertNull(nextStarted(again))
    }
}
