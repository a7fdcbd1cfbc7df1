/*
 * Robolectric tests for the borrow and return record screens. records logs in, starts a screen,
 * waits for its rows and checks each loan's instance id and status text. It then taps the last
 * loan, checks that the Intent to BorrowArchInfoActivity carries that loan, and opens that screen
 * to check the archive names and the level shown on each row. The failure test fetches one loan
 * before going offline, so the info screen still gets a valid extra.
 */
package com.ja.fma

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bramerio.kj.base.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ja.fma.TestSupport.click
import com.ja.fma.TestSupport.nextStarted
import com.ja.fma.TestSupport.start
import com.ja.fma.TestSupport.toldOfFailure
import com.ja.fma.TestSupport.waitFor
import com.ja.fma.client.HttpClient
import com.ja.fma.model.BorrowAndReturn
import com.ja.fma.model.BorrowArchInfo
import com.ja.fma.ui.borrow.BorrowArchInfoActivity
import com.ja.fma.ui.borrow.BorrowRecordActivity
import com.ja.fma.ui.borrow.ReturnRecordActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BorrowJobTest {
    /** Opens [screen], checks its loans (number and status text per row), taps the last one and
     *  checks that BorrowArchInfoActivity lists that loan's archives. */
    private fun records(screen: Class<out BaseActivity>, listId: Int, status: String,
                        loans: List<String>, archives: List<String>) {
        // This class has no @Before, so each records call logs in by itself.
        TestSupport.login()
        val a = start(screen).get()
        val list = a.findViewById<RecyclerView>(listId)
        val rows = (list.adapter as BaseQuickAdapter<*, *>).data
        // rows is the adapter's data list, taken before the load, so this wait sees it fill in
        // place.
        waitFor { rows.isNotEmpty() }
        assertEquals(loans, rows.map { (it as BorrowAndReturn).instanceId })
        val holders = rows.indices.map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        // rows.map { status } holds one copy of status per loan, so every row must show the same
        // text.
        assertEquals(rows.map { status }, holders.map { it.findViewById<TextView>(R.id.itemReturnStatusTV).text.toString() })

        click(holders.last())
        val toInfo = nextStarted(a)!!
        assertEquals(BorrowArchInfoActivity::class.java.name, toInfo.component!!.className)
        // The rows are compared with equals, so the Serializable extra must equal the row it was
        // built from.
        assertEquals(rows.last(), toInfo.getSerializableExtra("borrowAndReturn"))
        val info = start(BorrowArchInfoActivity::class.java, toInfo).get()
        val archs = (info.findViewById<RecyclerView>(R.id.borrowArchInfoRecycler).adapter as BaseQuickAdapter<*, *>).data
        waitFor { archs.isNotEmpty() }
        assertEquals(archives, archs.map { (it as BorrowArchInfo).arch.archName })
        val infoList = info.findViewById<RecyclerView>(R.id.borrowArchInfoRecycler)
        // measure(0, 0) passes UNSPECIFIED for both sides, so the list sizes itself to hold every
        // row. Laying it out at that size gives each position a holder for the check below.
        infoList.measure(0, 0) // unbounded: every row is laid out
        infoList.layout(0, 0, infoList.measuredWidth, infoList.measuredHeight)
        assertEquals(archs.map { (it as BorrowArchInfo).arch.archLevel }, archs.indices.map {
            infoList.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.itemConfidentialityLevelTV).text.toString() })
    }

    @Test
    fun failedRequestsCloseTheLoadingAndSaySo() {
        // login returns the session id used in the cookie header. rows[0] needs at least one
        // borrow record.
        val loan = runBlocking { HttpClient.retrofitClient.getBorrowRecord("JSESSIONID=" + TestSupport.login(), 0) }.rows[0]
        TestSupport.offline {
            toldOfFailure { start(BorrowRecordActivity::class.java) }
            toldOfFailure { start(ReturnRecordActivity::class.java) }
            toldOfFailure { start(BorrowArchInfoActivity::class.java, Intent().putExtra("borrowAndReturn", loan)) }
        }
    }

    @Test
    fun borrowRecordsListLoansOut() = records(BorrowRecordActivity::class.java, R.id.borrowRecordRecycler, "借出",
        listOf("LEND-20240506-01", "LEND-20240510-01"), listOf("档案管理系统设计文档", "2024年第一季度记账凭证"))

    @Test
    fun returnRecordsListReturnedLoans() = records(ReturnRecordActivity::class.java, R.id.returnRecordRecycler, "归还",
        listOf("LEND-20240401-01"), listOf("2023年度工作总结", "2023年度财务报表", "2022年度工作计划"))
}
