/*
 * Shows the inventory assets of one inventory order in a recycler list, loaded from the server.
 * The host activity is saved on create, and the adapter is built once the view binding exists.
 * Every load shows a loading dialog and runs the query on the IO dispatcher with the session
 * cookie. On success it refills the list the adapter already holds; a session error goes to login
 * and other failures show a toast. Loads run on resume, on any hidden-state change and on an event
 * of type 1.
 */
package com.ja.fma.ui.inventory

import android.util.Log
import com.ja.fma.R
import com.ja.fma.adapter.InventoryAdapter
import com.ja.fma.client.Constant
import com.ja.fma.client.HttpClient
import com.ja.fma.databinding.FragmentInventoryBinding
import com.ja.fma.model.InventoryAssets
import com.ja.fma.model.InventoryOrder
import com.ja.fma.ui.SessionError
import com.ja.fma.utils.ACacheUtil
import com.ja.fma.utils.ToastUtil
import com.bramerio.kj.animation.RecyclerViewUtilKt
import com.bramerio.kj.base.BaseFragment
import com.bramerio.kj.event.EventMessage
import com.bramerio.kj.utils.Loading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class YesCountedAssetsFragment(val type:Int, private val inventoryOrder: InventoryOrder)  : BaseFragment(){

    /**
     * The adapter keeps this same list instance, so loads must clear and refill it rather than
     * assign a new list.
     */
    private var assetsItemList: MutableList<InventoryAssets>? = null
    private var inventoryBinding: FragmentInventoryBinding? = null
    private var inventoryAdapter: InventoryAdapter? = null
    private var inventoryAssetsActivity: InventoryAssetsActivity? = null
    override fun setOnCreate() {
        EventBus.getDefault().register(this)
        // The cast throws a ClassCastException if the host is not an InventoryAssetsActivity.
        inventoryAssetsActivity = activity as InventoryAssetsActivity
    }
    override fun getLayoutId(): Int {
        return  R.layout.fragment_inventory
    }

    override fun initDataView() {
        inventoryBinding = fragmentDataBinding as FragmentInventoryBinding
        initAdapter()
    }


    private fun initAdapter() {
        assetsItemList = ArrayList()

        // Both non-null assertions need setOnCreate and initDataView to have run first.
        val recyclerViewUtil = RecyclerViewUtilKt(inventoryAssetsActivity!!, inventoryBinding!!.inventoryRecycler)
        recyclerViewUtil.initRecyclerView()
        inventoryAdapter =
            InventoryAdapter(R.layout.item_fragment_inventory, assetsItemList!!, type)
        recyclerViewUtil.setAdapter(inventoryAdapter!!)
    }



    private fun getAssetsList() {
        launch {
            val loadDialog = Loading.loadingDialog(inventoryAssetsActivity!!)
            loadDialog.show()
            try {
                val resultList = withContext(Dispatchers.IO) {
                    val userCookie = Constant.Cookie + ACacheUtil.getSessionId()
                    HttpClient.retrofitClient.queryInventory(
                        userCookie,
                        inventoryOrder.checkId,
                        1,
                        1
                    )
                }

                if (resultList.isSuccess) {
                    // Clearing and then adding in place keeps the list the adapter holds, so
                    // notifyDataSetChanged shows the new rows.
                    assetsItemList!!.clear()
                    assetsItemList!!.addAll(resultList.rows)
                    inventoryAdapter?.notifyDataSetChanged()
                }else if(resultList.isSessionError) {
                    SessionError().intentLogin(inventoryAssetsActivity!!)
                } else {
                    ToastUtil.toast(resultList.message)
                }
            } catch (e: Exception) {
                Log.e("error",e.message.toString())
                ToastUtil.toastRequestFailed(e)
            }
            // The dismiss comes after the try/catch, so a caught exception still closes the
            // dialog.
            loadDialog.dismiss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventComing(msg: EventMessage<String>) {
        // Only messages of type 1 start a reload; all others are ignored.
        if(msg.type == 1) {
            getAssetsList()
        }
    }

    override fun onResume() {
        super.onResume()
        getAssetsList()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The list reloads both when the fragment is hidden and when it is shown.
        getAssetsList()
    }

    override fun onDestroy() {
        // This pairs with the register call in setOnCreate, so events stop reaching the destroyed
        // fragment.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
