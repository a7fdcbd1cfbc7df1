/*
 * Shows the archive entries belonging to one borrow record handed over through the intent.
 * initView reads that record, wires the back button and title, and builds the adapter over an
 * empty list. initData then fetches the entries for the record's lendId off the main thread and
 * refills the same list so the adapter shows them. The list and the record must both be set before
 * initData runs, because it dereferences them with !!.
 */
package com.ja.fma.ui.borrow

import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.ja.fma.R
import com.ja.fma.adapter.BorrowArchInfoAdapter
import com.ja.fma.client.Constant
import com.ja.fma.client.HttpClient
import com.ja.fma.model.BorrowAndReturn
import com.ja.fma.model.BorrowArchInfo
import com.ja.fma.ui.SessionError
import com.ja.fma.utils.ACacheUtil
import com.ja.fma.utils.ToastUtil
import com.bramerio.kj.animation.RecyclerViewUtilKt
import com.bramerio.kj.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BorrowArchInfoActivity : BaseActivity() {

    private var archInfoList: MutableList<BorrowArchInfo>? = null
    private var borrowAndReturn: BorrowAndReturn? = null
    private var borrowArchInfoAdapter: BorrowArchInfoAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_borrow_arch_info
    }

    override fun initView() {
        // The non-null cast throws if the "borrowAndReturn" extra is missing or is not a
        // BorrowAndReturn.
        borrowAndReturn = (intent.getSerializableExtra("borrowAndReturn")) as BorrowAndReturn
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener {
            this.finish()
        }
        val centerTitle = findViewById<AppCompatTextView>(R.id.titleCenterText)
        centerTitle.text = ToastUtil.getString(R.string.borrowArchInfo)
        this.initAdapter()
    }

    override fun initData() {
        launch {
            try {
                loading?.show()
                val resultList = withContext(Dispatchers.IO) {
                    // The session header is the cookie prefix joined to the cached session id.
                    HttpClient.retrofitClient.getBorrowRecordList(
                        Constant.Cookie + ACacheUtil.getSessionId(), borrowAndReturn!!.lendId
                    )
                }
                if (resultList.isSuccess) {
                    // Clearing and refilling the list, rather than assigning a new one, keeps the
                    // instance the adapter already holds, so the change notification shows the new
                    // rows.
                    archInfoList!!.clear()
                    archInfoList!!.addAll(resultList.rows)
                    borrowArchInfoAdapter?.notifyDataSetChanged()
                } else if (resultList.isSessionError) {
                    SessionError().intentLogin(this@BorrowArchInfoActivity)
                } else {
                    ToastUtil.toast(resultList.message)
                }
            } catch (e: Exception) {
                Log.e("error", e.message.toString())
                ToastUtil.toastRequestFailed(e)
            }
            // Placed after the try block so the loading dialog closes after a success, a server
            // error and a caught failure alike.
            loading?.dismiss()
        }
    }

    private fun initAdapter() {
        archInfoList = ArrayList()
        val borrowArchInfoRecycler = findViewById<RecyclerView>(R.id.borrowArchInfoRecycler)
        val recyclerViewUtil = RecyclerViewUtilKt(this, borrowArchInfoRecycler)
        recyclerViewUtil.initRecyclerView()
        borrowArchInfoAdapter = BorrowArchInfoAdapter(R.layout.item_borrow_arch_info, archInfoList!!)
        recyclerViewUtil.setAdapter(borrowArchInfoAdapter!!)
    }
}
