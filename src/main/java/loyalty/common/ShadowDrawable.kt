/*
 * Paints a rounded rectangle in the background color over a same-shaped blurred shadow centred on
 * it; alpha and color filter apply to both paints.
 */
package loyalty.common

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

import com.fullstory.instrumentation.FSDraw

class ShadowDrawable(
    private val backgroundColor: Int,
    private val shadowColor: Int,
    private val shadowBlur: Float,
    private val cornerRadius: Float
) : Drawable(), FSDraw {

    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = shadowColor
        // Zero offsets spread the blur evenly on all sides.
        setShadowLayer(shadowBlur, 0f, 0f, shadowColor)
    }

    private val bodyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = backgroundColor
    }

    override fun draw(canvas: Canvas) {
        // on older versions leave room inside the bounds for the shadow
        val r = RectF(bounds)
        // With blur 8 and bounds 100x50 the rectangle shrinks to 84x34, leaving 8 px on each side
        // for the halo.
        if (isCompatShadow()) {
            r.inset(shadowBlur, shadowBlur)
        }
        // Shadow first, then the body over the same rect, so only the blur outside the edge
        // remains visible.
        canvas.drawRoundRect(r, cornerRadius, cornerRadius, shadowPaint)
        canvas.drawRoundRect(r, cornerRadius, cornerRadius, bodyPaint)
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        shadowPaint.colorFilter = colorFilter
        bodyPaint.colorFilter = colorFilter
    }

    override fun setAlpha(alpha: Int) {
        shadowPaint.alpha = alpha
        bodyPaint.alpha = alpha
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
