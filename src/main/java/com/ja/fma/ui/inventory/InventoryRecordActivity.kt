/*
 * Shows one inventory record passed in through the launching intent: initView binds the record to
 * the layout, and initData reads it to decide which result, loss and gain sections to show. For
 * each section with a count above zero, an adapter is built over an empty list, and then a
 * coroutine fetches the assets from the server and refills that same list. Both fetch methods
 * share one pattern: show a loading dialog, call queryInventory off the main path, and then either
 * update the list, send the user to login on a session error, or show a toast.
 */
package com.ja.fma.ui.inventory

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.ja.fma.R
import com.ja.fma.adapter.AssetsAdapter
import com.ja.fma.client.Constant
import com.ja.fma.client.HttpClient
import com.ja.fma.databinding.ActivityInventoryRecordBinding
import com.ja.fma.model.InventoryAssets
import com.ja.fma.model.InventoryOrder
import com.ja.fma.ui.SessionError
import com.ja.fma.utils.ACacheUtil
import com.ja.fma.utils.ToastUtil
import com.bramerio.kj.animation.RecyclerViewUtilKt
import com.bramerio.kj.base.BaseActivity
import com.bramerio.kj.utils.Loading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 盘点记录
 */
class InventoryRecordActivity : BaseActivity() {
    /**
     * Cast from the base class's viewDataBinding in initView; it is used only to hand the record
     * to the layout.
     */
    private var inventoryRecordBinding: ActivityInventoryRecordBinding? = null

    //实物盘点：亏盘资产列表
    private var assetsAdapter: AssetsAdapter? = null
    /**
     * Each list below is the same object its adapter holds, so the fetches clear and refill it in
     * place and then notify the adapter, rather than assigning a new list.
     */
    private var panyingAdapter: AssetsAdapter? = null
    private var assetsList: MutableList<InventoryAssets>? = null
    private var panyingList: MutableList<InventoryAssets>? = null

