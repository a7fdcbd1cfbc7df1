/*
 * Shows the assets of one inventory order in a list and lets the user confirm an asset by scanning
 * its code. The list is loaded with queryInventory into assetsItemList, which the adapter shares,
 * and is reloaded on resume, on visibility change, on event type 0 and after each successful
 * submit. Tapping a row stores that asset's archEcpid in inventoryCode and posts event type 2.
 * Event type 3 opens the scanner, and a scan that equals inventoryCode is sent with
 * updateInventoryAssets. setOnCreate and initDataView must run before any load, since later code
 * force-unwraps the activity, binding, list and adapter.
 */
package com.ja.fma.ui.inventory

import android.app.Activity
import android.content.Intent
import android.util.Log

import com.ja.fma.R
import com.ja.fma.adapter.InventoryAdapter
import com.ja.fma.client.Constant
import com.ja.fma.client.HttpClient
import com.ja.fma.databinding.FragmentInventoryBinding
import com.ja.fma.model.InventoryAssets
import com.ja.fma.model.InventoryOrder
import com.ja.fma.ui.SessionError
import com.ja.fma.utils.ACacheUtil
import com.ja.fma.utils.ToastUtil
import com.yzq.zxinglibrary.android.CaptureActivity
import com.bramerio.kj.animation.RecyclerViewUtilKt
import com.bramerio.kj.base.BaseFragment
import com.bramerio.kj.event.EventMessage
import com.bramerio.kj.utils.Loading

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * type is passed only to the adapter, and inventoryOrder.checkId selects the order in both
 * requests.
 */
class NoCountedAssetsFragment(val type:Int,private val inventoryOrder: InventoryOrder) : BaseFragment() {

    /**
     * Written by the row click listener and read in onActivityResult, so a scan is only checked
     * against the row tapped most recently.
     */
    private var inventoryCode: String = ""

    private var inventoryAdapter:InventoryAdapter? = null

    /**
     * The adapter keeps this same list instance, so loads change it in place with clear and addAll
     * instead of replacing it.
     */
    private var assetsItemList: MutableList<InventoryAssets>? = null

    private var inventoryBinding: FragmentInventoryBinding? = null

    private var inventoryAssetsActivity: InventoryAssetsActivity? = null

    override fun setOnCreate() {
        EventBus.getDefault().register(this)
        // The cast throws if the host is not an InventoryAssetsActivity, and every later
        // activity!! depends on it.
        inventoryAssetsActivity = (activity as InventoryAssetsActivity)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_inventory
    }

    override fun initDataView() {
        inventoryBinding = fragmentDataBinding as FragmentInventoryBinding
        initAdapter()
    }

    private fun initAdapter(){

        assetsItemList = ArrayList()

        val recyclerViewUtil = RecyclerViewUtilKt(inventoryAssetsActivity!!,inventoryBinding!!.inventoryRecycler)
        recyclerViewUtil.initRecyclerView()
        inventoryAdapter = InventoryAdapter(R.layout.item_fragment_inventory,assetsItemList!!,type)
        recyclerViewUtil.setAdapter(inventoryAdapter!!)

        // A tap does not open the scanner itself; it only records the code and posts type 2, and
        // the scanner opens when a type 3 event arrives.
        inventoryAdapter?.setOnItemClickListener { _, _, position ->
            inventoryCode = assetsItemList!![position].archEcpid
            EventBus.getDefault().post(EventMessage(2,"请求权限"))
        }
    }

    internal fun getAssetsList() {

        launch {

            val loading = Loading.loadingDialog(inventoryAssetsActivity!!)
            loading.show()
            try {

                // The request runs on the IO dispatcher, and the result is handled back on the
                // coroutine's own context where the adapter is updated.
                val result = withContext(Dispatchers.IO) {
                    HttpClient.retrofitClient.queryInventory(Constant.Cookie + ACacheUtil.getSessionId(),inventoryOrder.checkId,0,1)
                }
                if (result.isSuccess) {
                    assetsItemList!!.clear()
                    assetsItemList!!.addAll(result.rows)
                    inventoryAdapter?.notifyDataSetChanged()
                }else{
                    // A session error sends the user to login instead of showing the server
                    // message.
                    if (result.isSessionError) {
                        SessionError().intentLogin(inventoryAssetsActivity!!)
                    }else {
                        ToastUtil.toast(result.message)
                    }
                }
            } catch (e: Exception) {
                Log.e("error", e.message.toString())
                ToastUtil.toastRequestFailed(e)
            }
            // Placed after the try/catch so the dialog closes after success, a server error or a
            // thrown exception.
            loading.dismiss()
        }
    }

    private fun submitAssets(code:String) {

        launch {

            val loading = Loading.loadingDialog(inventoryAssetsActivity!!)
            loading.show()
            try {

                val result = withContext(Dispatchers.IO) {
                    HttpClient.retrofitClient.updateInventoryAssets(Constant.Cookie + ACacheUtil.getSessionId(),inventoryOrder.checkId,code)
                }
                if (result.isSuccess) {
                    // Reloads the whole list so it matches the server after the update.
                    getAssetsList()
                    ToastUtil.toast(getString(R.string.inventorySuccess))
                }else{
                    if (result.isSessionError) {
                        SessionError().intentLogin(inventoryAssetsActivity!!)
                    }else {
                        ToastUtil.toast(result.message)
                    }
                }
            } catch (e: Exception) {
                Log.e("error", e.message.toString())
                ToastUtil.toastRequestFailed(e)
            }
            loading.dismiss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventComing(msg: EventMessage<String?>) {
        // Only types 0 and 3 are handled; every other type is ignored, including the type 2 this
        // fragment posts itself.
        when (msg.type) {
            //加载盘点列表
            0 -> getAssetsList()
            //开启扫码
            3 -> startActivityForResult(Intent(inventoryAssetsActivity,CaptureActivity::class.java),0)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returns when there is no data or the result code is not RESULT_OK.
        if (data==null||resultCode!=Activity.RESULT_OK){
            return
        }
        when(requestCode){
            0-> {
                //获取扫码结果
                val result = data.getStringExtra("codedContent")
                Log.e("error", result.toString())
                //判断二维码返回结果
                if (result == inventoryCode){
                    submitAssets(result)
                }else{
                    ToastUtil.toast("匹配失败")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        getAssetsList()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs on both hiding and showing, so the list reloads each time visibility changes.
        getAssetsList()
    }

    override fun onDestroy() {
        // Pairs with the register in setOnCreate so the bus no longer delivers events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
