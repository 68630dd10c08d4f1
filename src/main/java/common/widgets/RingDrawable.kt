/*
 * Draws a ring centred in the drawable's bounds, optionally with a wider blurred copy underneath
 * as a glow and a filled disc inside it. The three paints are built once at construction from the
 * constructor values, so later changes to those values are not possible. setAlpha and
 * setColorFilter apply the same value to all three paints. draw paints the glow first, then the
 * inner disc, then the ring on top.
 */
package common.widgets

import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

internal class RingDrawable(
    private val bodyColor: Int,
    private val ringWidth: Float,
    private val radius: Float,
    private val drawGlow: Boolean = false,
    private val drawInnerCircle: Boolean = false
) : Drawable() {

    private lateinit var ringPaint: Paint
    private lateinit var glowingRingPaint: Paint
    private lateinit var fillPaint: Paint

    init {
        // The paints are lateinit, so they must be built here before draw, setAlpha or
        // setColorFilter can touch them.
        initPaintings()
    }

    override fun draw(canvas: Canvas) {
        // A stroke is centred on its path, so the path is pulled in by half the width to keep the
        // outer edge at radius: radius 20 and width 4 give a path at 18, with the stroke covering
        // 16 to 20.
        val radius = radius - ringWidth / 2
        if (drawGlow) {
            canvas.drawCircle(
                bounds.exactCenterX(),
                bounds.exactCenterY(),
                radius,
                glowingRingPaint
            )
        }
        if (drawInnerCircle) {
            // The disc stops a fixed gap inside the ring: 20 - 4 - 2 = 14, which leaves 2px clear
            // below the ring's inner edge at 16.
            val margin = this.radius - ringWidth - INNER_CIRCLE_MARGIN
            canvas.drawCircle(
                bounds.exactCenterX(),
                bounds.exactCenterY(),
                margin,
                fillPaint
            )
        }
        // Drawn last so the sharp ring covers the glow and the disc edge.
        canvas.drawCircle(
            bounds.exactCenterX(),
            bounds.exactCenterY(),
            radius,
            ringPaint
        )
    }

    override fun setAlpha(alpha: Int) {
        glowingRingPaint.alpha = alpha
        ringPaint.alpha = alpha
        fillPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        glowingRingPaint.setColorFilter(colorFilter)
        ringPaint.setColorFilter(colorFilter)
        fillPaint.setColorFilter(colorFilter)
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private fun initPaintings() {
        ringPaint = Paint().apply {
            isAntiAlias = true
            color = bodyColor
            strokeWidth = ringWidth
            style = Paint.Style.STROKE
        }
        glowingRingPaint = Paint().apply {
            isAntiAlias = true
            color = bodyColor
            // The blur radius and the stroke width both scale with ringWidth: a width of 4 gives a
            // 6px stroke blurred by 6px.
            maskFilter =
                BlurMaskFilter(ringWidth * GLOW_AMOUNT_MULTIPLIER, BlurMaskFilter.Blur.NORMAL)
            strokeWidth = ringWidth * GLOW_AMOUNT_MULTIPLIER
            style = Paint.Style.STROKE
        }
        fillPaint = Paint().apply {
            isAntiAlias = true
            color = bodyColor
            style = Paint.Style.FILL
        }
    }

    companion object {
        private const val GLOW_AMOUNT_MULTIPLIER = 1.5f
        private const val INNER_CIRCLE_MARGIN = 2f
    }
}
