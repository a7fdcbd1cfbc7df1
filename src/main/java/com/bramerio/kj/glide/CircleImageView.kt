/*
 * ImageView that clips its drawing to the largest circle centred in the view. The circle path is
 * rebuilt on each size change and applied as a clip around the normal image drawing.
 */
package com.bramerio.kj.glide

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * @Description 圆形图片控件：图片按控件内切圆裁剪后绘制
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private val circlePath = Path()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        circlePath.reset()
        // The radius is half the shorter side. For example, 200x100 gives a circle of radius 50
        // centred at (100, 50).
        circlePath.addCircle(w / 2f, h / 2f, minOf(w, h) / 2f, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        // Saving and restoring keeps the clip from reaching later drawing on the same canvas.
        val saveCount = canvas.save()
        canvas.clipPath(circlePath)
        super.onDraw(canvas)
        canvas.restoreToCount(saveCount)
    }
}
