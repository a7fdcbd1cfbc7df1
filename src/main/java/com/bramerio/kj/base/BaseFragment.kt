/*
 * Base fragment that inflates its layout through data binding and gives subclasses a main-thread
 * coroutine scope. The lifecycle fixes the call order: setOnCreate runs in onCreate, getLayoutId
 * supplies the layout in onCreateView, and initDataView runs once the view exists. Coroutines
 * launched from the fragment are cancelled in onDestroy.
 */
package com.bramerio.kj.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * @Description Fragment 基类：用 data binding 加载布局，带协程作用域
 */
abstract class BaseFragment : Fragment(), CoroutineScope by MainScope() {
    /**
     * Holds the binding from the latest onCreateView and is null before it. Subclasses read views
     * through it in initDataView.
     */
    var fragmentDataBinding: ViewDataBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOnCreate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return fragmentDataBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDataView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the MainScope the fragment delegates to. Coroutines therefore survive
        // onDestroyView but not onDestroy.
        cancel()
    }

    protected abstract fun getLayoutId(): Int

    protected abstract fun setOnCreate()

    protected abstract fun initDataView()
}
