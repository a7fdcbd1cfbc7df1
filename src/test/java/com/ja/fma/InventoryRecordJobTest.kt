/*
 * Exercises the finished-order screens against two seeded orders. finished() logs in and joins the
 * status-1 lists for both values of the query's last argument; the list screen is expected to show
 * the rows in that same order. row() creates and binds a new view holder for one position, so no
 * layout pass is needed. texts() flattens the chosen texts of each row in turn. The tests follow a
 * list row into the record and end-order screens by starting those activities with the intents the
 * row's clicks produced.
 */
package com.ja.fma

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ja.fma.TestSupport.click
import com.ja.fma.TestSupport.login
import com.ja.fma.TestSupport.nextStarted
import com.ja.fma.TestSupport.start
import com.ja.fma.TestSupport.toldOfFailure
import com.ja.fma.TestSupport.waitFor
import com.ja.fma.client.HttpClient
import com.ja.fma.model.InventoryOrder
import com.ja.fma.ui.inventory.*
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Seed orders: 20240315001 (账物盘点, normal), 20240412002 (实物盘点, 2 missing, 2 surplus). */
@RunWith(RobolectricTestRunner::class)
class InventoryRecordJobTest {
    private fun finished(): List<InventoryOrder> = runBlocking {
        val cookie = "JSESSIONID=" + login()
        // The concatenation order matters: the first test compares it row by row with the screen.
        with(HttpClient.retrofitClient) { queryInventoryList(cookie, 1, 0).rows + queryInventoryList(cookie, 1, 1).rows }
    }

    /** Row [position] of [list], bound by its adapter. */
    @Suppress("UNCHECKED_CAST")
    private fun row(list: RecyclerView, position: Int): View {
        // The unchecked cast lets bindViewHolder accept the holder from createViewHolder.
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // View type 0 is passed for every position, so each row is built with that type's layout.
        return adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, position) }.itemView
    }

    /** The texts of [ids] in each row of [listId], once it has [count] rows. */
    private fun texts(screen: View, listId: Int, count: Int, vararg ids: Int): List<String> {
        val list = screen.findViewById<RecyclerView>(listId)
        waitFor { list.adapter!!.itemCount == count }
        // The output goes row by row. For 2 rows and ids (a, b) it is [a0, b0, a1, b1]; each text
        // builds its row afresh.
        return (0 until count).flatMap { p -> ids.map { row(list, p).text(it) } }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Compares the colour resolved from the resource with the text's current colour.
     */
    private fun View.colour(id: Int, colour: Int) = assertEquals(ContextCompat.getColor(context, colour), findViewById<TextView>(id).currentTextColor)
    /**
     * Only VISIBLE counts as shown; GONE and INVISIBLE both give false.
     */
    private fun View.shown(vararg ids: Int) = ids.map { findViewById<View>(it).visibility == View.VISIBLE }
    /**
     * The decor view lets the helpers above search the whole window.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent) = start(type, intent).get().window.decorView

    @Test
    fun recordsListBothTypesAndOpenTheRecordAndTheEndOrder() {
        val orders = finished()
        val screen = start(InventoryEndListActivity::class.java).get()
        val list = screen.findViewById<RecyclerView>(R.id.inventoryListRecycler)
        assertEquals(orders.map { it.checkNo }, texts(screen.window.decorView, R.id.inventoryListRecycler, orders.size, R.id.itemInventoryOrderTV))
        // indexOfFirst gives -1 for a missing checkNo, and binding that position fails.
        val normal = row(list, orders.indexOfFirst { it.checkNo == "20240315001" })
        val abnormal = row(list, orders.indexOfFirst { it.checkNo == "20240412002" })
        assertEquals(listOf("账物盘点", "盘点正常", "实物盘点", "盘点异常"),
            listOf(normal, abnormal).flatMap { listOf(it.text(R.id.itemInventoryTypeTV), it.text(R.id.itemInventoryResultsTV)) })
        normal.colour(R.id.itemInventoryResultsTV, R.color.mainBgColor)
        abnormal.colour(R.id.itemInventoryResultsTV, R.color.red)

        // A click on the row starts the record screen, while a click on its inventoryEndRelative
        // child starts the end order. nextStarted consumes each intent, so the two reads stay
        // separate.
        click(abnormal)
        val toRecord = nextStarted(screen)!!
        assertEquals(InventoryRecordActivity::class.java.name, toRecord.component!!.className)
        click(abnormal.findViewById(R.id.inventoryEndRelative))
        val toEnd = nextStarted(screen)!!
        assertEquals(InventoryEndOrderActivity::class.java.name, toEnd.component!!.className)

        // The abnormal record: the loss list (档案室's missing one) and the surplus list, both filled.
        val rec = open(InventoryRecordActivity::class.java, toRecord)
        assertEquals(listOf("20240412002", "实物盘点", "盘点异常"),
            listOf(R.id.recordCheckNoTV, R.id.recordInventoryTypeTV, R.id.inventoryResultsTV).map { rec.text(it) })
        rec.colour(R.id.inventoryResultsTV, R.color.red)
        assertEquals(listOf(true, true), rec.shown(R.id.inventoryLossAssetsLinear, R.id.panyingLinear))
        assertEquals(listOf("ECP0004"), texts(rec, R.id.inventoryRecordsRecycler, 1, R.id.itemEndAssetTrackCodeTV))
        assertEquals(listOf("ECP0007", "ECP0014"), texts(rec, R.id.recordsPanyingAssetsRecycler, 2, R.id.itemEndAssetTrackCodeTV))

        // The end order of the physical count: archives with results, the order's own row, then one per department.
        val end = open(InventoryEndOrderActivity::class.java, toEnd)
        // The end order lists three rows, each read as trace code then status.
        assertEquals(listOf("ECP0004", "盘点异常", "ECP0007", "盘盈", "ECP0014", "盘盈"),
            texts(end, R.id.inventoryOrderRecycler, 3, R.id.itemAssetTraceCode, R.id.itemInventoryStatus))
        assertEquals(listOf("盘点部门：档案室", "实盘数量：3", "盘点部门：财务部", "实盘数量：1", "盘点部门：办公室", "实盘数量：1"),
            texts(end, R.id.inventoryPersonRecycler, 3, R.id.itemPersonOrderDeptTV, R.id.itemInventoryNumberTV))
    }

    @Test
    fun failedRequestsCloseTheLoadingAndSaySo() {
        // The order is fetched before going offline, since finished() needs the server to log in.
        val order = finished().single { it.checkNo == "20240412002" }
        TestSupport.offline {
            toldOfFailure { start(InventoryEndListActivity::class.java) }
            // The record screen is started with its order extra, so the failure comes from its own
            // request.
            toldOfFailure { start(InventoryRecordActivity::class.java, Intent().putExtra("inventoryOrder", order)) }
        }
    }

    @Test
    fun normalRecordIsGreenWithoutLossOrSurplusList() {
        val order = finished().single { it.checkNo == "20240315001" }
        val rec = open(InventoryRecordActivity::class.java, Intent().putExtra("inventoryOrder", order))
        assertEquals(listOf("账物盘点", "盘点正常"), listOf(R.id.recordInventoryTypeTV, R.id.inventoryResultsTV).map { rec.text(it) })
        // A normal result is green here, whereas the list row uses mainBgColor.
        rec.colour(R.id.inventoryResultsTV, R.color.green)
        assertEquals(listOf(false, false), rec.shown(R.id.inventoryLossAssetsLinear, R.id.panyingLinear))
    }
}
