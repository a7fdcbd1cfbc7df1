/*
 * Shows the user's return records: initView sets up the back button, title and list, and initData
 * loads the records in a coroutine. Both share borrowAndReturnList, which initAdapter creates, so
 * initView has to have run first. Tapping a row opens BorrowArchInfoActivity with that record.
 */
package com.ja.fma.ui.borrow

import android.content.Intent
import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.ja.fma.R
import com.ja.fma.adapter.BorrowAndReturnRecordAdapter
import com.ja.fma.client.Constant
import com.ja.fma.client.HttpClient
import com.ja.fma.model.BorrowAndReturn
import com.ja.fma.ui.SessionError
import com.ja.fma.utils.ACacheUtil
import com.ja.fma.utils.ToastUtil
import com.bramerio.kj.animation.RecyclerViewUtilKt
import com.bramerio.kj.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 归还记录
 */
class ReturnRecordActivity : BaseActivity() {

    /**
     * The activity owns this list and hands it to the adapter by reference, and initData refills
     * this same instance so the adapter sees the new rows.
     */
    private var borrowAndReturnList: MutableList<BorrowAndReturn>? = null

    private var borrowAndReturnRecordAdapter: BorrowAndReturnRecordAdapter? = null

    override fun getLayoutId() = R.layout.activity_return_record

    override fun initView() {
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener { finish() }
        findViewById<AppCompatTextView>(R.id.titleCenterText).text = ToastUtil.getString(R.string.returnRecord)
        initAdapter()
    }

    override fun initData() {
        launch {
            try {
                loading?.show()
                // Runs on the IO dispatcher. The session argument is Constant.Cookie followed by
                // the cached session id.
                val queryResponse = withContext(Dispatchers.IO) {
                    HttpClient.retrofitClient.getBorrowRecord(Constant.Cookie + ACacheUtil.getSessionId(), 1)
                }
                if (queryResponse.isSuccess) {
                    // The list is cleared first so a reload replaces the rows instead of appending
                    // to them.
                    borrowAndReturnList!!.clear()
                    borrowAndReturnList!!.addAll(queryResponse.rows)
                    borrowAndReturnRecordAdapter?.notifyDataSetChanged()
                } else {
                    // A session error sends the user to login, and any other failure shows the
                    // server's message.
                    if (queryResponse.isSessionError) {

                        SessionError().intentLogin(this@ReturnRecordActivity)

                    } else {
                        ToastUtil.toast(queryResponse.message)
                    }
                }
            } catch (e: Exception) {
                Log.e("error", e.message.toString())
                ToastUtil.toastRequestFailed(e)
            }
            // This sits after the try/catch so the loading dialog closes on success, on error
            // responses and on exceptions alike.
            loading?.dismiss()
        }
    }

    private fun initAdapter() {
        borrowAndReturnList = mutableListOf()
        RecyclerViewUtilKt(this, findViewById<RecyclerView>(R.id.returnRecordRecycler)).apply {
            initRecyclerView()
            borrowAndReturnRecordAdapter = BorrowAndReturnRecordAdapter(R.layout.item_borrow_and_return_record, borrowAndReturnList!!)
            setAdapter(borrowAndReturnRecordAdapter!!)
        }
        // position indexes the shared list, which always matches the adapter's rows.
        borrowAndReturnRecordAdapter?.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, BorrowArchInfoActivity::class.java)
            // The row is passed as a Serializable under the key "borrowAndReturn".
            intent.putExtra("borrowAndReturn", borrowAndReturnList!![position])
            startActivity(intent)
        }
    }

}
