/*
 * Shows one inventory task in two swipeable pages, uncounted and counted assets, and lets the user
 * mark the task complete. initData reads the InventoryOrder from the intent, and both page
 * fragments and the submit request share it. The activity talks to the rest of the app through
 * EventBus messages keyed by an integer type. It posts 0 or 1 when the visible page changes, 4
 * when completion succeeds and 3 once permissions are granted. It reacts only to type 2, which
 * starts a permission request. It registers in initView and unregisters in onDestroy.
 */
package com.ja.fma.ui.inventory

import android.Manifest
import android.annotation.SuppressLint
import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.ja.fma.R
import com.ja.fma.adapter.PageAdapter
import com.ja.fma.client.Constant
import com.ja.fma.client.HttpClient
import com.ja.fma.model.InventoryOrder
import com.ja.fma.model.ResultData
import com.ja.fma.ui.SessionError
import com.ja.fma.utils.ACacheUtil
import com.ja.fma.utils.ToastUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import com.bramerio.kj.base.BaseActivity
import com.bramerio.kj.event.EventMessage
import com.bramerio.kj.utils.Loading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InventoryAssetsActivity : BaseActivity() {
    /**
     * Null until initData runs; every later use dereferences it with !!, so initTabs and the
     * submit must not run before it is set.
     */
    private var inventoryOrder: InventoryOrder? = null//盘点任务单

    override fun initView() {
        //注册EventBus事件总线
        EventBus.getDefault().register(this)

        //返回按钮
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener { finish() }

        //标题
        findViewById<AppCompatTextView>(R.id.titleCenterText).text = ToastUtil.getString(R.string.assetsInventory)

        // 右侧文本按钮，点击完成盘点
        findViewById<AppCompatTextView>(R.id.titleRightText).text = ToastUtil.getString(R.string.complete)
        // Each tap submits the current order's checkId through getInventoryEnd.
        findViewById<AppCompatTextView>(R.id.titleRightText).setOnClickListener { getInventoryEnd() }
    }

    /**
     * The cast is to a non-null type, so an intent without a serializable extra under the key
     * inventoryOrder makes this throw.
     */
    override fun initData() {
        //接收传递过来的盘点任务单
        inventoryOrder = intent.getSerializableExtra("inventoryOrder") as InventoryOrder

        //初始化标签页面
        initTabs()
    }

//    region 完成盘点
    private fun getInventoryEnd() {
        // The dialog is built and shown on the coroutine's own context, and only the network call
        // below moves to the IO dispatcher.
        launch {
            //显示圈圈加载窗口
            val dialog = Loading.loadingDialog(this@InventoryAssetsActivity)
            dialog.show()
            try {
                //在IO线程提交盘点任务单
                val data: ResultData<String> = withContext(Dispatchers.IO) {
                    // The session is sent as a header value made by appending the cached session
                    // id to Constant.Cookie.
                    HttpClient.retrofitClient.submitInventoryOrder(
                        Constant.Cookie + ACacheUtil.getSessionId(),
                        inventoryOrder!!.checkId)
                }

                // There are three outcomes: success tells listeners with type 4 and closes the
                // screen, a session error sends the user to login, and any other failure shows a
                // toast.
                if (data.isSuccess) {
                    // 完成盘点
                    EventBus.getDefault().post(EventMessage(4, "完成盘点"))

                    // 返回
                    finish()
                }
                else if (data.isSessionError) {
                    SessionError().intentLogin(this@InventoryAssetsActivity)
                }
                else {
                    ToastUtil.toast("请求失败")
                }
            }
            catch (ex: Exception) {
                // Network or parsing exceptions end here. They are logged and toasted without
                // being rethrown, so the dialog is still dismissed afterwards.
                Log.e("TAG", ex.message.toString())
                ToastUtil.toastRequestFailed(ex)
            }

            //关闭圈圈加载窗口
            dialog.dismiss()
        }
    }
//    endregion

//    region 初始化标签TabLayout
    private fun initTabs() {
        //创建fragment
        val fragments = arrayListOf<Fragment>(
            NoCountedAssetsFragment(0, inventoryOrder!!),
            YesCountedAssetsFragment(1, inventoryOrder!!)
        )

        //添加tabs项
        findViewById<TabLayout>(R.id.inventoryAssetsTabs).addTab(findViewById<TabLayout>(R.id.inventoryAssetsTabs).newTab().setText("未盘点资产"))
        findViewById<TabLayout>(R.id.inventoryAssetsTabs).addTab(findViewById<TabLayout>(R.id.inventoryAssetsTabs).newTab().setText("已盘点资产"))

        //创建页面适配器
        findViewById<ViewPager2>(R.id.inventoryAssetsViewPage).adapter = PageAdapter(this, fragments)
        // Opens on the uncounted page and jumps there without a scroll animation.
        findViewById<ViewPager2>(R.id.inventoryAssetsViewPage).setCurrentItem(0, false)

        //页面监听
        findViewById<ViewPager2>(R.id.inventoryAssetsViewPage).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // A swipe lands here. It moves the tab strip to match and posts type 0 for the first
            // page or type 1 for the second.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                findViewById<ViewPager2>(R.id.inventoryAssetsViewPage).currentItem = position
                findViewById<TabLayout>(R.id.inventoryAssetsTabs).selectTab(findViewById<TabLayout>(R.id.inventoryAssetsTabs).getTabAt(position))

                if (position == 0) {
                    // 未盘点
                    EventBus.getDefault().post(EventMessage(0, "未盘点"))
                }
                else if (position == 1) {
                    // 已盘点
                    EventBus.getDefault().post(EventMessage(1, "已盘点"))
                }
            }
        })

        //Tab单击回调
        findViewById<TabLayout>(R.id.inventoryAssetsTabs).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // A tab tap moves the pager, and that change then also runs onPageSelected above.
            override fun onTabSelected(tab: TabLayout.Tab) {
                findViewById<ViewPager2>(R.id.inventoryAssetsViewPage).currentItem = tab.position

                if (tab.position == 0) {
                    // 未盘点
                    EventBus.getDefault().post(EventMessage(0, "未盘点"))
                }
                else if (tab.position == 1) {
                    // 已盘点
                    EventBus.getDefault().post(EventMessage(1, "已盘点"))
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
//    endregion

//    region 界面关闭时的事件
    override fun onDestroy() {
        // Unregistering first stops events from reaching the activity while it is torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
//    endregion

//    region EventBus方式的消息返回
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventComing(msg: EventMessage<*>) {
        // Because this activity is registered, it also receives its own posts of types 0, 1, 3 and
        // 4. Only type 2 is acted on.
        if (msg.type == 2) {
            applyPermissions() //申请相关权限
        }
    }

    // 申请相关权限
    @SuppressLint("CheckResult")
    private fun applyPermissions() {
        // The subscriber gets a single boolean that is true only when all three permissions are
        // granted. Its Disposable is dropped, which is why the lint check is suppressed.
        RxPermissions(this)
            .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe { b ->
                if (b) {
                    EventBus.getDefault().post(EventMessage(3, "取得权限"))
                } else {
                    ToastUtil.toast("App未能获取全部需要的相关权限，部分功能可能不能正常使用.")
                }
            }
    }
//    endregion

    override fun getLayoutId(): Int { return R.layout.activity_inventory_assets }
}
