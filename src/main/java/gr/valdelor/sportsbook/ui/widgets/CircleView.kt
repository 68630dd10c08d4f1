/*
 * Draws a solid circle in the zeus colour, centred, with a diameter equal to the view's shorter
 * side.
 */
package gr.valdelor.sportsbook.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import gr.valdelor.sportsbook.R
import kotlin.math.min

/**
 * A filled circle as large as the view allows, centred in it.
 */
class CircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.zeus)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Halving the shorter side keeps the circle inside both edges: at 200×120 px the radius is
        // 60 and the centre is (100, 60).
        val radius = min(width, height) / 2f
        canvas.drawCircle(width / 2f, height / 2f, radius, circlePaint)
    }
}
