/*
 * Tints drawables and ImageView images with a single color.
 */
package loyalty.common

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.ImageView

import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.ImageViewCompat

/**
 * Helper class to tint the drawables/images/icons.
 */
object TintHelper {
    fun getTintedDrawable(drawable: Drawable, tintColor: Int): Drawable {
        var drawable = drawable
        // Use the returned drawable, which may be a wrapper rather than the argument.
        drawable = DrawableCompat.wrap(drawable)
        drawable.setTint(tintColor)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            drawable.invalidateSelf()
        }

        return drawable
    }

    fun setImageTint(imageView: ImageView, tintColor: Int) {
        // valueOf gives one color for every state, so pressed or disabled states tint the same.
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(tintColor))
    }
}
