/*
 * Draws eight dots in the zeus colour, spaced evenly on a ring around the view's centre; every
 * size comes from the shorter side, so the ring scales with the view.
 */
package gr.valdelor.sportsbook.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import gr.valdelor.sportsbook.R
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * A ring of small dots around the centre of the view.
 */
class DotsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.zeus)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val outer = min(width, height) / 2f
        // A view with zero width or height draws nothing.
        if (outer <= 0f) return
        val dotRadius = outer / 10f
        // Pulling the ring in by one dot radius keeps each dot inside the view: a 100 px shorter
        // side gives outer 50, dot radius 5 and centres 45 px out, so each dot ends at the edge.
        val ringRadius = outer - dotRadius
        for (i in 0 until DOTS_COUNT) {
            val angle = 2 * Math.PI * i / DOTS_COUNT
            canvas.drawCircle(
                (width / 2f + ringRadius * cos(angle)).toFloat(),
                (height / 2f + ringRadius * sin(angle)).toFloat(),
                dotRadius,
                dotPaint
            )
        }
    }

    private companion object {
        const val DOTS_COUNT = 8
    }
}
