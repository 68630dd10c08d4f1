package gr.valdelor.sportsbook.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView whose text gets an outline, so it stays readable on any background (such as a
 * player number drawn over a jersey).
 */
class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val strokeColor: Int = Color.BLACK

    private val strokeWidthPx: Float = resources.displayMetrics.density

    private var drawingStroke = false

    override fun onDraw(canvas: Canvas) {
        val fillColor = currentTextColor
        // First the outline, then the text itself over it.
        drawingStroke = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidthPx
        setTextColor(strokeColor)
        super.onDraw(canvas)
        paint.style = Paint.Style.FILL
        setTextColor(fillColor)
        drawingStroke = false
        super.onDraw(canvas)
    }

    override fun invalidate() {
        // setTextColor inside onDraw would otherwise schedule another draw every frame.
        if (!drawingStroke) super.invalidate()
    }
}
