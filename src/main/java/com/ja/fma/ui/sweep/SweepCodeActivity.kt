/*
 * Shows an asset's details, fetched either by a scanned barcode value or by a numeric id that the
 * launching intent supplies. initView stores the intent extras and sets up the title bar, and
 * initData then uses the "type" extra to choose one of the two fetches. Each fetch shows the
 * loading view and sends the cached session cookie to the Retrofit client on the IO dispatcher.
 * The result is bound to assetInfo on the data binding, and the loading view is dismissed
 * afterwards.
 */
package com.ja.fma.ui.sweep

import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.ja.fma.R
import com.ja.fma.client.Constant
import com.ja.fma.client.HttpClient
import com.ja.fma.databinding.ActivitySweepCodeBinding
import com.ja.fma.model.ResultArch
import com.ja.fma.model.ResultSweep
import com.ja.fma.ui.SessionError
import com.ja.fma.utils.ACacheUtil
import com.ja.fma.utils.ToastUtil
import com.bramerio.kj.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SweepCodeActivity : BaseActivity() {
    /**
     * Only "archId" or "code" starts a fetch; null or any other value leaves the screen unfilled.
     */
    private var type: String? = null
    private var code: String? = null
    private var archId: Int? = null
    private var sweepCodeBinding: ActivitySweepCodeBinding? = null
    override fun initView() {
        // The cast relies on activity_sweep_code inflating to ActivitySweepCodeBinding.
        sweepCodeBinding = viewDataBinding as ActivitySweepCodeBinding

        val left = findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout)
        left.setOnClickListener { finish() }
        //标题
        val titleCenter = findViewById<AppCompatTextView>(R.id.titleCenterText)
        titleCenter.text = ToastUtil.getString(R.string.assetsInfo)

        type = intent.getStringExtra("type")
        // Null when the extra is absent; code!! then throws inside the IO block, and the inner
        // catch tells of the failed request.
        code = intent.getStringExtra("code")
        // Defaults to 0 when the extra is absent, so archId!! never throws and a request for id 0
        // is sent.
        archId = intent.getIntExtra("archId", 0)

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sweep_code
    }

    override fun initData() {

        // There is no else branch, so an unmatched type does nothing.
        when (type) {
            "archId" -> {
                getArchInfoByArchId()
            }

            "code" -> {
                //code ：条码扫描后返回的值用于获取资产信息
                getArchInfoByCode()

            }
        }

    }

    private fun getArchInfoByCode() {

        launch {
            try {
                loading?.show()

                try {
                    val sweep: ResultSweep = withContext(Dispatchers.IO) {
                        //(本人登录后，用户jssionId 连接着用户信息，登录过期时需要进行切换登录)
                        val sessionId = Constant.Cookie + ACacheUtil.getSessionId()
                        HttpClient.retrofitClient.queryCode(sessionId, code!!)
                    }
                    // Success binds the asset, a session error sends the user to login, and any
                    // other outcome toasts the server's message.
                    if (sweep.isSuccess) {
                        sweepCodeBinding?.assetInfo = sweep.arch
                    } else if (sweep.isSessionError) {
                        SessionError().intentLogin(this@SweepCodeActivity)
                    } else {
                        ToastUtil.toast(sweep.message)
                    }
                } catch (e: Exception) {
                    Log.e("TAG", e.message.toString())
                    ToastUtil.toastRequestFailed(e)
                }

                // Placed after the inner try, so the loading view closes on both success and
                // request failure.
                loading?.dismiss()
            } catch (e: Exception) {
                Log.e("error", e.message.toString())
            }
        }
    }

    private fun getArchInfoByArchId() {
        launch {
            try {
                loading?.show()

                try {
                    val archDetail: ResultArch = withContext(Dispatchers.IO) {
                        val sessionId = Constant.Cookie + ACacheUtil.getSessionId()
                        HttpClient.retrofitClient.getArchDetailById(
                            sessionId,
                            archId!!
                        )
                    }
                    // This path binds tArchDetail directly and has no session-error or message
                    // branch.
                    sweepCodeBinding?.assetInfo = archDetail.tArchDetail //注意：databinding赋值方式
                } catch (e: Exception) {
                    Log.e("TAG", e.message.toString())
                    ToastUtil.toastRequestFailed(e)
                }

                loading?.dismiss()
            } catch (e: Exception) {
                Log.e("error", e.message.toString())
            }
        }
    }
}
