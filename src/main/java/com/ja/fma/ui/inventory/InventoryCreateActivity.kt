/*
 * Shows the inventory tasks fetched from the server, and opens one for asset checking when it is
 * tapped. recordsList is the same list object that is handed to InventoryCreateAdapter.
 * getInventoryList therefore refreshes the screen by clearing and refilling that list and then
 * notifying the adapter, never by replacing it. recordsList stays null until initAdapter runs, so
 * the fetch depends on initView having run first. Because onResume calls initData, the list is
 * fetched again each time the activity returns to the foreground.
 */
package com.ja.fma.ui.inventory

import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ja.fma.MainActivity
import com.ja.fma.R
import com.ja.fma.adapter.InventoryCreateAdapter
import com.ja.fma.client.Constant
import com.ja.fma.client.HttpClient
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
 * 盘点任务 创建
 */
class InventoryCreateActivity : BaseActivity() {

  //盘点任务列表
  private var recordsList: MutableList<InventoryOrder>? = null
  private var inventoryCreateAdapter: InventoryCreateAdapter? = null

  override fun getLayoutId(): Int {
    return R.layout.activity_inventory_create
  }

  override fun initView() {
    findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener {
      // The header's left button only finishes this activity, unlike the back key, which opens
      // MainActivity instead.
      finish()
    }
    val title: AppCompatTextView = findViewById(R.id.titleCenterText)
    title.text = ToastUtil.getString(R.string.assetsInventoryCreate)
    initAdapter()
  }

  /**
   * 初始化适配器
   */
  private fun initAdapter() {
    recordsList = ArrayList()
    val recyclerView = findViewById<RecyclerView>(R.id.inventoryCreateRecycler)
    val recyclerViewUtil = RecyclerViewUtilKt(this, recyclerView)
    recyclerViewUtil.initRecyclerView()
    inventoryCreateAdapter =
        InventoryCreateAdapter(R.layout.item_assets_list_inventory, recordsList!!)
    recyclerViewUtil.setAdapter(inventoryCreateAdapter!!)
    inventoryCreateAdapter?.setOnItemClickListener(
        object : BaseQuickAdapter.OnItemClickListener {
          override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
            val intent = Intent(this@InventoryCreateActivity, InventoryAssetsActivity::class.java)
            // position indexes recordsList directly, which matches the row because the adapter
            // displays that very list.
            intent.putExtra("inventoryOrder", recordsList!![position])
            startActivity(intent)
          }
        })
  }

  override fun initData() {
    getInventoryList()
  }

  /**
   * 获取盘点任务
   */
  private fun getInventoryList() {
    val loading: Dialog = Loading.loadingDialog(this)
    loading.show()
    launch {
      try {
        val pageData = withContext(Dispatchers.IO) {
          // The request sends the session cookie, built from Constant.Cookie plus the cached
          // session id, and runs on the IO dispatcher; its result is handled once withContext
          // returns.
          HttpClient.retrofitClient.queryInventoryList(
              Constant.Cookie + ACacheUtil.getSessionId(), 0, 0
          )
        }
        when {
          pageData.isSuccess -> {
            // An empty rows list hides the recycler and shows the no-data layout; earlier contents
            // of recordsList stay in place but are not visible.
            if (pageData.rows.size > 0) {
              findViewById<RecyclerView>(R.id.inventoryCreateRecycler).visibility =
                  View.VISIBLE
              findViewById<LinearLayout>(R.id.maintenanceNoAssetsLinear).visibility =
                  View.GONE
              recordsList!!.clear()
              recordsList!!.addAll(pageData.rows)
              inventoryCreateAdapter?.notifyDataSetChanged()
            } else {
              findViewById<RecyclerView>(R.id.inventoryCreateRecycler).visibility =
                  View.GONE
              findViewById<LinearLayout>(R.id.maintenanceNoAssetsLinear).visibility =
                  View.VISIBLE
            }
          }
          // A session error sends the user to the login screen instead of showing a toast.
          pageData.isSessionError -> {
            SessionError().intentLogin(this@InventoryCreateActivity)
          }
          else -> {
            ToastUtil.toast(pageData.message)
          }
        }
      } catch (e: Exception) {
        // Any exception in the request or in handling its result is logged and reported by toast.
        Log.e("error", e.message.toString())
        ToastUtil.toastRequestFailed(e)
      }
      // Runs after whichever of the three outcomes was handled, and after a failure.
      loading.dismiss()
    }
  }

  override fun onResume() {
    super.onResume()
    initData()
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    // repeatCount == 0 limits this to the first event of a press, so holding back does not start
    // MainActivity repeatedly; returning true consumes the key, so default back handling does not
    // finish this activity.
    if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.repeatCount == 0) {
      val intent = Intent(this, MainActivity::class.java)
      startActivity(intent)
      return true
    }
    return super.onKeyDown(keyCode, event)
  }

}
