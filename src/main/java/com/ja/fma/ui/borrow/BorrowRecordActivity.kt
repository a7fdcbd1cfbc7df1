/*
 * Lists the user's borrow-and-return records and opens the detail screen for whichever one is
 * tapped. initView wires the back button and title and creates the empty list and adapter.
 * initData fetches the records off the main thread and refills that list in place. Tapping a row
 * passes that row's record to BorrowArchInfoActivity, which reads it back under the same extra
 * key.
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

class BorrowRecordActivity : BaseActivity() {

    private var borrowAndReturnList: MutableList<BorrowAndReturn>? = null
    private var borrowAndReturnRecordAdapter: BorrowAndReturnRecordAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_borrow_and_return_record
    }

    override fun initView() {
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener {
            this.finish()
        }
        val centerTitle = findViewById<AppCompatTextView>(R.id.titleCenterText)
        centerTitle.text = ToastUtil.getString(R.string.borrowRecord)
        this.initAdapter()
    }

    override fun initData() {
        launch {
            try {
                loading?.show()
                val resultList = withContext(Dispatchers.IO) {
                    // The second argument is sent as a fixed 0 on every load.
                    HttpClient.retrofitClient.getBorrowRecord(
                        Constant.Cookie + ACacheUtil.getSessionId(), 0
                    )
                }
                if (resultList.isSuccess) {
                    // The adapter was built on this same list instance, so it must be refilled in
                    // place and not replaced for the notification to show the new rows.
                    borrowAndReturnList!!.clear()
                    borrowAndReturnList!!.addAll(resultList.rows)
                    borrowAndReturnRecordAdapter?.notifyDataSetChanged()
                } else if (resultList.isSessionError) {
                    // The login screen is started on top, and this activity stays in the back
                    // stack.
                    SessionError().intentLogin(this@BorrowRecordActivity)
                } else {
                    ToastUtil.toast(resultList.message)
                }
            } catch (e: Exception) {
                Log.e("error", e.message.toString())
                ToastUtil.toastRequestFailed(e)
            }
            // Runs after every outcome of the try block, so the loading dialog never stays on
            // screen.
            loading?.dismiss()
        }

    }

    private fun initAdapter() {
        borrowAndReturnList = ArrayList()
        val borrowRecordRecycler = findViewById<RecyclerView>(R.id.borrowRecordRecycler)
        val recyclerViewUtil = RecyclerViewUtilKt(this, borrowRecordRecycler)
        recyclerViewUtil.initRecyclerView()
        borrowAndReturnRecordAdapter = BorrowAndReturnRecordAdapter(R.layout.item_borrow_and_return_record, borrowAndReturnList!!)
        recyclerViewUtil.setAdapter(borrowAndReturnRecordAdapter!!)
        // position indexes borrowAndReturnList, which holds the rows the adapter is currently
        // showing.
        borrowAndReturnRecordAdapter?.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, BorrowArchInfoActivity::class.java)
            // The key must match the one BorrowArchInfoActivity reads, and BorrowAndReturn must be
            // Serializable for this putExtra overload.
            intent.putExtra("borrowAndReturn", borrowAndReturnList!![position])
            startActivity(intent)
        }
    }
}
