/*
 * Callers register views through addIgnoreView and drop them with removeIgnoreView. On each
 * ACTION_DOWN the behavior tests the touch's screen point against every registered view's visible
 * on-screen rectangle. On a hit it declines to intercept, so the touch reaches that view.
 */
package com.google.android.material.bottomsheet

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * A bottom sheet that does not start a drag from touches on the ignored views (inputs and
 * scrolling pages inside the sheet).
 */
class SLBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val ignoreViews = mutableSetOf<View>()
    /**
     * Scratch rectangle that getGlobalVisibleRect fills for each view in turn.
     */
    private val rect = Rect()

    fun addIgnoreView(view: View) {
        ignoreViews.add(view)
    }

    fun removeIgnoreView(view: View) {
        ignoreViews.remove(view)
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        // Only the down event is tested; the rest of the gesture goes to the superclass as usual.
        if (event.actionMasked == MotionEvent.ACTION_DOWN && isOnIgnoredView(event)) return false
        return super.onInterceptTouchEvent(parent, child, event)
    }

    /**
     * A hidden view, or one with no visible area (getGlobalVisibleRect false), never blocks; rawX
     * and rawY are screen coordinates, matching the global rectangle.
     */
    private fun isOnIgnoredView(event: MotionEvent): Boolean = ignoreViews.any { view ->
        view.isShown && view.getGlobalVisibleRect(rect) &&
            rect.contains(event.rawX.toInt(), event.rawY.toInt())
    }
}
