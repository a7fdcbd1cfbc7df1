/*
 * Searches arch records by the typed title and shows them in a paged list with pull-to-refresh and
 * load-more. Tapping a row opens SweepCodeActivity with that row's archId. A search tap and a
 * pull-down both reset pageNo to 1 before calling initData, while load-more keeps the current
 * pageNo. initData fetches on the IO dispatcher and then either replaces the list, appends to it
 * or rebuilds it, based on pageNo and the size of the returned page.
 */
package com.ja.fma.ui.search

import android.content.Intent
import android.util.Log
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.ja.fma.R
import com.ja.fma.adapter.ArchSearchAdapter
import com.ja.fma.client.Constant
import com.ja.fma.client.HttpClient
import com.ja.fma.model.ArchTypeInfo
import com.ja.fma.ui.SessionError
import com.ja.fma.ui.sweep.SweepCodeActivity
import com.ja.fma.utils.ACacheUtil
import com.ja.fma.utils.ToastUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.bramerio.kj.animation.RecyclerViewUtilKt
import com.bramerio.kj.base.BaseActivity
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ArchSearchActivity : BaseActivity() {

    private var titleSearch: String = ""
    /**
     * This is the page that the next initData call requests. It advances only after a full page
     * arrives.
     */
    private var pageNo: Int = 1
    private var pageSize: Int = 10
    private var archSearchList: MutableList<ArchTypeInfo>? = null
    private var archSearchAdapter: ArchSearchAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_arch_search
    }

    override fun initView() {

        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener {
            finish()
        }

        findViewById<AppCompatTextView>(R.id.titleCenterText).text =
            ToastUtil.getString(R.string.archSearch)

        findViewById<LinearLayout>(R.id.titleSearchLinear).setOnClickListener {
            titleSearch = findViewById<EditText>(R.id.titleSearchEdit).text.toString().trim()
            // A new keyword has to start again from the first page, or results for it would be
            // merged into the old ones.
            pageNo = 1
            initData()
        }
        initAdapter()
    }

    private fun initAdapter(){

        // The list must exist before the adapter is built below, because it is read there with !!.
        archSearchList = mutableListOf()

        findViewById<SmartRefreshLayout>(R.id.archSearchSmartRefresh).setRefreshHeader(ClassicsHeader(this))
        findViewById<SmartRefreshLayout>(R.id.archSearchSmartRefresh).setRefreshFooter(ClassicsFooter(this).setDrawableSize(20F))
        findViewById<SmartRefreshLayout>(R.id.archSearchSmartRefresh).setOnRefreshListener {
            pageNo = 1
            initData()
            // The indicator closes after a fixed 2000 ms delay, which is not tied to when the
            // request finishes.
            it.finishRefresh(2000)
        }
        findViewById<SmartRefreshLayout>(R.id.archSearchSmartRefresh).setOnLoadmoreListener {
            initData()
            it.finishLoadmore(2000)
        }
        //初始化recycler
        RecyclerViewUtilKt(this, findViewById<RecyclerView>(R.id.archSearchRecycler)).apply {
            initRecyclerView()
            archSearchAdapter = ArchSearchAdapter(R.layout.item_arch_search, archSearchList!!)
            setAdapter(archSearchAdapter!!)
        }
        archSearchAdapter?.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(this, SweepCodeActivity::class.java).putExtra("archId", archSearchList!![position].archId as Serializable?).putExtra("type", "archId"))
        }
    }

    override fun initData() {
        launch {
            loading?.show()
            try {
                val result = withContext(Dispatchers.IO) {
                    // The session id is sent with the Constant.Cookie prefix. The call runs on IO
                    // so the UI thread is not blocked.
                    HttpClient.retrofitClient.getArchList(Constant.Cookie + ACacheUtil.getSessionId(),
                        titleSearch, pageSize, pageNo
                    )
                }
                if (result.isSuccess){
                    if (pageNo == 1) {
                        // With pageSize 10 and total 25, page 1 returns 10 rows and pageNo becomes
                        // 2. With fewer than 10 rows, pageNo stays 1, so load-more just reloads
                        // page 1.
                        if (result.rows.size == pageSize && result.rows.size < result.total) {
                            pageNo++
                        }
                        archSearchList!!.clear()
                        archSearchList!!.addAll(result.rows)
                        archSearchAdapter?.notifyDataSetChanged()
                    } else {
                        // A short page leaves pageNo unchanged, so the next load-more asks for
                        // that page again. The list is rebuilt from the earlier full pages to
                        // avoid duplicates. With total 25 on page 3, take(20) plus 5 rows gives 25
                        // each time.
                        if (result.rows.size < pageSize) {
                            val subList = archSearchList!!.take(pageSize * (pageNo - 1))
                            archSearchList!!.clear()
                            archSearchList!!.addAll(subList)
                            archSearchList!!.addAll(result.rows)
                            archSearchAdapter?.notifyDataSetChanged()
                        } else {
                            archSearchAdapter?.addData(result.rows)
                            pageNo++
                        }
                    }
                }
                else if (result.isSessionError) {
                    SessionError().intentLogin(this@ArchSearchActivity)
                } else {
                    ToastUtil.toast(result.message)
                }

            } catch (e: Exception) {
                // Any failure is logged and shown as a toast. Because it is not rethrown, the
                // dismiss below always runs.
                Log.e("error", e.message.toString())
                ToastUtil.toastRequestFailed(e)
            }
            loading?.dismiss()
        }
    }
}
