/*
 * Exercises the inventory counting screen against the stub server. Before each test it logs in,
 * creates an open order over 科技档案 through the API, reads that order back from the open list, and
 * starts InventoryAssetsActivity with it. The helpers find the not-counted and counted fragments'
 * RecyclerViews, tap a row, and answer the scanner that the tap launches with a chosen code. The
 * tests then check the result twice: on screen, and in the server's order lists, looked up by
 * status. Camera and storage permissions are granted before the screen starts, ahead of any scan.
 */
package com.ja.fma

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ja.fma.TestSupport.click
import com.ja.fma.TestSupport.login
import com.ja.fma.TestSupport.start
import com.ja.fma.TestSupport.toldOfFailure
import com.ja.fma.TestSupport.waitFor
import com.ja.fma.client.HttpClient
import com.ja.fma.model.InventoryOrder
import com.ja.fma.ui.inventory.*
import com.yzq.zxinglibrary.android.CaptureActivity
import kotlinx.coroutines.runBlocking
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InventoryCountJobTest {
    /**
     * A getter, so each use reads HttpClient.retrofitClient again rather than a copy taken when
     * the test object was built.
     */
    private val api get() = HttpClient.retrofitClient
    private lateinit var cookie: String
    private lateinit var order: InventoryOrder
    private lateinit var screen: ActivityController<InventoryAssetsActivity>

    @Before
    fun setUp() {
        // login() returns the bare session id; every API call below takes it in this cookie form.
        cookie = "JSESSIONID=" + login()
        // A new order over 科技档案; admin (档案室) counts ECP0004, ECP0005 and ECP0015 of it.
        order = runBlocking {
            // The create call's data is the new order's checkNo, which is the only way to tell it
            // apart from older open orders.
            val checkNo = api.createInventory(cookie, 0, "2", "", "", "科技档案", "").data
            // single throws if status 0 holds no row with that checkNo, or more than one.
            api.queryInventoryList(cookie, 0, 0).rows.single { it.checkNo == checkNo }
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // The controller is kept rather than the activity, so tearDown can destroy it and a test
        // can pause and resume it.
        screen = start(InventoryAssetsActivity::class.java, Intent().putExtra("inventoryOrder", order))
    }

    @After
    fun tearDown() { screen.destroy() }

    private fun list(type: Class<*>): RecyclerView {
        val manager = screen.get().supportFragmentManager
        // A fragment may be attached before its view exists, so the wait needs both an instance of
        // the type and a non-null view.
        waitFor { manager.fragments.any { type.isInstance(it) && it.view != null } }
        return manager.fragments.first { type.isInstance(it) }.requireView() as RecyclerView
    }

    /** The codes [list] shows once it shows [count] rows. */
    private fun codes(list: RecyclerView, count: Int): List<String> {
        // Waits on the count, so a list still holding its old rows is not read early.
        waitFor { list.adapter!!.itemCount == count }
        // A measure spec of 0 is UNSPECIFIED, so the list takes the full height of its rows and
        // lays all of them out; findViewHolderForAdapterPosition then returns a holder for each of
        // the count positions.
        list.measure(0, 0) // unbounded: every row is laid out
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        return (0 until count).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.itemAssetsCodeIV).text.toString() }
    }

    /** Taps the not-counted row of [code]; the scanner started then reads [scanned]. */
    private fun scan(code: String, scanned: String) {
        val list = list(NoCountedAssetsFragment::class.java)
        // The row is found by its code's index. For ECP0005 in [ECP0004, ECP0005, ECP0015] the
        // index is 1; a code missing from the list gives -1, no holder, and a
        // NullPointerException.
        click(list.findViewHolderForAdapterPosition(codes(list, list.adapter!!.itemCount).indexOf(code))!!.itemView)
        val shadow = shadowOf(screen.get())
        waitFor { shadow.peekNextStartedActivityForResult() != null }
        val request = shadow.nextStartedActivityForResult.intent
        assertEquals(CaptureActivity::class.java.name, request.component!!.className)
        // Delivers RESULT_OK with "codedContent" back to the screen, as the scanner would on a
        // successful read.
        shadow.receiveResult(request, Activity.RESULT_OK, Intent().putExtra("codedContent", scanned))
    }

    /**
     * Returns null when this order is not in the list for that status.
     */
    private fun stored(status: Int) = runBlocking { api.queryInventoryList(cookie, status, 0) }.rows.singleOrNull { it.checkId == order.checkId }

    @Test
    fun scanTheTappedArchiveThenComplete() {
        val tabs = screen.get().findViewById<TabLayout>(R.id.inventoryAssetsTabs)
        assertEquals(listOf("未盘点资产", "已盘点资产"), (0..1).map { tabs.getTabAt(it)!!.text.toString() })
        val notCounted = list(NoCountedAssetsFragment::class.java)
        // The order of the rows is asserted as well as their content.
        assertEquals(listOf("ECP0004", "ECP0005", "ECP0015"), codes(notCounted, 3))

        scan("ECP0005", "ECP0005")
        waitFor { ShadowToast.getTextOfLatestToast() == screen.get().getString(R.string.inventorySuccess) }
        // The scanned archive leaves the not-counted list: three rows become two.
        assertEquals(listOf("ECP0004", "ECP0015"), codes(notCounted, 2))
        // Selecting the second tab is what brings the counted fragment and its list into being.
        tabs.getTabAt(1)!!.select()
        assertEquals(listOf("ECP0005"), codes(list(YesCountedAssetsFragment::class.java), 1))

        click(screen.get().findViewById(R.id.titleRightText))
        waitFor { screen.get().isFinishing }
        // Completing moves the order out of status 0 and into status 1, where its profit reads
        // "0".
        assertNull(stored(0))
        assertEquals("0", stored(1)!!.profit)
    }

    @Test
    fun failedRequestsCloseTheLoadingAndSaySo() {
        // Waits for the first load while the server is still up, so the failures below come only
        // from the steps taken offline.
        codes(list(NoCountedAssetsFragment::class.java), 3)
        TestSupport.offline {
            // toldOfFailure waits for the request-failed toast, so each step here must send a
            // request: the resume, the scan's submission, the completion and the second tab's
            // load.
            toldOfFailure { screen.pause().resume() }
            toldOfFailure { scan("ECP0005", "ECP0005") }
            toldOfFailure { click(screen.get().findViewById(R.id.titleRightText)) }
            // A failed completion must leave the screen open.
            assertFalse(screen.get().isFinishing)
            toldOfFailure { screen.get().findViewById<TabLayout>(R.id.inventoryAssetsTabs).getTabAt(1)!!.select() }
        }
    }

    @Test
    fun anotherCodeThanTheTappedArchiveIsNotSubmitted() {
        // The tapped row and the scanned code differ, so the match must fail.
        scan("ECP0004", "ECP0015")
        waitFor { ShadowToast.getTextOfLatestToast() == "匹配失败" }
        assertEquals(3, list(NoCountedAssetsFragment::class.java).adapter!!.itemCount)
        // Both server-side counters stay 0, which shows nothing was submitted for the mismatch.
        assertEquals(listOf(0, 0), stored(0)!!.run { listOf(yTotal, panying) })
    }
}
