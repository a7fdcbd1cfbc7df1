/*
 * Shows the login screen and signs the user in against the server. On start, initView reads the
 * cached account and password and logs in at once when both are non-empty; otherwise it puts the
 * cached values into the two fields. Typed input reaches login through assetsLogin, from the login
 * button or the Enter key on the password field. login runs both network calls on the IO
 * dispatcher, caches the session, name and password only after a successful result, then fetches
 * user info with that session and opens MainActivity.
 */
package com.ja.fma.ui.login

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.ja.fma.MainActivity
import com.ja.fma.R
import com.ja.fma.client.Constant
import com.ja.fma.client.HttpClient
import com.ja.fma.databinding.ActivityLoginBinding
import com.ja.fma.utils.ACacheUtil
import com.ja.fma.utils.ToastUtil
import com.bramerio.kj.base.BaseOrientationActivity
import com.bramerio.kj.listener.HandlerClickListener
import com.bramerio.kj.utils.DateTimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginActivity : BaseOrientationActivity(), HandlerClickListener {

    /**
     * Hold the last account and password, first from the cache and then from trimmed input;
     * assetsLogin overwrites both on each attempt.
     */
    private var account: String? = null
    private var password: String? = null
    private var loginBinding: ActivityLoginBinding? = null

    override fun initData() {
        // The cast relies on getLayoutId supplying the login layout; setting click routes the
        // layout's click bindings to handlerClick.
        loginBinding = viewDataBinding as ActivityLoginBinding
        loginBinding!!.click = this

        val leftLayout: LinearLayoutCompat = findViewById(R.id.commonLeftLinearLayout)
        leftLayout.visibility = View.GONE

        val titleTextView: AppCompatTextView = findViewById(R.id.titleCenterText)
        titleTextView.text = getString(R.string.login)
    }

    override fun initView() {
        account = ACacheUtil.getUserName()
        password = ACacheUtil.getPassword()

        // Both values must be non-empty to log in automatically; a cached account with no password
        // only prefills the fields and waits for input.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
            login(account!!, password!!)
        } else {
            val loginAccount: EditText = findViewById(R.id.loginAccount)
            loginAccount.setText(account)

            val loginPassword: EditText = findViewById(R.id.loginPassword)
            loginPassword.setText(password)
        }

        val displayPassword: CheckBox = findViewById(R.id.displayPassword)
        // Checked shows the password as plain text, unchecked masks it again.
        displayPassword.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                val password: EditText = findViewById(R.id.loginPassword)
                password.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                val password: EditText = findViewById(R.id.loginPassword)
                password.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }

        val loginPassword: EditText = findViewById(R.id.loginPassword)
        loginPassword.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                assetsLogin()
                return@setOnKeyListener true
            }
            false
        }
    }

    override fun handlerClick(view: View) {
        when (view.id) {
            // Despite the id, this branch clears the account field.
            R.id.deletePassword -> {
                val loginAccount: EditText = findViewById(R.id.loginAccount)
                loginAccount.setText("")
            }
            R.id.loginBtn -> assetsLogin()
            R.id.loginPrivacyPolicy -> {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                // The current time in yyyyMMddHHmmss form (14 digits) is appended as parameter a,
                // so each opening yields a different URL.
                val url =
                    "http://203.0.113.10:8058/wyn/filemanager/index12.html?a=" + DateTimeUtils().getNowDateTime(
                        "yyyyMMddHHmmss"
                    )
                val data = Uri.parse(url)
                intent.data = data
                startActivity(intent)
            }
            R.id.loginServiceAgreement -> {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val url =
                    "http://203.0.113.10:8058/wyn/filemanager/index11.html?a=" + DateTimeUtils().getNowDateTime(
                        "yyyyMMddHHmmss"
                    )
                val data = Uri.parse(url)
                intent.data = data
                startActivity(intent)
            }
        }
    }

    /**
     * Both fields are trimmed before checking, so input of only spaces counts as empty and shows a
     * toast without sending any request.
     */
    private fun assetsLogin() {
        val loginAccount: EditText = findViewById(R.id.loginAccount)
        account = loginAccount.text.toString().trim()

        val loginPassword: EditText = findViewById(R.id.loginPassword)
        password = loginPassword.text.toString().trim()

        if (TextUtils.isEmpty(account)) {
            ToastUtil.toast("用户名不能为空")
            return
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtil.toast("用户密码不能为空")
            return
        }

        login(account!!, password!!)
    }

    private fun login(
        account: String,
        password: String
    ) {
        // The UI work between the two withContext blocks runs back on the scope's own dispatcher,
        // not on IO.
        launch {
            loading?.show()

            try {
                val loginResult = withContext(Dispatchers.IO) {
                    HttpClient.retrofitClient.login(
                        account,
                        password
                    )
                }
                // On success the msg field carries the session id, which is cached next.
                if (!loginResult.isSuccess) {
                    ToastUtil.toast(loginResult.msg)
                } else {
                    ACacheUtil.setSessionId(loginResult.msg)
                    ACacheUtil.setUserName(account)
                    ACacheUtil.setPassword(password)

                    val userInfoResult = withContext(Dispatchers.IO) {
                        // The header value is Constant.Cookie followed by the stored session id,
                        // so setSessionId above must run first.
                        val sessionId = Constant.Cookie + ACacheUtil.getSessionId()
                        HttpClient.retrofitClient.getUserInfo(sessionId)
                    }
                    ACacheUtil.setUserInfo(userInfoResult.user)
                    val intent = Intent(this@LoginActivity, MainActivity::class.java)
                    startActivity(intent)
                }
            } catch (e: Exception) {
                Log.e("error", e.message.toString())
                ToastUtil.toastRequestFailed(e)
            }
            // Placed after the try/catch so the loading dialog closes on success, failure and
            // exception alike.
            loading?.dismiss()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            // A repeatCount of 0 limits AppExit to the first event of a held key; the event is
            // still passed to super afterwards.
            if (event != null && event.repeatCount == 0) {
                myActivityManager?.AppExit()
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }
}
