// Stand-in for SmartRefreshLayout's OnLoadmoreListener: called when a pull-up is released past the threshold.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface OnLoadmoreListener {
    void onLoadmore(SmartRefreshLayout refreshLayout);
}
