/*
 * Dialog that loads dictionary types from the server and lets the user pick one. The init block
 * wires the close button, builds the adapter over secrecyLevelList and only then starts the
 * request, so the list exists before the coroutine refills it. A tapped row goes to the registered
 * OnClickListener and the dialog closes. setListener returns the dialog so it can be chained after
 * construction.
 */
package com.ja.fma.ui.inventory

import android.app.Activity
import android.app.Dialog
import android.util.Log
import com.ja.fma.R
import com.ja.fma.adapter.DictTypeAdapter
import com.ja.fma.client.Constant
import com.ja.fma.client.HttpClient
import com.ja.fma.databinding.DialogDictTypeBinding
import com.ja.fma.model.SecrecyLevel
import com.ja.fma.ui.SessionError
import com.ja.fma.utils.ACacheUtil
import com.ja.fma.utils.ToastUtil
import com.bramerio.kj.animation.RecyclerViewUtilKt
import com.bramerio.kj.utils.DialogBindingUtil
import com.bramerio.kj.utils.Loading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 类型
 */
class DictTypeDialog(private val activity: Activity) : DialogBindingUtil(activity) {

    private var dictTypeBinding: DialogDictTypeBinding? = null

    /**
     * This is optional: with no listener, a tap still dismisses the dialog but the choice is
     * dropped.
     */
    private var listener: OnClickListener? = null

    private var secrecyLevelList: MutableList<SecrecyLevel>? = null

    private var dictTypeAdapter: DictTypeAdapter? = null

    init {
        // The cast throws ClassCastException if dialogBinding is not a DialogDictTypeBinding.
        dictTypeBinding = dialogBinding as DialogDictTypeBinding
        dictTypeBinding!!.apply {
            dialogDictDeleteImg.setOnClickListener { dialogDismiss() }
        }
        // initAdapter must run before initData, since the fetch clears and fills the list the
        // adapter holds.
        initAdapter()
        initData()
    }

    private fun initData() {
        launch {
            // A new loading dialog is created for each call and dismissed after the try/catch, so
            // it closes on every outcome.
            val loading: Dialog = Loading.loadingDialog(activity)
            loading.show()
            try {
                // Runs on the Default dispatcher. The session argument is Constant.Cookie plus the
                // cached session id.
                val dictResponse = withContext(Dispatchers.Default) {
                    HttpClient.retrofitClient.getDictType(Constant.Cookie + ACacheUtil.getSessionId())
                }
                if (dictResponse.isSuccess) {
                    // The list is cleared before adding the rows, so the adapter shows only the
                    // latest response.
                    secrecyLevelList!!.clear()
                    secrecyLevelList!!.addAll(dictResponse.rows)
                    dictTypeAdapter?.notifyDataSetChanged()
                } else {
                    if (dictResponse.isSessionError) {

                        SessionError().intentLogin(activity)

                    } else {
                        ToastUtil.toast(dictResponse.message)
                    }
                }
            } catch (e: Exception) {
                Log.e("error", e.message.toString())
                ToastUtil.toastRequestFailed(e)
            }
            loading.dismiss()
        }
    }

    private fun initAdapter() {
        secrecyLevelList = mutableListOf()
        RecyclerViewUtilKt(activity, dictTypeBinding!!.dialogDictTypeRecycler).apply {
            initRecyclerView()
            dictTypeAdapter = DictTypeAdapter(R.layout.item_dialog_file_type, secrecyLevelList!!)
            setAdapter(dictTypeAdapter!!)
        }
        dictTypeAdapter?.setOnItemClickListener { _, _, position ->
            listener?.handleResult(secrecyLevelList!![position])
            dialogDismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_dict_type
    }

    fun setListener(listener: OnClickListener): DictTypeDialog {
        this.listener = listener
        return this
    }

    interface OnClickListener {
        fun handleResult(secrecyLevel: SecrecyLevel)
    }

}
