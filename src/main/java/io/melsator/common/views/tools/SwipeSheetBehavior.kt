package io.melsator.common.views.tools

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A bottom sheet that can also stand at the side of the screen (landscape): with side set, it has
 * no collapsed peek, so it is either open in full or swiped away.
 */
class SwipeSheetBehavior<V : View> : BottomSheetBehavior<V> {

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var side: Boolean = false
        set(value) {
            field = value
            if (value) {
                isHideable = true
                skipCollapsed = true
                peekHeight = 0
            }
        }

    companion object {
        /** The behavior of view, which must be a child of a CoordinatorLayout; set on it if it has none. */
        @Suppress("UNCHECKED_CAST")
        fun <V : View> from(view: V): SwipeSheetBehavior<V> {
            val params = view.layoutParams as? CoordinatorLayout.LayoutParams
                ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            return params.behavior as? SwipeSheetBehavior<V>
                ?: SwipeSheetBehavior<V>().also { params.behavior = it }
        }
    }
}
