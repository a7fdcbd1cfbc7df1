/*
 * Shows the signed-in user's login name and department, and routes taps on its rows to other
 * screens, browser pages or an EventBus event. initDataView registers the fragment with EventBus,
 * makes it the binding's click handler, then loads user info on an IO dispatcher with a cookie
 * built from the cached session id. A tap on the ll_kefurexian row posts an event of type 5, and
 * an event of type 6 arriving on the main thread starts a phone call. The registration made in
 * initDataView is removed in onDestroy.
 */
package com.ja.fma.ui.main

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import com.ja.fma.MainActivity
import com.ja.fma.R
import com.ja.fma.client.Constant
import com.ja.fma.client.HttpClient
import com.ja.fma.databinding.FragmentUserLayoutBinding
import com.ja.fma.utils.ACacheUtil
import com.ja.fma.utils.ToastUtil
import com.bramerio.kj.base.BaseFragment
import com.bramerio.kj.event.EventMessage
import com.bramerio.kj.listener.HandlerClickListener
import com.bramerio.kj.utils.DateTimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserFragment : BaseFragment(), HandlerClickListener {
    /**
     * Used as the Context for the in-app screens; the nullable cast allows a null host but throws
     * if the host is another activity type.
     */
    private var mainActivity: MainActivity? = null
    private var userBinding: FragmentUserLayoutBinding? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_user_layout
    }

    override fun setOnCreate() {
        mainActivity = activity as MainActivity?
    }

    override fun initDataView() {
        // 注册事件
        EventBus.getDefault().register(this)
        userBinding = fragmentDataBinding as FragmentUserLayoutBinding?
        userBinding!!.click = this
        // Must run after userBinding is set, because initData dereferences it with a non-null
        // assertion.
        initData()

    }

    private fun initData() {
        // After a failed request the views keep whatever text they already had.
        launch {
            try {
                val info = withContext(Dispatchers.IO) {
                    // The cookie value is Constant.Cookie with the cached session id appended.
                    HttpClient.retrofitClient.getUserInfo(Constant.Cookie + ACacheUtil.getSessionId())
                }
                // Any exception thrown while reading the response lands in the same catch as a
                // network failure.
                userBinding!!.accountTV.text = info.user.loginName
                userBinding!!.userDeptTV.text = info.user.dept.deptName
            } catch (e: Exception) {
                // A null exception message is logged as the text "null".
                Log.e("error", e.message.toString())
                ToastUtil.toastRequestFailed(e)
            }
        }
    }

    /**
     * Ids not matched below are ignored.
     */
    override fun handlerClick(view: View) {
        when (view.id) {
            R.id.userPrivacyPolicy -> {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val contentUrl =
                    Uri.parse("http://203.0.113.14:8058/wyn/filemanager/index12.html?a=" + DateTimeUtils().getNowDateTime("yyyyMMddHHmmss"))
                intent.data = contentUrl
                startActivity(intent)
            }
            R.id.ll_kefurexian -> {
                // This fragment's own subscriber ignores type 5; it reacts only to type 6.
                EventBus.getDefault().post(EventMessage(5, "请求权限"))
            }
            R.id.userPageAgreement -> {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val contentUrl =
                    Uri.parse("http://203.0.113.14:8058/wyn/filemanager/index11.html?a=" + DateTimeUtils().getNowDateTime("yyyyMMddHHmmss"))
                intent.data = contentUrl
                startActivity(intent)
            }
            R.id.ll_setting -> {
                startActivity(Intent(mainActivity, SetUpActivity::class.java))
            }
            R.id.ll_gerenziliao -> {
                startActivity(Intent(mainActivity, UserInfoActivity::class.java))
            }
        }

    }

    /**
     * MAIN delivery runs the handler on the UI thread, where startActivity is called; types other
     * than 6 do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventMethod(msg: EventMessage<String>) {
        when (msg.type) {
            6 -> {
                // ACTION_CALL needs the CALL_PHONE permission; without it startActivity throws a
                // SecurityException.
                val intent = Intent(Intent.ACTION_CALL) //直接拨打电话
                intent.data = Uri.parse("tel:" + "0100-5550123")
                startActivity(intent)
            }
        }
    }

    override fun onDestroy() {
        // Balances the register call in initDataView.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
