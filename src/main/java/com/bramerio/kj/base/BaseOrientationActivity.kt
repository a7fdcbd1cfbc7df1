/*
 * Base screen for activities that inflates a data-bound layout, registers itself with
 * MyActivityManager, runs the subclass hooks initView then initData, and only afterwards creates
 * the loading dialog. Coroutines launched on it use MainScope and are cancelled in onDestroy.
 */
package com.bramerio.kj.base

import android.app.Dialog
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.Window

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.bramerio.kj.config.MyActivityManager
import com.bramerio.kj.utils.Loading

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseOrientationActivity : AppCompatActivity(), CoroutineScope by MainScope() {
    var viewDataBinding: ViewDataBinding? = null
    var myActivityManager: MyActivityManager? = null
    var loading: Dialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before any content is set, so this has to run before
        // the binding calls setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        viewDataBinding = getDataBinding()
        myActivityManager = MyActivityManager.getActivityManager()
        myActivityManager?.addActivity(this)
        myActivityManager?.addPermissionActivity(this)
        initView()
        initData()
        // loading is still null while initView and initData run, so those hooks cannot show it.
        loading = Loading.loadingDialog(this)
    }

    private fun getDataBinding(): ViewDataBinding {
        return DataBindingUtil.setContentView(this, getLayoutId())
    }

    override fun onDestroy() {
        super.onDestroy()
        myActivityManager?.removePermissionActivity(this)
        myActivityManager?.finishActivity()
        // Cancels every coroutine started on this activity's MainScope, so work still running does
        // not touch a destroyed screen.
        cancel()
    }

    protected abstract fun getLayoutId(): Int

    protected abstract fun initData()

    protected abstract fun initView()

    // 使用默认配置，不受系统字体大小等设置影响
    override fun getResources(): Resources {
        val resources: Resources = super.getResources()
        val configuration: Configuration = Configuration()
        configuration.setToDefaults()
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }
}
