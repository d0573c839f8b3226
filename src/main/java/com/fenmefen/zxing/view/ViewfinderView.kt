/*
 * Draws a scan frame over a camera preview. A centred square, five eighths of the view's shorter
 * side, is left clear. The area around it is dimmed with four rectangles, and each corner of the
 * square gets an L-shaped marker. The whole layout is worked out again from the view's current
 * size on every draw.
 */
package com.fenmefen.zxing.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 扫码取景框：覆盖在相机预览上，框外半透明遮罩，框的四角画出标记。
 */
class ViewfinderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val density = resources.displayMetrics.density
    private val maskPaint = Paint().apply { color = 0x60000000 }
    private val cornerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GREEN
        style = Paint.Style.STROKE
        strokeWidth = 4 * density
    }

    override fun onDraw(canvas: Canvas) {
        // Integer arithmetic: a 1080 × 1920 view gives 1080 * 5 / 8 = 675, so left = (1080 - 675)
        // / 2 = 202 and top = (1920 - 675) / 2 = 622.
        val size = minOf(width, height) * 5 / 8
        val left = ((width - size) / 2).toFloat()
        val top = ((height - size) / 2).toFloat()
        val right = left + size
        val bottom = top + size
        // The top and bottom bands span the full width, while the side bands cover only the
        // frame's height, so no area is dimmed twice.
        canvas.drawRect(0f, 0f, width.toFloat(), top, maskPaint)
        canvas.drawRect(0f, top, left, bottom, maskPaint)
        canvas.drawRect(right, top, width.toFloat(), bottom, maskPaint)
        canvas.drawRect(0f, bottom, width.toFloat(), height.toFloat(), maskPaint)
        val corner = 20 * density
        // each corner gets an L of two lines along the frame's edges
        for ((x, y, dx, dy) in listOf(
            arrayOf(left, top, corner, corner), arrayOf(right, top, -corner, corner),
            arrayOf(left, bottom, corner, -corner), arrayOf(right, bottom, -corner, -corner)
        )) {
            // The signs of dx and dy turn each L toward the inside of the frame, e.g. the
            // bottom-right L runs left and up.
            canvas.drawLine(x, y, x + dx, y, cornerPaint)
            canvas.drawLine(x, y, x, y + dy, cornerPaint)
        }
    }
}
