/*
 * Decides, for each touch on a bottom sheet, whether the sheet's own drag handling or the sheet's
 * content gets the gesture, based on the attached sheet fragment. While disabled, or before
 * setBottomSheetDialogFragment is called, both touch callbacks simply defer to
 * BottomSheetBehavior. onTouchEvent adds rules only for fragments without an app bar, and
 * onInterceptTouchEvent only for fragments with one. Both read the fragment's state and scroll
 * ability, and share lastY and direction, which updateDirection refreshes from successive events.
 */
package casino.widgets.game_offers_entry_point

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.melsator.sdk.R
import kotlin.math.roundToInt

class InGameWidgetBottomSheetCustomBehavior<V : View>: BottomSheetBehavior<V>() {

    /**
     * Supplies hasAppBar, canInternalContentScrollUpwards and state; while it is null every
     * callback falls back to the base behavior and sheetIsExpanded is false.
     */
    private var bottomSheetDialogFragment: GameOffersEntryPointBottomSheet? = null
    private var enabled = true

    /**
     * Y of the previous event; 0f means there is no previous sample.
     */
    private var lastY = 0f
    private var direction: Direction = Direction.UNDEFINED

    fun setBottomSheetDialogFragment(bottomSheetDialogFragment: GameOffersEntryPointBottomSheet) {
        this.bottomSheetDialogFragment = bottomSheetDialogFragment
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun onTouchEvent(parent: CoordinatorLayout, sheet: V, event: MotionEvent): Boolean {
        if (enabled.not()) return super.onTouchEvent(parent, sheet, event)

        val bottomSheet = bottomSheetDialogFragment
        return if (bottomSheet != null) {
            if (bottomSheet.hasAppBar() ||
                touchIsOnSheet(parent, sheet, event).not()) {
                super.onTouchEvent(parent, sheet, event)
            } else {
                updateDirection(event)

                // The event is refused only when the sheet is expanded, the content cannot scroll
                // upwards and the finger is not moving down; an upward move or a first sample
                // (UNDEFINED) is refused, while a downward move goes to the base behavior.
                val preventInternalScrolling =
                    sheetIsExpanded() && bottomSheet.canInternalContentScrollUpwards().not() && direction != Direction.MOVING_DOWNWARDS

                if (preventInternalScrolling) {
                    return false
                } else {
                    super.onTouchEvent(parent, sheet, event)
                }
            }
        } else super.onTouchEvent(parent, sheet, event)
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, sheet: V, event: MotionEvent): Boolean {
        if (enabled.not()) return super.onInterceptTouchEvent(parent, sheet, event)

        val bottomSheet = bottomSheetDialogFragment
        return if (bottomSheet != null) {
            if (bottomSheet.hasAppBar().not() ||
                touchIsOnSheet(parent, sheet, event).not()) {
                return super.onInterceptTouchEvent(parent, sheet, event)
            }

            // When not expanded, DOWN and UP still reach the base behavior so it sees the gesture
            // start and end, but every other action is intercepted by the sheet.
            if (sheetIsExpanded().not()) {
                if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_UP) {
                    super.onInterceptTouchEvent(parent, sheet, event)
                    false
                } else true
            } else {
                updateDirection(event)

                if (bottomSheet.canInternalContentScrollUpwards()) {
                    // Intercept only touches on the header that are not on its back button
                    val header = isTouchOnHeader(parent, event)
                    if (header != null) {
                        touchIsOnBackButton(header, event).not()
                    } else {
                        false
                    }
                } else {
                    // Content cannot scroll upwards: DOWN is shown to the base behavior without
                    // intercepting, and later events are intercepted only while moving downwards,
                    // so upward moves stay with the content.
                    if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                        super.onInterceptTouchEvent(parent, sheet, event)
                        false
                    } else {
                        if (direction == Direction.MOVING_DOWNWARDS) true else false
                    }
                }
            }
        } else {
            super.onInterceptTouchEvent(parent, sheet, event)
        }
    }

    /**
     * Checks if touch event holds coordinates that are inside [child] bounds.
     */
    private fun touchIsOnSheet(
        parent: CoordinatorLayout,
        child: V,
        event: MotionEvent
    ): Boolean {
        // event.x and event.y are relative to the parent, matching isPointInChildBounds.
        return parent.isPointInChildBounds(child, event.x.toInt(), event.y.toInt())
    }

    private fun touchIsOnBackButton(
        header: View,
        event: MotionEvent
    ): Boolean {
        val headerGroup = header as? ViewGroup
        return if (headerGroup == null) {
            false
        } else {
            // The back button is the first AppCompatImageView found in the header; if there is
            // none, no touch counts as on it.
            val backButton = headerGroup.findHeaderBackButton()
            backButton?.isPointInView(event.rawX.roundToInt(), event.rawY.roundToInt()) ?: false
        }
    }

    /**
     * Depth-first in child order, so an image view nested in an earlier child wins over a later
     * direct child.
     */
    private fun ViewGroup.findHeaderBackButton(): AppCompatImageView? {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is AppCompatImageView) {
                return child
            } else if (child is ViewGroup) {
                child.findHeaderBackButton()?.let { return it }
            }
        }
        return null
    }

    /**
     * Compares screen coordinates (callers pass rawX and rawY) with getLocationOnScreen, edges
     * inclusive: a 48x48 view at (100, 400) accepts x 100..148 and y 400..448.
     */
    private fun View.isPointInView(x: Int, y: Int): Boolean {
        val xy = IntArray(2)
        getLocationOnScreen(xy)
        val l = xy[0]
        val t = xy[1]
        val r = l + width
        val b = t + height
        return l <= x && x <= r && t <= y && y <= b
    }

    private fun isTouchOnHeader(
        parent: CoordinatorLayout,
        event: MotionEvent
    ): View? {
        // The header is the first descendant with id R.id.header, found depth-first; it is
        // returned only if the touch lies on it.
        val header = parent.findHeaderView()
        header?.let { nonNullableHeader ->
            return if (nonNullableHeader.isPointInView(event.rawX.roundToInt(), event.rawY.roundToInt())) {
                nonNullableHeader
            } else null
        }
        return null
    }

    private fun ViewGroup.findHeaderView(): View? {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.id == R.id.header) {
                return child
            } else if (child is ViewGroup) {
                child.findHeaderView()?.let {
                    return it
                }
            }
        }
        return null
    }

    /**
     * Uses the fragment's state, not this behavior's own state.
     */
    private fun sheetIsExpanded() = bottomSheetDialogFragment?.state == STATE_EXPANDED

    interface InGameWidgetBehaviorUtils {
        fun hasAppBar(): Boolean
        fun canInternalContentScrollUpwards(): Boolean
        val state: Int
    }

    private enum class Direction {
        UNDEFINED,
        MOVING_UPWARDS,
        MOVING_DOWNWARDS
    }

    private fun updateDirection(event: MotionEvent) {
        // After UP or CANCEL, the next event only records its y; a real event at y = 0 is treated
        // the same way.
        if (lastY == 0f) {
            lastY = event.y
            direction = Direction.UNDEFINED
            return
        }

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = event.y
                direction = Direction.UNDEFINED
            }
            MotionEvent.ACTION_CANCEL -> {
                direction = Direction.UNDEFINED
                lastY = 0f
            }
            MotionEvent.ACTION_MOVE -> {
                // With lastY 300, a MOVE at 320 gives MOVING_DOWNWARDS; an unchanged y counts as
                // upwards.
                direction = if (event.y > lastY) Direction.MOVING_DOWNWARDS else Direction.MOVING_UPWARDS
                lastY = event.y
            }
            MotionEvent.ACTION_UP -> {
                direction = Direction.UNDEFINED
                lastY = 0f
            }
        }
    }
}
