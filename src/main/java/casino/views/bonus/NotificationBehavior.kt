/*
 * Makes a notification view swipe-dismissible and animates its entry and exit. show slides the
 * view in from the top with a Slide transition on its container, and the end of that transition
 * turns on dragging. Turning on dragging records the view's resting position and installs a touch
 * listener. Touch moves shift the view along one axis and dim it, and release either animates it
 * past an edge or animates it back. The drag flags below are shared by the touch listener, the
 * move helpers and the release handler, and dragging is switched off during every exit and restore
 * animation.
 */
package casino.views.bonus

import android.annotation.SuppressLint
import android.animation.Animator
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.DecelerateInterpolator
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.Transition.TransitionListener
import androidx.transition.TransitionManager
import kotlin.math.abs
import kotlin.math.min

/**
 * Wraps one view. minDragOffsetForDismiss is a fraction of the view's width, or of its height for
 * upward drags, and dragDirection limits which axes follow the finger.
 */
@SuppressLint("ClickableViewAccessibility")
class NotificationBehavior(
    private val view: View,
    private val minDragOffsetForDismiss: Float = MIN_DRAG_OFFSET_FOR_DISMISS,
    private val dragDirection: DragDirection = DragDirection.BOTH
) {

    private companion object {
        /**
         * With 0.2, a 300px-wide view must be dragged more than 60px sideways before release
         * dismisses it.
         */
        const val MIN_DRAG_OFFSET_FOR_DISMISS = 0.2f
        /**
         * Used as the duration of every exit and restore animation, and also as the delay before
         * an already visible notification leaves in show.
         */
        const val EXIT_ANIM_DURATION = 300L
        const val ENTER_ANIM_DURATION = 500L
        const val FULL_OPACITY = 1.0f
        /**
         * A drag equal to the full view size lowers alpha by this amount, to 0.5. A drag of 1.5
         * times the width gives 1 - 0.75 = 0.25.
         */
        const val MIN_OPACITY_WHEN_DRAGGED = 0.5f

        /**
         * Delay in pixels before treating event as a scroll instead of swipe. We need to delay in order
         * to determine the user's intended direction (horizontal or vertical swipe or scrolling).
         */
        const val VERTICAL_SWIPE_IGNORE_THRESHOLD = 10
    }

    /**
     * TOP is the only vertical dismissal, because downward drags are clamped at the resting
     * position.
     */
    enum class DismissDirection { RIGHT, LEFT, TOP }
    enum class DragDirection { HORIZONTAL, VERTICAL, BOTH }

    /**
     * Resting position saved by saveStartingPosition. Moves, dismissal thresholds and restores are
     * all measured from it.
     */
    private var originalX = 0f
    private var originalY = 0f

    /**
     * These variables store the touch location where the current drag began.
     */
    private var startX = 0f
    private var startY = 0f

    /**
     * Has the user started dragging the view?
     */
    private var isDragging = false

    /**
     * Is the user dragging the view horizontally?
     */
    private var isDragHorizontal = false

    /**
     * Is the user dragging the view vertically?
     */
    private var isDragVertical = false

    /**
     * To make sure we don't accidentally change direction part way through a gesture.
     */
    private var dragDirectionLocked = false

    /**
     * Touch is disabled first so the view ignores gestures while it leaves. The view moves one
     * full width or height beyond where it currently is, then it is reset, hidden and onDismissed
     * is called.
     */
    fun dismissWithAnimation(
        direction: DismissDirection = DismissDirection.TOP,
        delayBy: Long = 0L,
        onDismissed: (() -> Unit)? = null
    ) {
        disableDragging()
        view
            .animatePropertiesWithCallback({ animator ->
                animator.startDelay = delayBy
                when (direction) {
                    DismissDirection.RIGHT -> animator.x(view.x + view.width)
                    DismissDirection.LEFT -> animator.x(view.x - view.width)
                    DismissDirection.TOP -> animator.y(view.y - view.height)
                }
            }) { animator ->
                animator.setListener(null)
                // View.animate() hands back the same animator object for this view, so the
                // listener is cleared just above to keep it from firing again on later animations.
                resetStateAfterDismiss()
                onDismissed?.invoke()
            }
            .start()
    }

    /**
     * If the view is already showing, running transitions on the container are ended and the view
     * exits upward after a delay of EXIT_ANIM_DURATION before sliding in again. Otherwise it
     * slides in immediately.
     */
    fun show(
        container: ViewGroup,
        animationListener: TransitionListener? = null
    ) {
        if (view.isVisible) {
            TransitionManager.endTransitions(container)
            dismissWithAnimation(
                direction = DismissDirection.TOP,
                delayBy = EXIT_ANIM_DURATION,
                onDismissed = {
                    slideInFromTop(container, animationListener)
                    view.visibility = View.VISIBLE
                }
            )
        } else {
            slideInFromTop(container, animationListener)
            // Visibility changes after beginDelayedTransition, so the transition records the
            // change from hidden to visible and Slide animates it.
            view.visibility = View.VISIBLE
        }
    }

    /**
     * The resting position is read later, through post, and any earlier touch listener on the view
     * is replaced.
     */
    fun enableDragging() {
        saveStartingPosition()
        view.setOnTouchListener { v, event ->
            when (event.action) {
                // Each gesture starts with no chosen axis, so a new direction can be picked.
                MotionEvent.ACTION_DOWN -> {
                    /** Record the touch starting position. */
                    startX = event.rawX
                    startY = event.rawY
                    isDragging = true
                    isDragHorizontal = false
                    isDragVertical = false
                    dragDirectionLocked = false
                }
                MotionEvent.ACTION_MOVE -> {
                    if (isDragging) {
                        // Raw screen coordinates are used because the view moves under the finger,
                        // which would shift coordinates relative to the view.
                        val deltaX = event.rawX - startX
                        val deltaY = event.rawY - startY
                        // Move the view horizontally or vertically:
                        updatePositionBasedOnDrag(deltaX, deltaY)
                        // Adjust the opacity of the view based on its position:
                        updateOpacityBasedOnDragOffset(deltaX, deltaY)
                    }
                }
                MotionEvent.ACTION_UP -> if (isDragging) handleDragReleased()
                // A cancelled gesture animates back and never dismisses.
                MotionEvent.ACTION_CANCEL -> if (isDragging) { restorePosition(); isDragging = false; dragDirectionLocked = false }
            }

            // Returning true consumes every event, so the view's own click handling does not
            // receive these touches.
            true
        }
    }

    private fun disableDragging() {
        view.setOnTouchListener(null)
    }

    /**
     * Wraps the caller's listener so dragging is switched on when the slide ends. Every callback
     * is forwarded to the caller unchanged.
     */
    private fun slideInFromTop(
        container: ViewGroup,
        animationListener: TransitionListener? = null
    ) {
        // Create a slide transition
        val slideTransition = Slide(Gravity.TOP).apply {
            duration = ENTER_ANIM_DURATION
            interpolator = DecelerateInterpolator()
            addListener(object : TransitionListener {
                override fun onTransitionStart(transition: Transition) {
                    animationListener?.onTransitionStart(transition)
                }

                override fun onTransitionEnd(transition: Transition) {
                    // Dragging starts only after the slide finishes, so the saved position is the
                    // final one and not a point partway through the slide.
                    enableDragging()
                    animationListener?.onTransitionEnd(transition)
                }

                override fun onTransitionCancel(transition: Transition) {
                    animationListener?.onTransitionCancel(transition)
                }

                override fun onTransitionPause(transition: Transition) {
                    animationListener?.onTransitionPause(transition)
                }

                override fun onTransitionResume(transition: Transition) {
                    animationListener?.onTransitionResume(transition)
                }
            })
        }
        TransitionManager.beginDelayedTransition(container, slideTransition)
    }

    /**
     * Horizontal offset is checked before vertical. With width 300, a view at originalX+80 passes
     * 80 > 60 and is dismissed RIGHT, while one at +50 returns. A view left exactly at its origin
     * is restored.
     */
    private fun handleDragReleased() {
        when {
            view.x > originalX -> {
                val direction = DismissDirection.RIGHT
                if (shouldDismiss(direction)) {
                    dismissWithAnimation(direction = direction)
                } else {
                    restorePosition()
                }
            }

            view.x < originalX -> {
                val direction = DismissDirection.LEFT
                if (shouldDismiss(direction)) {
                    dismissWithAnimation(direction = direction)
                } else {
                    restorePosition()
                }
            }

            view.y < originalY -> {
                val direction = DismissDirection.TOP
                if (shouldDismiss(direction)) {
                    dismissWithAnimation(direction = direction)
                } else {
                    restorePosition()
                }
            }

            else -> {
                restorePosition()
            }
        }
        isDragging = false
        dragDirectionLocked = false
    }

    /**
     * The comparison is strict, so a drag of exactly the threshold returns the view.
     */
    private fun shouldDismiss(direction: DismissDirection): Boolean = when (direction) {
        DismissDirection.RIGHT -> (view.x - originalX) > (view.width * minDragOffsetForDismiss)
        DismissDirection.LEFT -> (originalX - view.x) > (view.width * minDragOffsetForDismiss)
        DismissDirection.TOP -> (originalY - view.y) > (view.height * minDragOffsetForDismiss)
    }

    private fun updatePositionBasedOnDrag(deltaX: Float, deltaY: Float) {
        when (dragDirection) {
            DragDirection.HORIZONTAL -> moveViewHorizontally(deltaX)
            DragDirection.VERTICAL -> moveViewVertically(deltaY)
            DragDirection.BOTH -> {
                decideScrollDirectionWhenBothEnabled(deltaX, deltaY)
                if (isDragHorizontal) {
                    moveViewHorizontally(deltaX)
                } else {
                    moveViewVertically(deltaY)
                }
            }
        }
    }

    /**
     * Horizontal is chosen as soon as |dx| > |dy|, even by one pixel. Vertical needs |dy| > 10.
     * Example: dx=3, dy=5 stays undecided, and meanwhile isDragHorizontal is false, so the view
     * follows vertically.
     */
    private fun decideScrollDirectionWhenBothEnabled(deltaX: Float, deltaY: Float) {
        if (dragDirectionLocked) return

        // Determine direction based on movement first.
        if (abs(deltaX) > abs(deltaY)) { // horizontal drag
            isDragHorizontal = true
            isDragVertical = false
        } else if (abs(deltaY) > VERTICAL_SWIPE_IGNORE_THRESHOLD) { // vertical drag
            isDragHorizontal = false
            isDragVertical = true
        } else {
            return  // ignore small drags in unknown direction
        }
        // Lock the chosen direction for the entire gesture.
        dragDirectionLocked = true
    }

    /**
     * x is pinned and y can only go up. A drag of 40px downward leaves the view at originalY.
     */
    private fun moveViewVertically(deltaY: Float) {
        view.x = originalX
        val draggedY = originalY + deltaY
        // Ensure the view doesn't go below the original position:
        view.y = min(draggedY, originalY)
    }

    /**
     * y is pinned so a sideways drag cannot drift vertically.
     */
    private fun moveViewHorizontally(deltaX: Float) {
        view.x = originalX + deltaX
        view.y = originalY
    }

    /**
     * Once the user starts dragging the view, dim the view the more it is dragged away.
     */
    private fun updateOpacityBasedOnDragOffset(deltaX: Float, deltaY: Float) {
        // Builds a (distance, size) pair. Downward or undecided drags give 0/1, which keeps full
        // opacity. Example: dx=-150 with width 300 gives 1 - 0.5*0.5 = 0.75.
        val offset = when {
            dragDirection == DragDirection.HORIZONTAL -> abs(deltaX) to view.width.toFloat()
            dragDirection == DragDirection.BOTH && isDragHorizontal -> abs(deltaX) to view.width.toFloat()
            dragDirection == DragDirection.VERTICAL || (dragDirection == DragDirection.BOTH && isDragVertical)
            -> if (deltaY < 0) abs(deltaY) to view.height.toFloat() else 0f to 1f

            else -> 0f to 1f
        }
        val newOpacity = FULL_OPACITY - (offset.first / offset.second * MIN_OPACITY_WHEN_DRAGGED)
        view.alpha = newOpacity
    }

    /**
     * Dragging stays off until the view is back, so a new gesture cannot start from a point
     * partway through the animation.
     */
    private fun restorePosition(
        animate: Boolean = true,
        onPositionRestored: () -> Unit = {}
    ) {
        disableDragging()
        if (animate) {
            view
                .animatePropertiesWithCallback({ animator ->
                    animator.x(originalX).y(originalY)
                    animator.alpha(FULL_OPACITY)
                }) {
                    // Re-enabling also saves the resting position again, through post.
                    enableDragging()
                    onPositionRestored()
                }
                .start()
        } else {
            view.x = originalX
            view.y = originalY
            view.alpha = FULL_OPACITY
            onPositionRestored()
        }
    }

    private fun saveStartingPosition() {
        // Posting defers the read until queued layout work has run. A negative x or y is stored as
        // 0.
        view.post {
            // defer reading the position to the view's message queue:
            originalX = view.x.coerceAtLeast(0f) // keep the stored position non-negative
            originalY = view.y.coerceAtLeast(0f)
        }
    }

    /**
     * Position and alpha are reset while the view is gone, so the next show starts from the
     * resting spot at full opacity.
     */
    private fun resetStateAfterDismiss() {
        view.y = originalY
        view.x = originalX
        view.alpha = FULL_OPACITY
        view.isGone = true
    }

    private fun View.animatePropertiesWithCallback(
        animateProperties: (animator: ViewPropertyAnimator) -> Unit,
        onEnd: (animator: ViewPropertyAnimator) -> Unit
    ): ViewPropertyAnimator {
        // The start delay is reset because this animator object is shared by the view and a delay
        // from dismissWithAnimation would otherwise carry over. Callers can set their own delay
        // inside animateProperties.
        val animator = animate().setStartDelay(0L)
        animateProperties(animator)
        return animator
            .setDuration(EXIT_ANIM_DURATION)
            .setListener(object : Animator.AnimatorListener {

                // onEnd receives the animator so the caller can clear this listener from the
                // shared object.
                override fun onAnimationEnd(animation: Animator) {
                    onEnd(animator)
                }

                override fun onAnimationStart(animation: Animator) {
                    // no-op
                }

                override fun onAnimationCancel(animation: Animator) {
                    // no-op
                }

                override fun onAnimationRepeat(animation: Animator) {
                    // no-op
                }
            })
    }
}
