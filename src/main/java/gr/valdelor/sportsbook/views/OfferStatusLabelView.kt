package gr.valdelor.sportsbook.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import common.helpers.H

/**
 * An offer's status pill (completed, aborted...): its text after a small leading icon, on a
 * rounded background of the status colour.
 */
class OfferStatusLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER_VERTICAL
        compoundDrawablePadding = H.getPx(ICON_PADDING_DP)
        setPadding(H.getPx(PADDING_HORIZONTAL_DP), H.getPx(PADDING_VERTICAL_DP), H.getPx(PADDING_HORIZONTAL_DP), H.getPx(PADDING_VERTICAL_DP))
    }

    /** Shows the icon before the text; null removes it. */
    fun setIconResId(@DrawableRes iconResId: Int?) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(iconResId ?: 0, 0, 0, 0)
    }

    /** Fills the rounded background with [color]; null removes the background. */
    fun setBackgroundColor(@ColorInt color: Int?) {
        background = color?.let {
            GradientDrawable().apply {
                cornerRadius = H.getPx(CORNER_RADIUS_DP).toFloat()
                setColor(it)
            }
        }
    }

    private companion object {
        const val ICON_PADDING_DP = 4
        const val PADDING_HORIZONTAL_DP = 8
        const val PADDING_VERTICAL_DP = 2
        const val CORNER_RADIUS_DP = 12
    }
}
