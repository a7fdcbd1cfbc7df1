/*
 * Shows a list of inventory orders that opens other screens when tapped. initView wires the back
 * button and title, then initAdapter creates the list that the adapter and initData share.
 * initData must run after that, because its non-null assertions throw otherwise. It runs two
 * queryInventoryList calls that differ only in their last argument (0, then 1), merges both
 * results into that list and refreshes the adapter.
 */
package com.ja.fma.ui.inventory

import android.content.Intent
import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.ja.fma.R
import com.ja.fma.adapter.InventoryListAdapter
import com.ja.fma.client.Constant
import com.ja.fma.client.HttpClient
import com.ja.fma.model.InventoryOrder
import com.ja.fma.model.ResultList
import com.ja.fma.utils.ACacheUtil
import com.ja.fma.utils.ToastUtil
import com.bramerio.kj.animation.RecyclerViewUtilKt
import com.bramerio.kj.base.BaseActivity
import com.bramerio.kj.utils.Loading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 盘点记录列表
 */
class InventoryEndListActivity : BaseActivity() {
    /**
     * The adapter is built over inventoryList itself, so changing that list and calling
     * notifyDataSetChanged is how new rows appear.
     */
    private var inventoryListAdapter: InventoryListAdapter? = null
    private var inventoryList: MutableList<InventoryOrder>? = null

    override fun initView() {
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener {
            finish()
        }
        findViewById<AppCompatTextView>(R.id.titleCenterText).text = ToastUtil.getString(R.string.inventoryRecords)
        initAdapter()
    }

    override fun initData() {
        launch {
            //加载数据
            val loading = Loading.loadingDialog(this@InventoryEndListActivity)
            loading.show()
            try {
                val result: ResultList<List<InventoryOrder>> = withContext(Dispatchers.IO) {
                    HttpClient.retrofitClient.queryInventoryList(
                        Constant.Cookie + ACacheUtil.getSessionId(),
                        1,
                        0
                    )
                }
                if (result.isSuccess) {
                    // The list is cleared only when the first call succeeds, so a failed first
                    // call keeps the old rows and the second call's rows are added after them.
                    inventoryList!!.clear()
                    inventoryList!!.addAll(result.rows)
                }
                val result2: ResultList<List<InventoryOrder>> = withContext(Dispatchers.IO) {
                    HttpClient.retrofitClient.queryInventoryList(
                        Constant.Cookie + ACacheUtil.getSessionId(),
                        1,
                        1
                    )
                }
                if (result2.isSuccess) {
                    // This call appends without clearing, so 3 rows from the first call and 2 from
                    // the second give 5 items, with positions 3 and 4 from the second.
                    inventoryList!!.addAll(result2.rows)
                }
                inventoryListAdapter?.notifyDataSetChanged()
            } catch (e: Exception) {
                Log.e("error", e.message.toString())
                ToastUtil.toastRequestFailed(e)
            }
            loading.dismiss()
        }
    }

    //初始化adapter
    private fun initAdapter() {
        inventoryList = ArrayList()
        val recyclerViewUtil =
            RecyclerViewUtilKt(this, findViewById<RecyclerView>(R.id.inventoryListRecycler))
        recyclerViewUtil.initRecyclerView()
        inventoryListAdapter = InventoryListAdapter(this, R.layout.item_inventory_end_list, inventoryList!!)
        recyclerViewUtil.setAdapter(inventoryListAdapter!!)
        // Tapping a whole row opens InventoryRecordActivity, while a child-view click opens
        // InventoryEndOrderActivity. Both pass the order at that position under the same extra
        // key.
        inventoryListAdapter?.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, InventoryRecordActivity::class.java)
            intent.putExtra("inventoryOrder", inventoryList!![position])
            startActivity(intent)
        }
        inventoryListAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val intent = Intent(this, InventoryEndOrderActivity::class.java)
            intent.putExtra("inventoryOrder", inventoryList!![position])
            startActivity(intent)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_inventory_end_list
    }
}
