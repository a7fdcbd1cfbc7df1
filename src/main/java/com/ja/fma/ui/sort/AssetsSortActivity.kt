/*
 * Shows the archive types fetched from the server in a list and opens a detail screen for the one
 * tapped. initView wires the back button and title and then builds the adapter around one mutable
 * list that the activity keeps. initData fetches the types off the main thread and refills that
 * same list in place, so the adapter sees the new rows. A tap reads the same list by position and
 * sends the chosen ArchType to AssetsSortInfoActivity as the extra "archType".
 */
package com.ja.fma.ui.sort

import android.content.Intent
import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.ja.fma.R
import com.ja.fma.adapter.AssetsSortAdapter
import com.ja.fma.client.Constant
import com.ja.fma.client.HttpClient
import com.ja.fma.model.ArchType
import com.ja.fma.utils.ACacheUtil
import com.ja.fma.utils.ToastUtil
import com.bramerio.kj.animation.RecyclerViewUtilKt
import com.bramerio.kj.base.BaseActivity
import com.bramerio.kj.utils.Loading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AssetsSortActivity : BaseActivity() {
    private var assetsSortAdapter: AssetsSortAdapter? = null
    /**
     * The adapter holds this exact list, so its contents are replaced but the reference is never
     * swapped once initAdapter has run.
     */
    private var assetsSortList: MutableList<ArchType>? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_assets_sort
    }

    override fun initView() {
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener { finish() }
        val tv = findViewById<AppCompatTextView>(R.id.titleCenterText)
        tv.text = ToastUtil.getString(R.string.archTypeList)
        initAdapter()
    }

    override fun initData() {
        launch {
            val loadingDialog = Loading.loadingDialog(this@AssetsSortActivity)
            loadingDialog.show()
            try {
                val typeList = withContext(Dispatchers.IO) {
                    // The session header is the Constant.Cookie prefix followed by the cached
                    // session id.
                    val sessionId = Constant.Cookie + ACacheUtil.getSessionId()
                    HttpClient.retrofitClient.getHomeTypeData(sessionId)
                }
                // Assumes initAdapter has already created the list; a null list throws here, and
                // the catch below tells of it.
                assetsSortList!!.clear()
                assetsSortList!!.addAll(typeList.archTypeList)
                // The whole list is refilled, so the full data set is marked changed rather than
                // single items.
                assetsSortAdapter?.notifyDataSetChanged()
            } catch (e: Exception) {
                Log.e("error", e.message.toString())
                ToastUtil.toastRequestFailed(e)
            }
            // Runs both after a successful load and after a caught exception, so the dialog is
            // closed in either case.
            loadingDialog.dismiss()
        }
    }

    private fun initAdapter() {
        assetsSortList = arrayListOf()
        val recyclerViewUtil = RecyclerViewUtilKt(this, findViewById<RecyclerView>(R.id.assetsSortRecycler))
        recyclerViewUtil.initRecyclerView()
        assetsSortAdapter = AssetsSortAdapter(R.layout.item_assets_sort, assetsSortList!!)
        recyclerViewUtil.setAdapter(assetsSortAdapter!!)
        assetsSortAdapter?.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, AssetsSortInfoActivity::class.java)
            // AssetsSortInfoActivity reads this back with getSerializableExtra and casts it to
            // ArchType.
            intent.putExtra("archType", assetsSortList!![position])
            startActivity(intent)


        }

    }

}
