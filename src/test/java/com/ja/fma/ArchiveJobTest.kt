/*
 * Robolectric tests that log in before each case and drive the archive screens: search by name,
 * paging by pulling up, opening an archive by code, the type list with its archives, and failing
 * requests with no network. open starts an activity and waits through its first loading dialog.
 * rows returns the adapter's data list. tap clicks a row and returns the Intent it started, and
 * pullUp plays the load-more drag. Expected values are either fixed strings or are fetched
 * straight from HttpClient with the cached session.
 */
package com.ja.fma

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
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
import com.ja.fma.model.ArchType
import com.ja.fma.model.ArchTypeInfo
import com.ja.fma.ui.search.ArchSearchActivity
import com.ja.fma.ui.sort.AssetsSortActivity
import com.ja.fma.ui.sort.AssetsSortInfoActivity
import com.ja.fma.ui.sweep.SweepCodeActivity
import com.ja.fma.utils.ACacheUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ArchiveJobTest {
    @Before
    fun login() { TestSupport.login() }

    /** Starts [a] and waits until its first request is answered (the loading dialog closes). */
    private fun <T : BaseActivity> open(type: Class<T>, i: Intent? = null) = start(type, i).get().also { settle(it) }

    /**
     * The safe call makes a missing dialog count as not settled: when loading is null the left
     * side is null, null == false is false, and the condition stays unmet.
     */
    private fun settle(a: BaseActivity) = waitFor { a.loading?.isShowing == false }

    /**
     * The cast is unchecked, so a wrong T fails only when an element is used. Callers read the
     * list once and assert on it after later loads, so it must be the list the adapter itself
     * updates.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> rows(a: BaseActivity, id: Int) = (a.findViewById<RecyclerView>(id).adapter as BaseQuickAdapter<T, *>).data

    private fun tap(a: BaseActivity, id: Int, pos: Int): Intent {
        // The holder is null when the row is not laid out, so tapping an off-screen row fails
        // here. The tap must also start an activity, or the !! on nextStarted fails.
        click(a.findViewById<RecyclerView>(id).findViewHolderForAdapterPosition(pos)!!.itemView)
        return nextStarted(a)!!
    }

    private fun text(a: BaseActivity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** The user scrolls to the list's end and drags it up (load more), then waits for the answer. */
    private fun pullUp(a: ArchSearchActivity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the footer of a former load closes
        val list = a.findViewById<RecyclerView>(R.id.archSearchRecycler)
        // Scrolling to the last item, then waiting until the list cannot scroll down, makes the
        // drag below start from the list's end.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor { !list.canScrollVertically(1) }
        val pull = a.findViewById<View>(R.id.archSearchSmartRefresh)
        val t = SystemClock.uptimeMillis()
        // One gesture with a shared down time: the finger goes down at y 400, moves to 250 and
        // lifts at 100. That is a 300-pixel upward drag at x 100.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 400f, MotionEvent.ACTION_MOVE to 250f, MotionEvent.ACTION_UP to 100f))
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0))
        settle(a)
    }

    @Test
    fun searchByNameAndOpenDetail() {
        val a = open(ArchSearchActivity::class.java)
        val list = rows<ArchTypeInfo>(a, R.id.archSearchRecycler)
        a.findViewById<EditText>(R.id.titleSearchEdit).setText("人事档案")
        click(a.findViewById(R.id.titleSearchLinear))
        settle(a)
        assertEquals(listOf("管理员人事档案", "张三人事档案", "王五人事档案"), list.map { it.archName })

        val detail = tap(a, R.id.archSearchRecycler, 1)
        assertEquals(SweepCodeActivity::class.java.name, detail.component!!.className)
        assertEquals("archId", detail.getStringExtra("type"))
        val s = open(SweepCodeActivity::class.java, detail)
        assertEquals(listOf("张三人事档案", "RS-0002", "ECP0011", "人事档案", "一号库房B区", "员工履历、合同及考核材料"),
            listOf(R.id.sweepArchNameTV, R.id.sweepArchNoTV, R.id.sweepArchEcpidTV, R.id.sweepArchTypeTV,
                R.id.sweepArchLocationTV, R.id.sweepArchContentTV).map { text(s, it) })
    }

    @Test
    fun pagingAddsEachPageOnce() {
        val all = runBlocking {
            HttpClient.retrofitClient.getArchList("JSESSIONID=" + ACacheUtil.getSessionId(), "", 0, 1)
        }.rows.map { it.archId }
        val a = open(ArchSearchActivity::class.java)
        val list = rows<ArchTypeInfo>(a, R.id.archSearchRecycler)
        // The first screen must show exactly the first ten ids, in the same order as the full
        // list.
        assertEquals(all.take(10), list.map { it.archId })
        pullUp(a) // page 2 is short: all archives now
        assertEquals(all, list.map { it.archId })
        pullUp(a) // the short page again replaces its tail: nothing twice
        assertEquals(all, list.map { it.archId })
    }

    @Test
    fun sweepByCodeShowsArchiveOrServerMessage() {
        val sweep = { code: String ->
            open(SweepCodeActivity::class.java, Intent().putExtra("type", "code").putExtra("code", code))
        }
        assertEquals("2024年党委会议纪要", text(sweep("ECP0003"), R.id.sweepArchNameTV))
        sweep("NO-SUCH-CODE")
        // For an unknown code, the latest toast must equal this fixed message text.
        assertEquals("未找到该档案", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun failedRequestsCloseTheLoadingAndSaySo() = TestSupport.offline {
        toldOfFailure { start(AssetsSortActivity::class.java) }
        // The archType extra is the same Serializable ArchType that the type list sends, as
        // typesListCountsAndOpenTheirArchives checks.
        toldOfFailure { start(AssetsSortInfoActivity::class.java, Intent().putExtra("archType", ArchType("文书档案", "5"))) }
    }

    @Test
    fun typesListCountsAndOpenTheirArchives() {
        val a = open(AssetsSortActivity::class.java)
        val expected = runBlocking {
            HttpClient.retrofitClient.getHomeTypeData("JSESSIONID=" + ACacheUtil.getSessionId())
        }.archTypeList
        val types = rows<ArchType>(a, R.id.assetsSortRecycler)
        waitFor { types.isNotEmpty() } // this screen shows its own loading dialog
        assertEquals(expected, types)
        // Position 3 needs at least four types, with the fourth row laid out.
        val toType = tap(a, R.id.assetsSortRecycler, 3)
        assertEquals(types[3], toType.getSerializableExtra("archType"))

        val info = open(AssetsSortInfoActivity::class.java, toType)
        val archs = rows<ArchTypeInfo>(info, R.id.assetsSortInfoRecycler)
        // archTypeCount is a String, so the row count is compared as text: a type showing "5" must
        // list exactly 5 archives.
        assertEquals(types[3].archTypeCount, archs.size.toString())
        assertEquals(setOf(types[3].archType), archs.map { it.archType }.toSet())
        val detail = tap(info, R.id.assetsSortInfoRecycler, 0)
        assertEquals(SweepCodeActivity::class.java.name, detail.component!!.className)
        // Pairs let one assert check both extras. The -1 default makes a missing archId extra fail
        // instead of matching.
        assertEquals("archId" to archs[0].archId, detail.getStringExtra("type") to detail.getIntExtra("archId", -1))
    }
}
