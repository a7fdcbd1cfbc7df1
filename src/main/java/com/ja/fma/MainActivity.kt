/*
 * Runs the app's main screen, with two bottom tabs that swap a home fragment and a user fragment
 * inside one frame, plus a scan entry. The scan entry asks for camera and storage permissions,
 * opens the QR capture screen and forwards the scanned text to SweepCodeActivity. Each tab switch
 * first hides both fragments in one transaction, then adds or shows the chosen one in a second
 * transaction. EventBus message type 5 requests the call-phone permission and answers a grant with
 * a type 6 message. Pressing back twice within 2000 ms exits the app.
 */
package com.ja.fma

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ja.fma.databinding.ActivityMainBinding
import com.ja.fma.ui.main.HomeFragment
import com.ja.fma.ui.main.UserFragment
import com.ja.fma.ui.sweep.SweepCodeActivity
import com.ja.fma.utils.ToastUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import com.yzq.zxinglibrary.android.CaptureActivity
import com.bramerio.kj.base.BaseActivity
import com.bramerio.kj.event.EventMessage
import com.bramerio.kj.listener.HandlerClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity(), HandlerClickListener {

    /**
     * Used only for the CALL_PHONE request in eventComing; applyPermissions builds its own
     * RxPermissions instance.
     */
    private var rxPermissions: RxPermissions? = null
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private var mExitTime: Long = 0
    /**
     * Each fragment is created on its first selection and then reused, so null means it has not
     * been added to homeFrame yet.
     */
    private var homeFragment: HomeFragment? = null
    private var userFragment: UserFragment? = null
    private var mainBinding: ActivityMainBinding? = null
    /**
     * Request code for the capture screen. It stays 0, and onActivityResult matches against this
     * same field, so the sender and the receiver agree.
     */
    private var requestBackCode = 0

    override fun initView() {
        // This registration is balanced by the unregister call in onDestroy.
        EventBus.getDefault().register(this)
        mainActivity = this
        rxPermissions = RxPermissions(this)
        // The cast throws ClassCastException if viewDataBinding is not an ActivityMainBinding.
        mainBinding = viewDataBinding as ActivityMainBinding
        mainBinding?.click = this
        // Selects the home tab at start. selectStyle compares views by identity, and this is the
        // same instance its first branch looks up.
        handlerClick(findViewById<RelativeLayout>(R.id.homePageRelative))
    }

    override fun initData() {
        // The scan entry has its own click listener, so it asks for permissions and does not go
        // through tab switching.
        findViewById<RelativeLayout>(R.id.homeTraceCodeLinear).setOnClickListener {
            applyPermissions()
        }
    }

    override fun handlerClick(view: View) {
        // Hiding comes first, so a view that matches neither branch of selectStyle leaves both
        // fragments hidden.
        goneFragment()
        selectStyle(view)
    }

    /** 选择底部状态 */
    private fun selectStyle(linearId: View) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The when compares against freshly looked-up views. A View uses reference equality, so
        // only the exact tab view matches.
        when(linearId){
            findViewById<RelativeLayout>(R.id.homePageRelative) -> {//首页
                // Resets both tabs to gray first, so only the tab chosen here is colored.
                setClickColor()
                findViewById<ImageView>(R.id.homeStartImg).setImageResource(R.mipmap.home_tab_select_main_color)
                findViewById<TextView>(R.id.homeStartTV).setTextColor(ContextCompat.getColor(this, R.color.mainBgColor))
                // On the first home selection the fragment is added to homeFrame. Later selections
                // show the instance that goneFragment hid, so no second copy is stacked.
                if (homeFragment == null) {
                    homeFragment = HomeFragment()
                    fragmentTransaction.add(R.id.homeFrame, homeFragment!!)
                } else {
                    fragmentTransaction.show(homeFragment!!)
                }
                // This commit is queued after the one in goneFragment, and queued transactions run
                // in order, so the hide runs before this show.
                fragmentTransaction.commit()
            }

            findViewById<RelativeLayout>(R.id.userInfoRelative) -> {//我的
                setClickColor()
                findViewById<ImageView>(R.id.homeEndImg).setImageResource(R.mipmap.home_tab_user_main_color)
                findViewById<TextView>(R.id.homeEndTV).setTextColor(ContextCompat.getColor(this, R.color.mainBgColor))
                if (userFragment == null) {
                    userFragment = UserFragment()
                    fragmentTransaction.add(R.id.homeFrame, userFragment!!)
                } else {
                    fragmentTransaction.show(userFragment!!)
                }
                fragmentTransaction.commit()
            }
        }
    }

    /** 重置选择颜色 */
    private fun setClickColor() {
        findViewById<ImageView>(R.id.homeStartImg).setImageResource(R.mipmap.home_tab_select_gray)
        findViewById<TextView>(R.id.homeStartTV).setTextColor(ContextCompat.getColor(this, R.color.textColor))
        findViewById<ImageView>(R.id.homeEndImg).setImageResource(R.mipmap.home_tab_user_gray)
        findViewById<TextView>(R.id.homeEndTV).setTextColor(ContextCompat.getColor(this, R.color.textColor))
    }

    /** 隐藏Fragment */
    private fun goneFragment() {
        // Fragments not yet created are skipped, and the transaction is still committed when it is
        // empty.
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        homeFragment?.let {
            fragmentTransaction.hide(it)
        }
        userFragment?.let {
            fragmentTransaction.hide(it)
        }
        fragmentTransaction.commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result that carries data is handled, and the request code must equal
        // requestBackCode.
        if(data != null && resultCode == Activity.RESULT_OK){
            when(requestCode){
                requestBackCode ->{
                    // The extra may be missing, in which case a null code is forwarded to
                    // SweepCodeActivity.
                    val code = data.getStringExtra("codedContent")
                    val intent = Intent(this, SweepCodeActivity::class.java)
                    intent.putExtra("code", code)
                    intent.putExtra("type", "code")
                    startActivity(intent)
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // A repeat count of 0 ignores auto-repeat while the key is held, and returning true stops
        // the default back handling from finishing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.repeatCount == 0) {
            exit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun exit() {
        // Example: a press at 10000 ms shows the toast and stores 10000. A press at 11500 differs
        // by 1500, which is not over 2000, so the app exits. A press at 13000 differs by 3000, so
        // the toast shows again.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            ToastUtil.toast("再按一次退出程序")
            mExitTime = System.currentTimeMillis()
        } else {
            // If myActivityManager is null, nothing happens and the press is still consumed.
            myActivityManager?.AppExit()
        }
    }

    /** 申请权限 */
    private fun applyPermissions(){
        // RxPermissions combines the three requests into one Boolean, which is true only when all
        // of them are granted.
        RxPermissions(this)
            .request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe{aBoolean ->
                when(aBoolean){
                    true -> {
                        //权限申请成功
                        val intent = Intent(this, CaptureActivity::class.java)
                        // Passes requestBackCode so that onActivityResult can recognise the scan
                        // result.
                        startActivityForResult(intent, requestBackCode)
                    }
                    else -> ToastUtil.toast("App未能获取全部需要的相关权限，部分功能可能不能正常使用.")
                }
            }
    }

    /**
     * Runs on the main thread because it shows toasts. The rxPermissions!! call requires initView
     * to have run before a type 5 message arrives, and message types other than 5 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventComing(msg: EventMessage<String>){
        when(msg.type){
            5 ->{//拨打电话权限
                rxPermissions!!.request(Manifest.permission.CALL_PHONE)
                    .subscribe{
                        // A grant is reported back over EventBus as type 6, and a denial only
                        // shows a toast.
                        if(it){
                            //权限申请成功
                            EventBus.getDefault().post(
                                EventMessage(
                                    6,
                                    "获取权限"
                                )
                            )
                        }else{
                            ToastUtil.toast("App未能获取全部需要的相关权限，部分功能可能不能正常使用.")
                        }

                    }
            }
        }
    }

    /**
     * Holds the current instance. It is set in initView and cleared in onDestroy only while it
     * still points to that instance, so destroying an older activity does not clear a newer one.
     */
    companion object{
        var mainActivity : MainActivity? = null
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        if (mainActivity === this) mainActivity = null
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }
}
