/*
 * Lets the user pick an archive type, a storage location and a secrecy level for a new inventory
 * order, then sends them to the server and moves on to the inventory creation screen. Taps on the
 * bound layout reach handlerClick, which opens one of three picker dialogs. Each dialog's callback
 * writes its choice into a label and into the arch* fields. inventoryCreate later reads those
 * fields, so the request carries whatever was picked before the create button was tapped, and the
 * skip action opens the creation screen without any request.
 */
package com.ja.fma.ui.inventory

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.ja.fma.R
import com.ja.fma.client.Constant
import com.ja.fma.client.HttpClient
import com.ja.fma.databinding.ActivityInventorySelectBinding
import com.ja.fma.model.LocationBean
import com.ja.fma.model.SecrecyLevel
import com.ja.fma.model.TypeBean
import com.ja.fma.ui.SessionError
import com.ja.fma.utils.ACacheUtil
import com.ja.fma.utils.ToastUtil
import com.bramerio.kj.base.BaseActivity
import com.bramerio.kj.listener.HandlerClickListener
import com.bramerio.kj.utils.Loading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 选择创建盘点对象
 */
class InventorySelectActivity: BaseActivity(), HandlerClickListener {

    /**
     * Nullable because the binding is only assigned in initView; it is only read through a safe
     * call.
     */
    private var inventorySelect: ActivityInventorySelectBinding? = null
    /**
     * Each selection field starts empty and keeps that value until its dialog reports a choice, so
     * a value never picked is sent to the server as an empty string. The type and location ids are
     * turned into strings with toString so they can be passed straight to createInventory.
     */
    var archTypeId = ""
    var archLocationId = ""
    var archLevel = ""
    var archTypeName = ""
    var archLocationName = ""



    override fun getLayoutId(): Int {
        return R.layout.activity_inventory_select
    }

    override fun initView() {

        this.findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener {
            finish()
        }

        var inventoryText = this.findViewById<AppCompatTextView>(R.id.titleCenterText)
        inventoryText.text = ToastUtil.getString(R.string.createInventoryOrder)

        // viewDataBinding comes from BaseActivity; setting click to this activity is what routes
        // the layout's button taps into handlerClick.
        inventorySelect = viewDataBinding as ActivityInventorySelectBinding
        inventorySelect?.click = this
    }

    /**
     * The skip button starts InventoryCreateActivity directly, leaving this activity on the back
     * stack and sending none of the current selections.
     */
    override fun initData() {
        var rightText = this.findViewById<AppCompatTextView>(R.id.titleRightText)
        rightText.text = ToastUtil.getString(R.string.skip)
        rightText.setOnClickListener {
            val intent = Intent(this, InventoryCreateActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Picking again from the same dialog overwrites the earlier id and name, so only the latest
     * choice is sent.
     */
    override fun handlerClick(view: View) {
        when (view.id) {
            R.id.inventorySelectFileTypeLinearBtn -> {
                FileTypeDialog(this).setListener(object : FileTypeDialog.OnClickListener{
                    override fun handleResult(typeBean: TypeBean) {
                        var tv = findViewById<TextView>(R.id.inventorySelectFileTypeTV)
                        tv.text = typeBean.typeName
                        archTypeId = typeBean.typeId.toString()
                        archTypeName = typeBean.typeName
                    }
                })
            }
            R.id.inventorySelectSaveLocationLinearBtn -> {
                LocationDialog(this).setListener(object : LocationDialog.OnClickListener{
                    override fun handleResult(locationBean: LocationBean) {
                        var tv = findViewById<TextView>(R.id.inventorySelectSaveLocationTV)
                        tv.text = locationBean.locName
                        archLocationId = locationBean.locId.toString()
                        archLocationName = locationBean.locName
                    }

                })
            }
            R.id.inventorySelectConfidentialityLevelLinearBtn -> {
                DictTypeDialog(this).setListener(object : DictTypeDialog.OnClickListener {
                    override fun handleResult(secrecyLevel: SecrecyLevel) {
                        var tv = findViewById<TextView>(R.id.inventorySelectConfidentialityLevelTV)
                        tv.text = secrecyLevel.dictLabel
                        // The label is only shown to the user, while dictValue is what gets stored
                        // and sent as the level.
                        archLevel = secrecyLevel.dictValue
                    }
                })
            }
            R.id.inventoryCreateBtn -> {
                inventoryCreate()
            }
            else -> {

            }
        }
    }

    // The activity itself is the coroutine scope; the request runs on the IO dispatcher
    private fun inventoryCreate() {
        launch {
            var loadingDialog = Loading.loadingDialog(this@InventorySelectActivity)
            loadingDialog.show()
            try {
                // Only the network call runs on the IO dispatcher; the dialog, toasts and
                // navigation after it run back in the launching context.
                var resultData = withContext(Dispatchers.IO) {
                    // The session cookie is built by appending the cached session id to
                    // Constant.Cookie, and the fixed 0 is passed through unchanged.
                    HttpClient.retrofitClient.createInventory(
                        Constant.Cookie + ACacheUtil.getSessionId(),
                        0,
                        archTypeId,
                        archLocationId,
                        archLevel,
                        archTypeName,
                        archLocationName
                    )
                }

                Log.e("resultData",resultData.toString())
                // There are three outcomes: success opens the creation screen, a session error
                // sends the user to login, and any other failure shows the server's message as a
                // toast.
                if (resultData.isSuccess) {
                    var intent = Intent(this@InventorySelectActivity, InventoryCreateActivity::class.java)
                    startActivity(intent)
                } else if (resultData.isSessionError) {
                    SessionError().intentLogin(this@InventorySelectActivity)
                } else {
                    ToastUtil.toast(resultData.message)
                }

            } catch (e: Exception) {
                // Any exception thrown by the request, such as a network failure, lands here and
                // is shown as a request-failed toast instead of crashing the activity.
                Log.e("TAG", e.message.toString())
                ToastUtil.toastRequestFailed(e)
            }
            // Placed after the try/catch so the loading dialog is dismissed whether the request
            // succeeded, was rejected by the server, or threw.
            loadingDialog.dismiss()
        }
    }


}
