package io.melsator.sdk.predictions.view

import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import io.melsator.common.extensions.getDp
import io.melsator.common.extensions.loadUrl

private const val CORNER_RADIUS_DP = 8f

/**
 * The color that the theme sets for attr, either a color value or a reference to a color; the
 * color resource defColor when the theme does not set it.
 */
@ColorInt
fun Context.colorByAttribute(@AttrRes attr: Int, @ColorRes defColor: Int): Int {
    val typedValue = TypedValue()
    if (!theme.resolveAttribute(attr, typedValue, true)) return ContextCompat.getColor(this, defColor)
    return when {
        typedValue.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT -> typedValue.data
        typedValue.resourceId != 0 -> ContextCompat.getColor(this, typedValue.resourceId)
        else -> ContextCompat.getColor(this, defColor)
    }
}

/** A rectangle filled with color, with 8dp corners. */
fun createRoundRect8(@ColorInt color: Int): GradientDrawable = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    cornerRadius = CORNER_RADIUS_DP.getDp().toFloat()
    setColor(color)
}

/** Loads the image at url into this view. */
fun ImageView.load(url: String) {
    loadUrl(url)
}

/** Clips this view to its bounds with 8dp corners. */
fun View.setRoundedCorners() {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, CORNER_RADIUS_DP.getDp().toFloat())
        }
    }
    clipToOutline = true
}
