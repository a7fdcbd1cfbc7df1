/*
 * Wraps one RecyclerView and the Context used to build its layout managers. Call initRecyclerView
 * or initTable to pick a vertical list or a grid, then call setAdapter.
 */
package com.bramerio.kj.animation

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * @Description RecyclerView 初始化工具：列表或网格布局，设置适配器
 */
class RecyclerViewUtilKt(private val context: Context, private val recyclerView: RecyclerView) {

    // 竖直列表
    fun initRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    // 网格，每行 spanCount 个
    fun initTable(spanCount: Int) {
        // spanCount must be at least 1, or GridLayoutManager throws. Each call replaces the
        // previous layout manager.
        recyclerView.layoutManager = GridLayoutManager(context, spanCount)
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        recyclerView.adapter = adapter
    }
}
