/*
 * Narrows the measured width of a wrapping text view to its widest laid-out line plus compound
 * padding, so wrapped text does not take the full available width.
 */
package gr.valdelor.sportsbook.ui.widgets

import android.content.Context
import android.text.Layout
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import kotlin.math.ceil

class MultilineWrapWidthTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // Before a layout exists, the measurement from super is kept.
    val layout = layout ?: return
    setMeasuredDimension(getMaxLineWidth(layout) + compoundPaddingLeft + compoundPaddingRight, measuredHeight)
  }

  private fun getMaxLineWidth(layout: Layout) =
    ceil((0 until layout.lineCount).maxOf { layout.getLineWidth(it) }).toInt()
}
