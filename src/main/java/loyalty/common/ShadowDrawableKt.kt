@file:JvmName("ShadowDrawableKt")

package loyalty.common

import android.os.Build
import android.view.View

/**
 * Utility to quickly create shadow and background colored rounded corners for any view.
 */
fun View.setBackgroundWithShadow(
    backgroundColor: Int,
    shadowColor: Int,
    shadowBlur: Float,
    cornerRadius: Float
) {
    if (isCompatShadow()) {
        // on older versions the shadow layer is drawn with a software layer
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }
    this.background = ShadowDrawable(backgroundColor, shadowColor, shadowBlur, cornerRadius)
}

/**
 * True up to API 28. The insets in ShadowDrawable.draw and the software layer both depend on this
 * check.
 */
internal fun isCompatShadow(): Boolean {
    return Build.VERSION.SDK_INT <= Build.VERSION_CODES.P
}
