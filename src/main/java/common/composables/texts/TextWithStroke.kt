/*
 * Draws text as a white fill over a black outline, centered on a square canvas whose side is
 * `size` dp. Size and stroke width are turned into pixels first. Two framework paints are then
 * built that share the typeface, centered alignment and a text size of 90% of the side. The text
 * is measured with the stroke paint and drawn twice at the same point, outline first and fill
 * second, so the fill covers the outline's inner half.
 */
package common.composables.texts

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import common.composables.utils.dpToDots
import androidx.compose.ui.graphics.Paint as ComposePaint

@Composable
fun TextWithStroke(text: String, typeface: Typeface, size: Int, strokeWidth: Dp) {
  val sizeDp = Dp(size.toFloat())
  val sizeInDots = dpToDots(sizeDp)
  val context = LocalContext.current
  val density = LocalDensity.current
  val dotsWidth = density.run { strokeWidth.toPx() }

  Canvas(modifier = Modifier.height(sizeDp).width(sizeDp)) {
    val strokePaint = getStrokeText(typeface, sizeInDots, dotsWidth)
    val fillPaint = getFillText(typeface, sizeInDots)
    val bounds = Rect()
    // The baseline sits half the measured glyph height below the center; for example, a 40 px tall
    // bound at center y 50 gives a baseline at y 70.
    strokePaint.getTextBounds(text, 0, text.length, bounds)
    val canvas = this.drawContext.canvas

    canvas.nativeCanvas.drawText(
      text,
      center.x,
      center.y + bounds.height() / 2,
      strokePaint
    )

    // This is drawn after the stroke so the fill lands on top of the outline.
    canvas.nativeCanvas.drawText(
      text,
      center.x,
      center.y + bounds.height() / 2,
      fillPaint
    )

  }
}

private fun getPaint(typeface: Typeface, sizeInDots: Float, textColor: Int, paintStyle: Paint.Style): Paint {
  val paint = ComposePaint().asFrameworkPaint().apply {
    this.typeface = typeface
    this.textSize = sizeInDots - sizeInDots * 0.1f
    this.color = textColor
    this.style = paintStyle
    this.textAlign = Paint.Align.CENTER
  }
  return paint
}

private fun getStrokeText(typeface: Typeface, sizeInDots: Float, width: Float): Paint {
  return getPaint(typeface, sizeInDots, Color.Black.toArgb(), Paint.Style.STROKE).apply {
    this.strokeWidth = width
    this.strokeJoin = Paint.Join.ROUND
  }
}

private fun getFillText(typeface: Typeface, sizeInDots: Float): Paint {
  return getPaint(typeface, sizeInDots, Color.White.toArgb(), Paint.Style.FILL).apply {
    this.isAntiAlias = true
  }
}
