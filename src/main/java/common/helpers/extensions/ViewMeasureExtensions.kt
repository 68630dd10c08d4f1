package common.helpers.extensions

import android.view.View

/**
 * The height that the view's content needs at its current width (or the parent's, before the
 * first layout), measured with no limit on the height.
 */
val View.calculatedHeight: Int
    get() {
        val availableWidth = width.takeIf { it > 0 } ?: (parent as? View)?.width ?: 0
        val widthSpec = if (availableWidth > 0) {
            View.MeasureSpec.makeMeasureSpec(availableWidth, View.MeasureSpec.EXACTLY)
        } else {
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        }
        measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        return measuredHeight
    }
