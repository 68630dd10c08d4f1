/*
 * Models the two ways an opt-in button background is produced by getDrawable. One is a drawable
 * resource tinted with a colour resource; the other is a left-to-right gradient between two hex
 * colour strings, with large rounded corners. OptInButtonStatus.getBackgroundOrDefault returns one
 * of these for the button.
 */
package loyalty.customviews.common.optinButton

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import common.helpers.H
import gr.valdelor.sportsbook.R
import loyalty.common.TintHelper

sealed class OptInButtonBackground {

    abstract fun getDrawable(): Drawable

    data class OptInButtonBackgroundColor(
        @DrawableRes private val drawable: Int,
        @ColorRes private val tintColor: Int
    ) : OptInButtonBackground() {
        override fun getDrawable(): Drawable =
            TintHelper.getTintedDrawable(H.getDrawable(drawable), H.getColor(tintColor))
    }

    data class OptInButtonBackgroundGradient(
        private val startColorHex: String,
        private val endColorHex: String
    ) : OptInButtonBackground() {
        override fun getDrawable(): Drawable {
            // Index 0 is the start (left) colour and index 1 is the end (right) colour.
            val colors = intArrayOf(
                H.getColor(startColorHex),
                H.getColor(endColorHex),
            )
            return GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                colors
            ).apply {
                cornerRadius = H.getDimension(R.dimen.generic_radius_large)
            }
        }
    }

}
