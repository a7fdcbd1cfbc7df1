// Stand-in for SmartRefreshLayout's ClassicsHeader: a text line shown above the list while pulling down
// and while refreshing.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {

    public ClassicsHeader(Context context) {
        super(context);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER);
        setTextColor(Color.GRAY);
        setBackgroundColor(Color.WHITE);
        showRefreshing(false);
    }

    // false: "pull to refresh", true: "refreshing".
    public void showRefreshing(boolean refreshing) {
        setText(refreshing ? "正在刷新…" : "下拉刷新");
    }
}
