/*
 * Shows a dialog that lets the user pick a file type from a list fetched from the server. On
 * construction it wires the close icon, builds the list and adapter over an empty list, then
 * starts the request. When the request succeeds, the result is copied into that list and shown.
 * Tapping a row passes its TypeBean to the listener and closes the dialog.
 */
package com.ja.fma.ui.inventory

import android.app.Activity
import android.util.Log
import com.ja.fma.R
import com.ja.fma.adapter.FileTypeAdapter
import com.ja.fma.client.Constant
import com.ja.fma.client.HttpClient
import com.ja.fma.databinding.DialogFileTypeBinding
import com.ja.fma.model.TypeBean
import com.ja.fma.utils.ACacheUtil
import com.ja.fma.utils.ToastUtil
import com.bramerio.kj.animation.RecyclerViewUtilKt
import com.bramerio.kj.utils.DialogBindingUtil
import com.bramerio.kj.utils.Loading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FileTypeDialog(private val activity: Activity) : DialogBindingUtil(activity) {

    private var fileTypeBinding: DialogFileTypeBinding? = null
    private var fileTypeAdapter: FileTypeAdapter? = null
    private var fileTypeList: MutableList<TypeBean>? = null
    private var listener: OnClickListener? = null

    init {
        // The cast holds only if the layout from getLayoutId inflates to DialogFileTypeBinding.
        fileTypeBinding = dialogBinding as DialogFileTypeBinding
        fileTypeBinding!!.dialogDeleteImg.setOnClickListener { dialogDismiss() }
        // initAdapter must run first, because initData fills the list and adapter created there.
        initAdapter()
        initData()
    }


    private fun initData() {
        launch {
            val loadingDialog = Loading.loadingDialog(activity)
            loadingDialog.show()
            try {
                val typeList =
                    withContext(Dispatchers.Default) {
                        HttpClient.retrofitClient.getTypeList(Constant.Cookie + ACacheUtil.getSessionId())
                    }
                // Clearing and refilling the same list keeps the adapter's reference valid;
                // assigning a new list would leave the adapter showing the old one.
                fileTypeList!!.clear()
                fileTypeList!!.addAll(typeList)
                fileTypeAdapter?.notifyDataSetChanged()
            } catch (e: Exception) {
                Log.e("error", e.message.toString())
                ToastUtil.toastRequestFailed(e)
            }
            // This runs after both success and a caught failure, so the loading dialog always
            // closes.
            loadingDialog.dismiss()
        }
    }

    private fun initAdapter() {
        fileTypeList = ArrayList()
        RecyclerViewUtilKt(activity, fileTypeBinding!!.dialogFileTypeRecycler).run {
            initRecyclerView()
            fileTypeAdapter = FileTypeAdapter(R.layout.item_dialog_file_type, fileTypeList!!)
            setAdapter(fileTypeAdapter!!)
        }
        // Position indexes the same list the adapter shows. If no listener is set, a tap only
        // closes the dialog.
        fileTypeAdapter?.setOnItemClickListener { adapter, view, position ->
            listener?.handleResult(fileTypeList!![position])
            dialogDismiss()
        }
    }

    /**
     * Returns this so it can be chained after construction; the listener is read only on a tap, so
     * setting it after init is enough.
     */
    fun setListener(listener: OnClickListener): FileTypeDialog {
        this.listener = listener
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_file_type
    }

    interface OnClickListener {
        fun handleResult(typeBean: TypeBean)
    }
}
