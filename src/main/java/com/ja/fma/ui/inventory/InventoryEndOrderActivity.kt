/*
 * Shows the closing report of one inventory order, passed in as the serializable intent extra
 * "inventoryOrder". initView locks the screen to landscape and reads that order. setView fills the
 * header labels from it, and initAdapter binds two recycler views to archList and personList.
 * initData depends on initView having set the order and both lists. While a loading dialog is
 * shown, it fetches asset rows for the order and, for check type "1", adds summary rows by person
 * and department. It updates the lists in place and then notifies the adapters.
 */
package com.ja.fma.ui.inventory

import android.content.pm.ActivityInfo
import android.util.Log
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.ja.fma.R
import com.ja.fma.adapter.InventoryEndAdapter
import com.ja.fma.adapter.InventoryPersonAdapter
import com.ja.fma.client.Constant
import com.ja.fma.client.HttpClient
import com.ja.fma.model.InventoryAssets
import com.ja.fma.model.InventoryOrder
import com.ja.fma.model.InventoryPerson
import com.ja.fma.utils.ACacheUtil
import com.ja.fma.utils.ToastUtil
import com.bramerio.kj.animation.RecyclerViewUtilKt
import com.bramerio.kj.base.BaseOrientationActivity
import com.bramerio.kj.utils.DateTimeUtils
import com.bramerio.kj.utils.Loading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InventoryEndOrderActivity : BaseOrientationActivity() {

    private var inventoryEndAdapter: InventoryEndAdapter? = null
    private var inventoryPersonAdapter: InventoryPersonAdapter? = null
    private var inventoryOrder: InventoryOrder? = null
    /**
     * Holds the same list instance the end adapter displays, so initData clears and fills it in
     * place instead of replacing it.
     */
    private var archList: MutableList<InventoryAssets>? = null
    /**
     * Shared with the person adapter in the same way as archList; rows are only ever appended to
     * it.
     */
    private var personList: MutableList<InventoryPerson>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_inventory_end_order
    }

    override fun initView() {

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener { finish() }
        val textView = findViewById<AppCompatTextView>(R.id.titleCenterText)
        textView.text = ToastUtil.getString(R.string.inventoryEndOrder)
        // The extra is required: if it is missing or of another type, the cast throws before any
        // view is filled.
        inventoryOrder = intent.getSerializableExtra("inventoryOrder") as InventoryOrder
        // setView has to run after the order is read, because every label dereferences
        // inventoryOrder.
        setView()
        initAdapter()
    }

    private fun initAdapter() {
        // Created before the adapter so that the adapter and initData share this one instance.
        archList = ArrayList()
        val recyclerViewUtil = RecyclerViewUtilKt(
            this, findViewById<RecyclerView>(R.id.inventoryOrderRecycler)
        )
        recyclerViewUtil.initRecyclerView()
        inventoryEndAdapter = InventoryEndAdapter(
            this,
            R.layout.item_inventory_end_order,
            archList!!
        )
        recyclerViewUtil.setAdapter(inventoryEndAdapter!!)

        personList = ArrayList()
        val personRecyclerViewUtil = RecyclerViewUtilKt(
            this, findViewById<RecyclerView>(R.id.inventoryPersonRecycler)
        )
        personRecyclerViewUtil.initRecyclerView()
        inventoryPersonAdapter = InventoryPersonAdapter(
            R.layout.item_inventory_person_order,
            personList!!
        )
        personRecyclerViewUtil.setAdapter(inventoryPersonAdapter!!)
    }

    override fun initData() {
        launch {
            val loadingDialog = Loading.loadingDialog(this@InventoryEndOrderActivity)
            loadingDialog.show()
            try {
                // The request runs on the IO dispatcher, and the list updates that follow run back
                // in the launching context.
                val result = withContext(Dispatchers.IO) {
                    // The first query asks for the order's checkId with the arguments 0 and 1, and
                    // its rows become the start of archList.
                    HttpClient.retrofitClient.queryInventory(
                        Constant.Cookie + ACacheUtil.getSessionId(),
                        inventoryOrder!!.checkId,
                        0,
                        1
                    )
                }
                // If this request is unsuccessful, archList keeps what it had (empty on the first
                // load) and the method still goes on to the check-type branch.
                if (result.isSuccess) {
                    archList!!.clear()
                    archList!!.addAll(result.rows)
                }
                // Check type "1": add the order's own entry, then one entry per department
                if (inventoryOrder!!.checkType == "1") {
                    // The first person row uses the order's checkName together with its yTotal and
                    // waitTotal.
                    personList!!.add(
                        InventoryPerson(
                            inventoryOrder!!.checkName,
                            inventoryOrder!!.yTotal,
                            inventoryOrder!!.waitTotal
                        )
                    )
                    // The second query uses the arguments 2 and 0, and its rows are added after
                    // the rows of the first query.
                    val result2 = withContext(Dispatchers.IO) {
                        HttpClient.retrofitClient.queryInventory(
                            Constant.Cookie + ACacheUtil.getSessionId(),
                            inventoryOrder!!.checkId,
                            2,
                            0
                        )
                    }
                    if (result2.isSuccess) {
                        archList!!.addAll(result2.rows)
                        // groupBy keeps the order in which each deptName is first seen; for
                        // example, rows with depts A, B, A give the person rows (A, 2, 0) and (B,
                        // 1, 0).
                        val deptGroups = result2.rows.groupBy { it.deptName }
                        for (deptGroup in deptGroups) {
                            personList!!.add(
                                InventoryPerson(
                                    deptGroup.key,
                                    deptGroup.value.size,
                                    0
                                )
                            )
                        }
                        // The person adapter is notified only on this path, after the department
                        // rows have been added.
                        inventoryPersonAdapter?.notifyDataSetChanged()
                    }
                }
                // A single notification after both queries lets the end list show both sets of
                // rows together.
                inventoryEndAdapter?.notifyDataSetChanged()
            } catch (e: Exception) {
                // On any failure, including a missing order or a failed request, lists already
                // filled stay as they are and the end adapter is not notified.
                Log.e("error", e.message.toString())
                ToastUtil.toastRequestFailed(e)
            }
            // Placed after the try/catch, so the dialog is dismissed both on success and after a
            // caught exception.
            loadingDialog.dismiss()
        }
    }

    private fun setView() {
        // Each label joins a localized prefix string with one field of the order.
        findViewById<TextView>(R.id.inventoryEndNoTV).text = ToastUtil.getString(R.string.inventoryOrderText) + inventoryOrder!!.checkNo
        findViewById<TextView>(R.id.inventoryEndDeptTV).text = ToastUtil.getString(R.string.inventoryOrderText) + inventoryOrder!!.createName
        findViewById<TextView>(R.id.launchEndDeptTV).text = ToastUtil.getString(R.string.inventoryDepartment) + inventoryOrder!!.checkName
        findViewById<TextView>(R.id.countedEndNumberTV).text = ToastUtil.getString(R.string.offeredQuantity) + inventoryOrder!!.checkTotal
        // Shows the sum of yTotal and panying; for example, 8 and 2 display as 10.
        findViewById<TextView>(R.id.pointEndNumberTV).text = ToastUtil.getString(R.string.firmOfferQuantity) + (inventoryOrder!!.yTotal + inventoryOrder!!.panying)
        findViewById<TextView>(R.id.differencesEndNumberTV).text = ToastUtil.getString(R.string.differencesNumber) + inventoryOrder!!.waitTotal
        findViewById<TextView>(R.id.inventoryEndPersonTV).text = ToastUtil.getString(R.string.inventoryPerson) + inventoryOrder!!.checkName
        // Shows the device's current date in a year, month, day pattern, not a date taken from the
        // order.
        findViewById<TextView>(R.id.inventoryPrintTimeTV).text = DateTimeUtils().getNowDateTime("yyyy年MM月dd日")
        findViewById<TextView>(R.id.inventoryCreateDeptTV).text = ToastUtil.getString(R.string.initiateDept) + inventoryOrder!!.createName
        findViewById<TextView>(R.id.inventoryCreateUserTV).text = ToastUtil.getString(R.string.initiatePerson) + inventoryOrder!!.createName
        findViewById<TextView>(R.id.inventoryCreateTimeTV).text = ToastUtil.getString(R.string.initiateTime) + inventoryOrder!!.createTime
        findViewById<TextView>(R.id.inventoryCheckDeptTV).text = ToastUtil.getString(R.string.inventoryDepartment) + inventoryOrder!!.checkName
        findViewById<TextView>(R.id.inventoryCheckUserTV).text = ToastUtil.getString(R.string.inventoryPerson) + inventoryOrder!!.checkName
        findViewById<TextView>(R.id.inventoryCheckTimeTV).text = ToastUtil.getString(R.string.inventoryTime) + inventoryOrder!!.checkTime
    }
}
