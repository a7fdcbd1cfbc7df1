// Stand-in for the Banner library's Banner: shows one image (through the app's ImageLoader) with its
// title, and while auto-play is on moves to the next one every delay, wrapping round.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private final List<Object> images = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private ImageLoader imageLoader;
    private int bannerStyle = 1;
    private int delayTime = 2000;
    private boolean autoPlay = true;
    private boolean started;
    private int current;
    /**
     * One ImageView shows every image, so there is no swiping between pages, unlike the library's
     * ViewPager-based banner.
     */
    private ImageView imageView;
    private TextView titleView;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            show((current + 1) % images.size());
            postDelayed(this, delayTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 0: the picture alone; any other style: a bottom bar with the title and the "n/total" position.
    public Banner setBannerStyle(int style) {
        // Every non-zero style gets the same title-and-count bar here, while the library draws a
        // different indicator for each style.
        bannerStyle = style;
        return this;
    }

    public Banner setImageLoader(ImageLoader loader) {
        imageLoader = loader;
        return this;
    }

    public Banner setImages(List<?> list) {
        images.clear();
        images.addAll(list);
        return this;
    }

    public Banner setBannerTitles(List<String> list) {
        titles.clear();
        titles.addAll(list);
        return this;
    }

    public Banner setDelayTime(int delay) {
        delayTime = delay;
        return this;
    }

    public Banner isAutoPlay(boolean play) {
        autoPlay = play;
        return this;
    }

    public Banner start() {
        if (imageView == null) {
            imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            titleView = new TextView(getContext());
            int padding = (int) (8 * getResources().getDisplayMetrics().density);
            titleView.setPadding(padding, padding / 2, padding, padding / 2);
            titleView.setTextColor(Color.WHITE);
            titleView.setBackgroundColor(0x66000000);
            titleView.setSingleLine(true);
            addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        started = true;
        titleView.setVisibility(bannerStyle == 0 ? GONE : VISIBLE);
        if (!images.isEmpty()) {
            show(0);
        }
        if (isAttachedToWindow()) {
            schedule();
        }
        return this;
    }

    private void show(int index) {
        current = index;
        if (imageLoader != null) {
            imageLoader.displayImage(getContext(), images.get(index), imageView);
        }
        String title = index < titles.size() ? titles.get(index) : "";
        titleView.setText((title.isEmpty() ? "" : title + "    ") + (index + 1) + "/" + images.size());
    }

    private void schedule() {
        removeCallbacks(next);
        if (started && autoPlay && images.size() > 1) {
            postDelayed(next, delayTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