    //盘点记录一行数据
    private var inventoryOrder: InventoryOrder? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_inventory_record
    }

    override fun initView() {
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener { finish() }
        val mTvCenter = findViewById<AppCompatTextView>(R.id.titleCenterText)
        mTvCenter.setText(ToastUtil.getString(R.string.inventoryRecord))

        inventoryRecordBinding = this.viewDataBinding as ActivityInventoryRecordBinding

        // The record must be present in the intent under this key; the cast to a non-null type
        // throws if the extra is missing.
        inventoryOrder = intent.getSerializableExtra("inventoryOrder") as InventoryOrder
        inventoryRecordBinding?.inventoryOrderBean = inventoryOrder
    }

    /**
     * profit is compared as a string, so a record whose profit is "1" shows the normal result, "0"
     * shows the abnormal one, and any other value leaves both sections as the layout defines them.
     */
    override fun initData() {
        // 1盘点正常 0亏盘
        if (inventoryOrder!!.profit=="1"){
            //盘点正常，没有亏盘资产
            findViewById<LinearLayout>(R.id.inventoryLossAssetsLinear).setVisibility(View.GONE)
            findViewById<TextView>(R.id.inventoryResultsTV).text = "盘点正常"
            findViewById<TextView>(R.id.inventoryResultsTV).setTextColor(ToastUtil.getColor(R.color.green))
        }else if (inventoryOrder!!.profit=="0"){
            findViewById<TextView>(R.id.inventoryResultsTV).text = "盘点异常"
            //盘亏资产数量大于0
            if (inventoryOrder!!.waitTotal > 0) {
                //查看亏盘资产列表
                findViewById<LinearLayout>(R.id.inventoryLossAssetsLinear).setVisibility(View.VISIBLE)
                findViewById<RecyclerView>(R.id.inventoryRecordsRecycler).setVisibility(View.VISIBLE)
                findViewById<TextView>(R.id.inventoryResultsTV).setTextColor(ToastUtil.getColor(R.color.red))
                // The adapter must be built first. getAssetList fills assetsList with !!, so a
                // null list would fail.
                initAdapter()
                getAssetList()
            }
            //盘盈资产数量大于0
            if (inventoryOrder!!.panying > 0) {
                findViewById<LinearLayout>(R.id.panyingLinear).setVisibility(View.VISIBLE)
                findViewById<RecyclerView>(R.id.recordsPanyingAssetsRecycler).setVisibility(View.VISIBLE)
                //展示盘盈资产列表
                initPanYingAdapter()
                getPanyingList()
            }
        }

        //判断盘点方式 1 实物盘点
        if (inventoryOrder!!.checkType=="1"){
            //实物盘点展示
            findViewById<LinearLayout>(R.id.inventoryRecordLinear).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.recordInventoryTypeTV).text = ToastUtil.getString(R.string.physicalCount)
            findViewById<TextView>(R.id.recordPanyingNumberTV).setTextColor(ToastUtil.getColor(R.color.textView_background))
        }

    }

    /**
     * 构造盘亏资产Adapter
     */
    private fun initAdapter() {
        assetsList = ArrayList()
        val recyclerViewUtil = RecyclerViewUtilKt(this, findViewById<RecyclerView>(R.id.inventoryRecordsRecycler))
        recyclerViewUtil.initRecyclerView()
        // The adapter receives assetsList itself, which is why getAssetList can refresh it by
        // mutating the list.
        assetsAdapter = AssetsAdapter(R.layout.item_assets_inventory, assetsList!!)
        recyclerViewUtil.setAdapter(assetsAdapter!!)
    }

    /**
     * 构造盘盈资产Adapter
     */
    private fun initPanYingAdapter() {
        panyingList = ArrayList()
        val recyclerViewUtil = RecyclerViewUtilKt(this, findViewById<RecyclerView>(R.id.recordsPanyingAssetsRecycler))
        recyclerViewUtil.initRecyclerView()
        panyingAdapter = AssetsAdapter(R.layout.item_assets_inventory, panyingList!!)
        recyclerViewUtil.setAdapter(panyingAdapter!!)
    }

    /**
     * 查询亏盘资产
     */
    private fun getAssetList() {
        // The request runs inside withContext(Dispatchers.IO); once it returns, the list, adapter
        // and toasts are handled back on the scope's own dispatcher.
        launch {
            val loadingDialog = Loading.loadingDialog(this@InventoryRecordActivity)
            loadingDialog.show()
            try {
                var assetList = withContext(Dispatchers.IO) {
                    // The session id is prefixed with Constant.Cookie. The last two arguments, 0
                    // and 1, are what set this query apart from getPanyingList, which passes 2 and
                    // 0.
                    HttpClient.retrofitClient.queryInventory(Constant.Cookie + ACacheUtil.getSessionId(),inventoryOrder!!.checkId, 0,1)
                }
                // The success flag is checked first, then the session error flag; any other
                // response shows the server's message, and the list is not changed.
                if (assetList.isSuccess) {
                    assetsList!!.clear()
                    assetsList!!.addAll(assetList.rows)
                    assetsAdapter?.notifyDataSetChanged()
                } else if (assetList.isSessionError) {
                    SessionError().intentLogin(this@InventoryRecordActivity)
                } else {
                    ToastUtil.toast(assetList.message)
                }
            } catch (e: Exception) {
                // On any failure the list keeps its previous contents.
                Log.e("TAG", e.message.toString())
                ToastUtil.toastRequestFailed(e)
            }
            // The dialog is dismissed after all three outcomes, including the redirect to
            // login, and after a failure.
            loadingDialog.dismiss()
        }
    }

    /**
     * 查询盘盈资产
     */
    private fun getPanyingList() {
        launch {
            val loadingDialog = Loading.loadingDialog(this@InventoryRecordActivity)
            loadingDialog.show()
            try {
                var assetList = withContext(Dispatchers.IO) {
                    // Same request as getAssetList except for the trailing arguments 2 and 0, and
                    // the result goes to panyingList and panyingAdapter.
                    HttpClient.retrofitClient.queryInventory(Constant.Cookie + ACacheUtil.getSessionId(),inventoryOrder!!.checkId, 2,0)
                }
                if (assetList.isSuccess) {
                    panyingList!!.clear()
                    panyingList!!.addAll(assetList.rows)
                    panyingAdapter?.notifyDataSetChanged()
                } else if (assetList.isSessionError) {
                    SessionError().intentLogin(this@InventoryRecordActivity)
                } else {
                    ToastUtil.toast(assetList.message)
                }
            } catch (e: Exception) {
                // If the exception has no message, toString() logs the text "null" instead of
                // failing.
                Log.e("TAG", e.message.toString())
                ToastUtil.toastRequestFailed(e)
            }
            loadingDialog.dismiss()
        }
    }


}
