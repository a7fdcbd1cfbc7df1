/*
 * Exercises creating an inventory order. Before each test it logs in, submits every open order so
 * that the open list starts empty, and starts InventorySelectActivity. Dialogs are opened by
 * tapping a selection row and taking the newest shown dialog that holds the expected list. Rows
 * are read and tapped by their text once every row is laid out. The tests cover picking a file
 * type, a location and a level, creating an order and opening it, the location dialog's navigation
 * and single choice, and failure messages while the server is stopped.
 */
package com.ja.fma

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ja.fma.TestSupport.click
import com.ja.fma.TestSupport.login
import com.ja.fma.TestSupport.nextStarted
import com.ja.fma.TestSupport.start
import com.ja.fma.TestSupport.toldOfFailure
import com.ja.fma.TestSupport.waitFor
import com.ja.fma.client.HttpClient
import com.ja.fma.ui.inventory.*
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InventoryCreateJobTest {
    private val api get() = HttpClient.retrofitClient
    private lateinit var cookie: String
    private lateinit var select: InventorySelectActivity

    @Before
    fun setUp() {
        cookie = "JSESSIONID=" + login()
        // Close every open order, so the open list holds only what a test makes.
        runBlocking { api.queryInventoryList(cookie, 0, null).rows.forEach { api.submitInventoryOrder(cookie, it.checkId) } }
        // Only the activity is kept, and nothing in this class destroys it.
        select = start(InventorySelectActivity::class.java).get()
    }

    /** Taps [rowId]; returns the dialog it opened (the one holding [listId]). */
    private fun open(rowId: Int, listId: Int): Dialog {
        click(select.findViewById(rowId))
        // getShownDialogs keeps every dialog shown so far, earlier ones included, so the last one
        // holding listId is the one just opened; if no dialog holds it, last throws.
        return ShadowDialog.getShownDialogs().last { it.findViewById<View>(listId) != null }
    }

    /** The rows of [list], once it has some. */
    private fun rows(list: RecyclerView): List<View> {
        // The wait needs at least one row, so an empty list cannot be read this way; it fails on
        // timeout instead.
        waitFor { list.adapter!!.itemCount > 0 }
        // A spec of 0 is UNSPECIFIED, so all rows get laid out and each position has a holder.
        list.measure(0, 0) // unbounded: every row is laid out
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun names(list: RecyclerView, id: Int = R.id.itemDialogLocationTV) = rows(list).map { it.text(id) }
    /**
     * first throws if no row carries that text.
     */
    private fun pick(list: RecyclerView, name: String, id: Int = R.id.itemDialogLocationTV) = click(rows(list).first { it.text(id) == name })
    /**
     * Reads from the selection screen's decor view, where the chosen values are displayed.
     */
    private fun shown(id: Int) = select.window.decorView.text(id)

    @Test
    fun skipShowsNoOpenOrderThenCreateOneAndOpenIt() {
        // The right title button skips to InventoryCreateActivity without making an order.
        click(select.findViewById(R.id.titleRightText))
        assertEquals(InventoryCreateActivity::class.java.name, nextStarted(select)!!.component!!.className)
        // Robolectric records started intents without launching them, so the create screen is
        // started by hand; with no open order it shows the empty view and hides the list.
        val empty = start(InventoryCreateActivity::class.java).get()
        waitFor { empty.findViewById<View>(R.id.maintenanceNoAssetsLinear).visibility == View.VISIBLE }
        assertEquals(View.GONE, empty.findViewById<View>(R.id.inventoryCreateRecycler).visibility)

        val typeList = open(R.id.inventorySelectFileTypeLinearBtn, R.id.dialogFileTypeRecycler)
            .findViewById<RecyclerView>(R.id.dialogFileTypeRecycler)
        assertEquals(listOf("文书档案", "科技档案", "会计档案", "人事档案"), names(typeList, R.id.dialogFileTypeTV))
        pick(typeList, "科技档案", R.id.dialogFileTypeTV)
        val locations = open(R.id.inventorySelectSaveLocationLinearBtn, R.id.selectLocationRecycler)
        // Ticks the first top-level location, which the later check expects to read 一号库房.
        click(rows(locations.findViewById(R.id.selectLocationRecycler))[0].findViewById(R.id.itemDialogLocationCheck))
        click(locations.findViewById(R.id.dialogLocationDetermineBtn))
        val levels = open(R.id.inventorySelectConfidentialityLevelLinearBtn, R.id.dialogDictTypeRecycler)
            .findViewById<RecyclerView>(R.id.dialogDictTypeRecycler)
        assertEquals(listOf("公开", "内部", "秘密"), names(levels, R.id.dialogFileTypeTV))
        pick(levels, "内部", R.id.dialogFileTypeTV)
        // The three chosen values are shown back on the selection screen in the order type,
        // location, level.
        assertEquals(listOf("科技档案", "一号库房", "内部"), listOf(R.id.inventorySelectFileTypeTV,
            R.id.inventorySelectSaveLocationTV, R.id.inventorySelectConfidentialityLevelTV).map { shown(it) })

        click(select.findViewById(R.id.inventoryCreateBtn))
        // The wait is on the started intent, since creating needs a server round trip before the
        // screen moves on.
        waitFor { nextStarted(select)?.component?.className == InventoryCreateActivity::class.java.name }
        // 科技档案 under 一号库房 at level 内部: only ECP0004; skipping made no order.
        val order = runBlocking { api.queryInventoryList(cookie, 0, 0) }.rows.single()
        // The remark is the file type and the location name joined by one space.
        assertEquals("科技档案 一号库房", order.remark)

        val create = start(InventoryCreateActivity::class.java).get()
        val row = rows(create.findViewById(R.id.inventoryCreateRecycler)).single()
        // The row shows the order's checkNo, then three number fields reading 1, 0 and 1.
        assertEquals(listOf(order.checkNo, "1", "0", "1"), listOf(R.id.itemInventoryOrderTV, R.id.itemFileNumberToastTV,
            R.id.itemInventoryAlreadyNumberTV, R.id.itemInventoryWaitNumberTV).map { row.text(it) })
        click(row)
        val assets = nextStarted(create)!!
        assertEquals(InventoryAssetsActivity::class.java.name, assets.component!!.className)
        // The extra must equal the listed order under InventoryOrder's equals, so the assets
        // screen gets the same order.
        assertEquals(order, assets.getSerializableExtra("inventoryOrder"))
    }

    @Test
    fun failedRequestsCloseTheLoadingAndSaySo() = TestSupport.offline {
        toldOfFailure { start(InventoryCreateActivity::class.java) }
        // open returns the dialog, and toldOfFailure takes it as the one dialog allowed to stay
        // shown.
        toldOfFailure { open(R.id.inventorySelectSaveLocationLinearBtn, R.id.selectLocationRecycler) }
    }

    @Test
    fun locationDialogGoesDownAndUpAndReturnsTheOneCheckedLocation() {
        val dialog = open(R.id.inventorySelectSaveLocationLinearBtn, R.id.selectLocationRecycler)
        val list = dialog.findViewById<RecyclerView>(R.id.selectLocationRecycler)
        val top = listOf("一号库房", "二号库房", "阅览室")
        assertEquals(top, names(list))
        // 阅览室 has no children: the toast appears and the list stays at the top level.
        pick(list, "阅览室")
        assertEquals(select.getString(R.string.nextListIsEmpty), ShadowToast.getTextOfLatestToast())
        // Picking a location that has children replaces the list with them.
        pick(list, "一号库房")
        assertEquals(listOf("一号库房A区", "一号库房B区"), names(list))
        // The back image returns the list to the level above.
        click(dialog.findViewById(R.id.dialogLocationBackImg))
        assertEquals(top, names(list))
        // Confirming with nothing ticked shows a toast and leaves the dialog open.
        click(dialog.findViewById(R.id.dialogLocationDetermineBtn))
        assertEquals(select.getString(R.string.enterSelectFileLocation), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        pick(list, "一号库房")
        // One box at a time: checking B区 after A区 leaves B区 the choice.
        // MainActivity lives under this screen: a tick must not reach its hotline permission request.
        val main = start(MainActivity::class.java)
        click(rows(list)[0].findViewById(R.id.itemDialogLocationCheck))
        click(rows(list)[1].findViewById(R.id.itemDialogLocationCheck))
        main.destroy()
        // The controller is destroyed before the check, and no permission request may have reached
        // MainActivity.
        assertNull(shadowOf(main.get()).lastRequestedPermission)
        click(dialog.findViewById(R.id.dialogLocationDetermineBtn))
        // With a box ticked, confirming closes the dialog and shows the ticked location.
        assertFalse(dialog.isShowing)
        assertEquals("一号库房B区", shown(R.id.inventorySelectSaveLocationTV))
    }
}
