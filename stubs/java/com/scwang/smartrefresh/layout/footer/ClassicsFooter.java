// Stand-in for SmartRefreshLayout's ClassicsFooter: a text line with a round marker shown below the
// list while pulling up and while loading more.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {

    private final ShapeDrawable marker = new ShapeDrawable(new OvalShape());

    public ClassicsFooter(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER);
        setTextColor(Color.GRAY);
        setBackgroundColor(Color.WHITE);
        setCompoundDrawablePadding((int) (8 * density));
        marker.getPaint().setColor(Color.LTGRAY);
        setDrawableSize(16);
        showLoading(false);
    }

    // Size of the round marker left of the text, in dp.
    public ClassicsFooter setDrawableSize(float sizeDp) {
        int size = Math.round(sizeDp * getResources().getDisplayMetrics().density);
        marker.setBounds(0, 0, size, size);
        setCompoundDrawables(marker, null, null, null);
        return this;
    }

    // false: "pull up for more", true: "loading".
    public void showLoading(boolean loading) {
        setText(loading ? "正在加载…" : "上拉加载更多");
    }
}
