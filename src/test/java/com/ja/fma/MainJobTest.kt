/*
 * Exercises MainActivity after an API login. The home tab's totals, type list, pie chart and
 * banner are checked against the stub's seed file, along with the module grid's targets, switching
 * between the home and user tabs, the scan shortcut, and a double back press that exits. tabs()
 * checks both tab labels' colours and icons for whichever tab is selected.
 */
package com.ja.fma

import android.Manifest.permission.*
import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.mikephil.charting.charts.PieChart
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ja.fma.TestSupport.click
import com.ja.fma.TestSupport.nextStarted
import com.ja.fma.TestSupport.waitFor
import com.ja.fma.model.ArchType
import com.ja.fma.ui.borrow.*
import com.ja.fma.ui.inventory.*
import com.ja.fma.ui.main.*
import com.ja.fma.ui.search.ArchSearchActivity
import com.ja.fma.ui.sort.AssetsSortActivity
import com.ja.fma.ui.sweep.SweepCodeActivity
import com.youth.banner.Banner
import com.yzq.zxinglibrary.android.CaptureActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MainJobTest {
    /**
     * Logging in first stores the session id, so the screen's requests carry it; the session value
     * itself is dropped.
     */
    private fun main() = TestSupport.login().let { TestSupport.start(MainActivity::class.java) }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    private fun tabs(a: Activity, home: Boolean) {
        // The selected tab uses mainBgColor and the other uses textColor.
        val (on, off) = a.getColor(R.color.mainBgColor) to a.getColor(R.color.textColor)
        // createdFromResId is the resource id the drawable was loaded from, which lets the icons
        // be compared by id.
        val icon = { id: Int -> shadowOf(a.findViewById<ImageView>(id).drawable).createdFromResId }
        // With home true the first label is on and the second off; with false it is the reverse.
        assertEquals(listOf(if (home) on else off, if (home) off else on),
            listOf(R.id.homeStartTV, R.id.homeEndTV).map { a.findViewById<TextView>(it).currentTextColor })
        assertEquals(if (home) R.mipmap.home_tab_select_main_color else R.mipmap.home_tab_select_gray, icon(R.id.homeStartImg))
        assertEquals(if (home) R.mipmap.home_tab_user_gray else R.mipmap.home_tab_user_main_color, icon(R.id.homeEndImg))
    }

    @Test
    fun homeShowsTotalsTypesBannerAndOpensModules() {
        val c = main()
        val a = c.get()
        // expected counts from the stub's seed data
        val seed = Gson().fromJson(StubServer::class.java.getResourceAsStream("data.json")!!.reader(), JsonObject::class.java)
        val archs = seed["archives"].asJsonArray.map { it.asJsonObject }
        val status = archs.map { it["archStatus"].asString }
        val types = seed["types"].asJsonArray.map { it.asJsonObject }
            .map { t -> t["typeName"].asString to archs.count { it["archTypeId"] == t["typeId"] }.toString() }
        val chart = a.findViewById<PieChart>(R.id.homeChat1)
        // The total reads "0" until the answer arrives, so the wait needs both the chart and a
        // non-zero total.
        waitFor { chart.entries.isNotEmpty() && text(a, R.id.homeFileTotalTV) != "0" } // 0 until answered

        // The four views show the number of all archives, then the counts whose archStatus is "0",
        // "1" and "2", in that order.
        assertEquals(listOf(status.size, status.count { it == "0" }, status.count { it == "1" }, status.count { it == "2" }).map { "$it" },
            listOf(R.id.homeFileTotalTV, R.id.homeStockTotalTV, R.id.homeAssetsTotalTV, R.id.homeAssetsQuantityTV).map { text(a, it) })
        val list = a.findViewById<RecyclerView>(R.id.homePieChart).adapter as BaseQuickAdapter<*, *>
        assertEquals(types, list.data.map { (it as ArchType).archType to it.archTypeCount })
        // The chart's entries must map each type name to its count as a Float.
        assertEquals(types.associate { it.first to it.second.toFloat() }, chart.entries)
        // The banner's second child shows the page indicator, which must end with "1/3".
        assertTrue(((a.findViewById<Banner>(R.id.homeBanner)).getChildAt(1) as TextView).text.endsWith("1/3"))
        tabs(a, home = true)

        val grid = a.findViewById<RecyclerView>(R.id.homeFunctionModel)
        // Grid positions 0 to 5 must open these activities in this order.
        listOf(ArchSearchActivity::class, InventorySelectActivity::class, BorrowRecordActivity::class,
            AssetsSortActivity::class, InventoryEndListActivity::class, ReturnRecordActivity::class).forEachIndexed { i, k ->
            click(grid.findViewHolderForAdapterPosition(i)!!.itemView)
            assertEquals(k.java.name, nextStarted(a)!!.component!!.className)
        }
        c.destroy()
    }

    @Test
    fun tabsScanAndBackTwiceExits() {
        val c = main()
        val a = c.get()
        val fragments = { a.supportFragmentManager.fragments }
        // Switching tabs keeps both fragments and only hides one, so each is found with single.
        click(a.findViewById(R.id.userInfoRelative))
        assertTrue(fragments().filterIsInstance<UserFragment>().single().isVisible)
        assertTrue(fragments().filterIsInstance<HomeFragment>().single().isHidden)
        tabs(a, home = false)
        click(a.findViewById(R.id.homePageRelative))
        assertTrue(fragments().filterIsInstance<HomeFragment>().single().isVisible)
        assertTrue(fragments().filterIsInstance<UserFragment>().single().isHidden)
        tabs(a, home = true)

        // scan: the scanner's result opens the archive by its code
        shadowOf(a.application).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
        click(a.findViewById(R.id.homeTraceCodeLinear))
        val scan = nextStarted(a)!!
        assertEquals(CaptureActivity::class.java.name, scan.component!!.className)
        // A RESULT_OK carrying the scanned code is fed back, as the scanner would return it.
        shadowOf(a).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra("codedContent", "ECP0003"))
        val sweep = nextStarted(a)!!
        assertEquals(SweepCodeActivity::class.java.name, sweep.component!!.className)
        // SweepCodeActivity receives type "code" and the scanned value.
        assertEquals("code" to "ECP0003", sweep.getStringExtra("type") to sweep.getStringExtra("code"))

        val back = { a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)) }
        // The first back press only shows the toast and leaves the activity open.
        back()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(a.isFinishing)
        back()
        assertTrue(a.isFinishing)
        c.destroy()
    }
}
