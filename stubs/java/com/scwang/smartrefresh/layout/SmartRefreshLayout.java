// Stand-in for SmartRefreshLayout: a FrameLayout around one list that shows its header and calls
// OnRefreshListener when the list, already at its top, is pulled down past a threshold, and shows its
// footer and calls OnLoadmoreListener when the list, already at its end, is pulled up past it.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout {

    private static final int PULL_NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = -1;

    private final int touchSlop;
    private final float threshold;

    /**
     * Without a header no pull-down starts, and without a footer no pull-up, whereas
     * SmartRefreshLayout supplies a default header and footer when none is set.
     */
    private ClassicsHeader header;
    private ClassicsFooter footer;
    private OnRefreshListener onRefreshListener;
    private OnLoadmoreListener onLoadmoreListener;

    private float downY;
    private int pull = PULL_NONE;
    private boolean refreshing;
    private boolean loading;

    private final Runnable endRefresh = () -> {
        refreshing = false;
        if (header != null) {
            header.setVisibility(GONE);
            header.showRefreshing(false);
        }
    };

    private final Runnable endLoadmore = () -> {
        loading = false;
        if (footer != null) {
            footer.setVisibility(GONE);
            footer.showLoading(false);
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = 60 * getResources().getDisplayMetrics().density;
    }

    public void setRefreshHeader(ClassicsHeader newHeader) {
        if (header != null) {
            removeView(header);
        }
        header = newHeader;
        header.setVisibility(GONE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setRefreshFooter(ClassicsFooter newFooter) {
        if (footer != null) {
            removeView(footer);
        }
        footer = newFooter;
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        onLoadmoreListener = listener;
    }

    /**
     * The header simply disappears after the delay, with no finished state shown, unlike
     * SmartRefreshLayout's classic header, which shows a finish message first.
     */
    public void finishRefresh(int delayed) {
        removeCallbacks(endRefresh);
        postDelayed(endRefresh, delayed);
    }

    public void finishLoadmore(int delayed) {
        removeCallbacks(endLoadmore);
        postDelayed(endLoadmore, delayed);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = PULL_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                return startPull(ev.getY() - downY);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pull = PULL_NONE;
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Nothing below took the touch (e.g. an empty area): keep the gesture to watch for a pull.
                downY = ev.getY();
                pull = PULL_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pull == PULL_NONE) {
                    startPull(ev.getY() - downY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                release(ev.getY() - downY);
                return true;
            case MotionEvent.ACTION_CANCEL:
                release(0);
                return true;
        }
        return super.onTouchEvent(ev);
    }

    // Starts a pull when the drag goes past the touch slop towards an edge the list has reached.
    private boolean startPull(float dy) {
        if (pull != PULL_NONE) {
            return true;
        }
        if (refreshing || loading) {
            return false;
        }
        View content = content();
        if (dy > touchSlop && onRefreshListener != null && header != null
                && (content == null || !content.canScrollVertically(-1))) {
            pull = PULL_DOWN;
            header.showRefreshing(false);
            // Only the header's visibility changes; the list is not dragged along with the finger
            // as in SmartRefreshLayout, where content and header move together.
            header.setVisibility(VISIBLE);
        } else if (dy < -touchSlop && onLoadmoreListener != null && footer != null
                && (content == null || !content.canScrollVertically(1))) {
            pull = PULL_UP;
            footer.showLoading(false);
            footer.setVisibility(VISIBLE);
        }
        return pull != PULL_NONE;
    }

    private void release(float dy) {
        if (pull == PULL_DOWN) {
            if (dy >= threshold) {
                refreshing = true;
                header.showRefreshing(true);
                onRefreshListener.onRefresh(this);
            } else {
                header.setVisibility(GONE);
            }
        } else if (pull == PULL_UP) {
            if (-dy >= threshold) {
                loading = true;
                footer.showLoading(true);
                onLoadmoreListener.onLoadmore(this);
            } else {
                footer.setVisibility(GONE);
            }
        }
        pull = PULL_NONE;
    }

    // The list this layout wraps: its one child that is neither the header nor the footer.
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }
}
