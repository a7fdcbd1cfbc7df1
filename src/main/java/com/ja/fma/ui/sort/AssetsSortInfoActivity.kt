/*
 * Lists the archives that belong to one archive type and opens the scan screen for a tapped
 * archive. initView reads the ArchType passed in by AssetsSortActivity and builds the adapter over
 * a mutable list that the activity keeps. initData requests that type's archives with the fixed
 * arguments 0 and 999 and refills the list in place. The outcome has three cases: success shows
 * the rows, a session error sends the user to login, and any other result shows the server's
 * message as a toast. A tap starts SweepCodeActivity with the archive's archId and a "type" extra
 * set to "archId".
 */
package com.ja.fma.ui.sort

import android.content.Intent
import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.ja.fma.R
import com.ja.fma.adapter.ArchSearchAdapter
import com.ja.fma.client.Constant
import com.ja.fma.client.HttpClient
import com.ja.fma.model.ArchType
import com.ja.fma.model.ArchTypeInfo
import com.ja.fma.model.ResultList
import com.ja.fma.ui.SessionError
import com.ja.fma.ui.sweep.SweepCodeActivity
import com.ja.fma.utils.ACacheUtil
import com.ja.fma.utils.ToastUtil
import com.bramerio.kj.animation.RecyclerViewUtilKt
import com.bramerio.kj.base.BaseActivity
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AssetsSortInfoActivity : BaseActivity() {
    var archSearchAdapter: ArchSearchAdapter? = null
    var archSearchList: MutableList<ArchTypeInfo>? = null
    var archType: ArchType? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_assets_sort_info
    }

    override fun initView() {
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener { finish() }
        val tv = findViewById<AppCompatTextView>(R.id.titleCenterText)
        tv.text = ToastUtil.getString(R.string.archList)
        // The cast throws if the extra is absent or has another type, and initAdapter is then
        // never reached.
        archType = intent.getSerializableExtra("archType") as ArchType
        initAdapter()
    }

    override fun initData() {
        launch {
            try {
                // Unlike AssetsSortActivity, this uses the base class's loading member, called
                // null-safely and shown inside the try.
                loading?.show()
                val resultList = withContext(Dispatchers.IO) {
                    val sessionStr = Constant.Cookie + ACacheUtil.getSessionId()
                    // The archType!! call depends on initView having set archType before this
                    // runs.
                    HttpClient.retrofitClient.getArchTypeList(sessionStr, archType!!.archType, 0, 999)
                }
                if (resultList.isSuccess) {
                    archSearchList!!.clear()
                    archSearchList!!.addAll(resultList.rows)
                    archSearchAdapter?.notifyDataSetChanged()
                } else if (resultList.isSessionError) {
                    SessionError().intentLogin(this@AssetsSortInfoActivity)
                } else {
                    ToastUtil.toast(resultList.message)
                }
            } catch (e: Exception) {
                Log.e("error", e.message.toString())
                ToastUtil.toastRequestFailed(e)
            }
            // Reached on all three branches and after an exception.
            loading?.dismiss()
        }
    }

    private fun initAdapter() {
        archSearchList = arrayListOf()
        val recyclerViewUtil = RecyclerViewUtilKt(this, findViewById<RecyclerView>(R.id.assetsSortInfoRecycler))
        recyclerViewUtil.initRecyclerView()
        archSearchAdapter = ArchSearchAdapter(R.layout.item_arch_search, archSearchList!!)
        recyclerViewUtil.setAdapter(archSearchAdapter!!)
        archSearchAdapter?.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, SweepCodeActivity::class.java)
            // The cast to Serializable makes putExtra use its Serializable overload for archId.
            intent.putExtra("archId", archSearchList!![position].archId as Serializable)
            intent.putExtra("type", "archId")
            startActivity(intent)
        }

    }

}
