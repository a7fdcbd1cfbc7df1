/*
 * Shows the current user's profile through data binding. initView wires the back arrow to finish,
 * sets the title and keeps the binding, and initData loads user info on an IO dispatcher and hands
 * info.user to the binding.
 */
package com.ja.fma.ui.main

import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.ja.fma.R
import com.ja.fma.client.Constant
import com.ja.fma.client.HttpClient
import com.ja.fma.databinding.ActivityUserInfoBinding
import com.ja.fma.utils.ACacheUtil
import com.ja.fma.utils.ToastUtil
import com.bramerio.kj.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserInfoActivity : BaseActivity() {
    private var userInfoBinding: ActivityUserInfoBinding? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_user_info
    }

    override fun initView() {
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener {
            finish()
        }
        findViewById<AppCompatTextView>(R.id.titleCenterText).text = ToastUtil.getString(R.string.userInfo)
        // Unlike the fragment's nullable cast, this cast throws if the binding is null or of
        // another type.
        userInfoBinding = viewDataBinding as ActivityUserInfoBinding
    }

    override fun initData() {
        // Sends the same user-info request as UserFragment. On failure it says so, and the bean
        // stays unset.
        launch {
            try {
                val info = withContext(Dispatchers.IO) {
                    HttpClient.retrofitClient.getUserInfo(Constant.Cookie + ACacheUtil.getSessionId())
                }
                // The safe call drops the result if the binding has not been set yet.
                userInfoBinding?.userInfoBean = info.user
            } catch (e: Exception) {
                Log.e("error", e.message.toString())
                ToastUtil.toastRequestFailed(e)
            }
        }
    }
}
