// Stand-in for MPAndroidChart's PieChart: a donut chart with one slice per entry, sized in proportion
// to the total, the centre text in the hole and, when enabled, each slice's label.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public class PieChart extends View {

    /**
     * Slices take these colours by position; MPAndroidChart takes them from the data set instead.
     */
    private static final int[] COLORS = {
            0xFF1E88E5, 0xFF43A047, 0xFFFB8C00, 0xFFE53935, 0xFF8E24AA, 0xFF00ACC1, 0xFFFDD835, 0xFF6D4C41
    };

    private final Map<String, Float> entries = new LinkedHashMap<>();
    private CharSequence centerText = "";
    private boolean drawEntryLabels = true;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, getResources().getDisplayMetrics());
        holePaint.setColor(Color.WHITE);
        centerPaint.setColor(0xFF333333);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(13 * sp);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(10 * sp);
    }

    /**
     * MPAndroidChart's PieChart has no setEntries; its slices come through setData with a PieData.
     */
    public void setEntries(Map<String, Float> values) {
        entries.clear();
        entries.putAll(values);
        invalidate();
    }

    public Map<String, Float> getEntries() {
        return entries;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
        invalidate();
    }

    public boolean isDrawEntryLabels() {
        return drawEntryLabels;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2f;
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        float holeRadius = radius * 0.55f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        float total = 0;
        for (Float value : entries.values()) {
            total += Math.max(0f, value);
        }
        // With no positive value only the hole and centre text are drawn, where MPAndroidChart
        // shows its no-data text for a chart without data.
        if (total > 0) {
            float start = -90f;
            int i = 0;
            for (Map.Entry<String, Float> entry : entries.entrySet()) {
                float sweep = 360f * Math.max(0f, entry.getValue()) / total;
                slicePaint.setColor(COLORS[i % COLORS.length]);
                canvas.drawArc(oval, start, sweep, true, slicePaint);
                if (drawEntryLabels && sweep > 0) {
                    double mid = Math.toRadians(start + sweep / 2f);
                    float labelRadius = (radius + holeRadius) / 2f;
                    float x = cx + (float) (Math.cos(mid) * labelRadius);
                    float y = cy + (float) (Math.sin(mid) * labelRadius) - (labelPaint.ascent() + labelPaint.descent()) / 2f;
                    canvas.drawText(entry.getKey(), x, y, labelPaint);
                }
                start += sweep;
                i++;
            }
        }
        canvas.drawCircle(cx, cy, holeRadius, holePaint);

        String[] lines = centerText.toString().split("\n");
        float lineHeight = centerPaint.getFontSpacing();
        float baseline = cy - lineHeight * (lines.length - 1) / 2f - (centerPaint.ascent() + centerPaint.descent()) / 2f;
        for (String line : lines) {
            canvas.drawText(line, cx, baseline, centerPaint);
            baseline += lineHeight;
        }
    }
}
