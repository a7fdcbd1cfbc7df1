/*
 * Shows a dialog for drilling down through a location hierarchy loaded from the server and picking
 * one location from it. Construction wires the click handler, registers with EventBus, builds the
 * adapter over locationList and then loads the data. The full flat result is kept in
 * locationACacheList. Each level shown is rebuilt from that list by getTreeList and copied into
 * locationList in place. Item taps move down a level, the back image moves up, EventBus messages
 * of type 7 set the checked flags, and confirming hands the single checked bean to the listener.
 */
package com.ja.fma.ui.inventory

import android.app.Activity
import android.util.Log
import android.view.View
import com.ja.fma.R
import com.ja.fma.adapter.LocationAdapter
import com.ja.fma.client.Constant
import com.ja.fma.client.HttpClient
import com.ja.fma.databinding.DialogSelectLocationBinding
import com.ja.fma.model.DialogLocationPosition
import com.ja.fma.model.LocationBean
import com.ja.fma.utils.ACacheUtil
import com.ja.fma.utils.ToastUtil
import com.bramerio.kj.animation.RecyclerViewUtilKt
import com.bramerio.kj.event.EventMessage
import com.bramerio.kj.listener.HandlerClickListener
import com.bramerio.kj.utils.DialogBindingUtil
import com.bramerio.kj.utils.Loading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LocationDialog(private val activity: Activity) : DialogBindingUtil(activity),HandlerClickListener {

    private val selectLocationBinding = dialogBinding as DialogSelectLocationBinding
    private var listener:OnClickListener?=null
    /**
     * The level currently displayed. The adapter holds this same instance, so it is only changed
     * with clear/addAll and never reassigned.
     */
    private var locationList = arrayListOf<LocationBean>()
    /**
     * The whole flat list from the server. Every level, going down or back up, is derived from it.
     */
    private var locationACacheList = arrayListOf<LocationBean>()
    private var locationAdapter: LocationAdapter? = null

    interface OnClickListener{
        fun handleResult(locationBean: LocationBean)
    }


    /**
     * The adapter is created before initData runs, so the refresh after loading has an adapter to
     * notify.
     */
    init {
        selectLocationBinding.click = this
        EventBus.getDefault().register(this)
        initAdapter()
        initData()
    }

    private fun initData() {
        launch {
            val loading = Loading.loadingDialog(activity)
            loading.show()
            try {
                val data = withContext(Dispatchers.Default) {
                    HttpClient.retrofitClient.getLocationList(Constant.Cookie + ACacheUtil.getSessionId())
                }
                locationACacheList.clear()
                locationACacheList.addAll(data)
                val firstBean = getFirstBean(data)
                // If no bean has parentId 6, the dialog stays empty. Otherwise the first level is
                // every bean whose parentId is 6.
                if (firstBean!=null){
                    locationList.clear()
                    locationList.addAll(getTreeList(data,firstBean.parentId))
                    locationAdapter?.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                Log.e("error", e.message.toString())
                ToastUtil.toastRequestFailed(e)
            }
            // This line is reached after success and after a caught exception, so the loading
            // dialog closes in both cases.
            loading.dismiss()
        }
    }

    /**
     * Returns the first bean in list order whose parentId is 6, or null if there is none.
     */
    private fun getFirstBean(list:List<LocationBean>):LocationBean?{
        list.forEach {
            if (it.parentId == 6)
                return it
        }
        return null
    }

    // Attaches each bean's children (grouped by parentId) and returns the beans directly under the given id
    private fun getTreeList(list: List<LocationBean>,id:Int): List<LocationBean> {
        // The beans are changed in place. For example, with A(locId 10, parentId 6) and B(locId
        // 11, parentId 10), A.children becomes [B], B.children becomes null, and getTreeList(list,
        // 6) returns [A].
        list.groupBy({ it.parentId },{ it }).forEach { (t, u) ->
            list.forEach {
                it.children = list.groupBy({it.parentId},{it}).get(it.locId)?.toMutableList()
            }
        }
        val newList = arrayListOf<LocationBean>()
        list.forEach {
            if (it.parentId == id){
                newList.add(it)
            }
        }
        return newList
    }

    private fun initAdapter() {
        RecyclerViewUtilKt(activity, selectLocationBinding.selectLocationRecycler).run {
            initRecyclerView()
            locationAdapter = LocationAdapter(R.layout.item_dialog_select_location, locationList).also {
                setAdapter(it)
            }
            locationAdapter?.setOnItemClickListener { adapter, view, position ->
                val childLevel = getTreeList(locationACacheList, locationList[position].locId)
                // When a tapped item has no children, the current level stays on screen and only a
                // toast is shown.
                if (childLevel.isNotEmpty()){
                    locationList.clear()
                    locationList.addAll(childLevel)
                    locationAdapter?.notifyDataSetChanged()
                }else{
                    ToastUtil.toast(ToastUtil.getString(R.string.nextListIsEmpty))
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventComing(msg:EventMessage<*>){
        when(msg.type){
            // The message data is cast to DialogLocationPosition. Only the bean at that index gets
            // the sent checked value, and every other bean is unchecked, so at most one bean is
            // checked.
            7->{
                val position = (msg.data as DialogLocationPosition)
                locationList.forEachIndexed { index, locationBean ->
                   if (index == position.position)
                       locationBean.isChecked = position.isChecked
                    else
                       locationBean.isChecked = false
                }
                locationAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_select_location

    override fun handlerClick(view: View) {
        when(view.id){
            R.id.dialogLocationBackImg->{
                try {
                    // Going back finds the parent of the current level, looks up that parent's own
                    // parentId, and shows every bean under it. For example, showing [B] (parentId
                    // 10) leads to A, whose parentId is 6, so all beans with parentId 6 are shown.
                    // An empty list, or a parent id with no matching bean, throws here and the
                    // catch closes the dialog.
                    val id =
                        locationList[0].parentId
                    val parentList = locationACacheList.groupBy({ it.locId },{ it })
                    val parentListId = parentList.getValue(id)[0].parentId
                    val childList= locationACacheList.groupBy({ it.parentId },{ it }).getValue(parentListId)
                    Log.e("list", parentList.toString())
                    if (parentList.getValue(id).isNotEmpty()){
                        locationList.clear()
                        locationList.addAll(childList)
                        locationAdapter?.notifyDataSetChanged()
                    }else{
                        ToastUtil.toast(ToastUtil.getString(R.string.reachedTop))
                    }
                }catch (e: Exception){
                    dialogDismiss()
                }
            }
            R.id.dialogLocationDeleteImg->{
                dialogDismiss()
            }
            R.id.dialogLocationCancelBtn->{
                dialogDismiss()
            }
            R.id.dialogLocationDetermineBtn->{
                // A count of 0 gives a toast and a count of 1 delivers the bean. Any other count
                // matches no branch, so nothing happens.
                val checkedGroups = locationList.groupBy({ it.isChecked }, { it })
                when(checkedGroups[true]?.size ?: 0){
                    0-> ToastUtil.toast(ToastUtil.getString(R.string.enterSelectFileLocation))
                    1-> {
                            listener?.handleResult(checkedGroups.getValue(true)[0])
                            dialogDismiss()
                    }
                }
            }
        }
    }

    /**
     * The dialog unregisters from EventBus before it is dismissed, so it stops receiving type 7
     * messages once closed.
     */
    override fun dialogDismiss() {
        EventBus.getDefault().unregister(this)
        dialog!!.dismiss()
    }

    /**
     * Returns this so the call can be chained right after the constructor.
     */
    fun setListener(listener: OnClickListener):LocationDialog{
        this.listener = listener
        return this
    }

}
