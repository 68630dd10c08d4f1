/*
 * Applies one solid color as a tint, either to a drawable wrapped for tinting and returned to the
 * caller, or to an ImageView's image tint list.
 */
package gr.valdelor.sportsbook.helpers

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.ImageView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.ImageViewCompat

object TintHelper {
    fun getTintedDrawable(drawable: Drawable, tintColor: Int): Drawable {
        return DrawableCompat.wrap(drawable).let {
            it.setTint(tintColor)
            // Below API 24 (N) the wrapper is invalidated after tinting so it redraws with the
            // tint.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                it.invalidateSelf()
            }
            it
        }
    }

    fun setImageTint(imageView: ImageView, tintColor: Int) {
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(tintColor))
    }
}
