package gr.valdelor.sportsbook.ui.widgets

import android.content.Context
import android.util.AttributeSet

/**
 * The nested CoordinatorLayout of the virtuals screens: like NestedCoordinatorLayout, it lets its
 * children's scrolls reach an outer scrolling parent.
 */
class NestedCoordinatorLayoutScrollDelegation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedCoordinatorLayout(context, attrs, defStyleAttr)
