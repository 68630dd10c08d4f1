/*
 * A MotionLayout that passes drag gestures to the motion engine only when the gesture starts
 * inside viewToDetectTouch, and that swaps between the start and end states on a single tap.
 * MotionLayout holds one transition listener, so this class registers a single internal listener
 * with the superclass. That listener fans every callback out to a list that callers add to through
 * setTransitionListener. The touchStarted flag is shared by the touch handler and the completion
 * callback. It is set when a gesture lands in the view's hit rect and cleared on up, on cancel, or
 * when a transition completes.
 */
package common.widgets

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout

@Suppress("Unused")
internal class SingleViewTouchableMotionLayout(
    context: Context,
    attributeSet: AttributeSet? = null
) : MotionLayout(context, attributeSet) {

    /**
     * Passing null to setTransitionListener appends null instead of clearing the list, so the null
     * entries are filtered out at each dispatch.
     */
    private val transitionListenerList: MutableList<TransitionListener?> = mutableListOf()

    /**
     * Records whether the current gesture began inside viewToDetectTouch. While it is false,
     * non-final events are not forwarded to MotionLayout.
     */
    private var touchStarted = false

    /**
     * While this is null, touch handling is plain MotionLayout behaviour, with no hit test, tap
     * toggle or blocking.
     */
    var viewToDetectTouch: View? = null
    private val viewRect = Rect()
    /**
     * Read on every touch event. When it returns true, the event is dropped before the tap
     * detector or MotionLayout sees it.
     */
    var interactionBlocked = { false }
    var isTappable = true

    private val gestureDetector: GestureDetector

    override fun setTransitionListener(listener: TransitionListener?) {
        transitionListenerList.add(listener)
    }

    override fun removeTransitionListener(listener: TransitionListener?): Boolean =
        transitionListenerList.remove(listener)

    init {
        // Calls the superclass setter directly, because this class's override only appends to the
        // list and would never install the fan-out.
        super.setTransitionListener(object : TransitionListener {
            override fun onTransitionStarted(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int
            ) {
                transitionListenerList.filterNotNull().forEach {
                    it.onTransitionStarted(motionLayout, startId, endId)
                }
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
                transitionListenerList.filterNotNull().forEach {
                    it.onTransitionChange(motionLayout, startId, endId, progress)
                }
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // Cleared so the next gesture has to hit the view again before it can drive a
                // transition.
                touchStarted = false
                transitionListenerList.filterNotNull().forEach {
                    it.onTransitionCompleted(motionLayout, currentId)
                }
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
                transitionListenerList.filterNotNull().forEach {
                    it.onTransitionTrigger(
                        motionLayout,
                        triggerId,
                        positive,
                        progress
                    )
                }
            }
        })
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                if (isTappable) {
                    // A tap in the middle of a transition, when the layout is in neither state,
                    // does nothing.
                    if (currentState == startState) {
                        transitionToEnd()
                    } else if (currentState == endState) {
                        transitionToStart()
                    }
                }
                return false
            }
        })
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when (val viewToDetectTouch = viewToDetectTouch) {
            null -> {
                super.onTouchEvent(event)
            }

            else -> {
                // Returning false here also rejects ACTION_DOWN, so Android sends no further
                // events of that gesture to this layout.
                val blocked = interactionBlocked()
                if (blocked) {
                    return false
                }
                // The detector is fed before the hit test, so a tap anywhere in the layout toggles
                // the state, not only a tap on the view.
                gestureDetector.onTouchEvent(event)
                when (event.actionMasked) {
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        // Up and cancel are always forwarded so MotionLayout can finish or settle
                        // a drag already in progress.
                        touchStarted = false
                        super.onTouchEvent(event)
                    }

                    else -> {
                        if (!touchStarted) {
                            // getHitRect returns the view's bounds in its parent's coordinates,
                            // and these are compared with this layout's event coordinates.
                            viewToDetectTouch.getHitRect(viewRect)
                            touchStarted = viewRect.contains(event.x.toInt(), event.y.toInt())
                        }
                        // A false result on ACTION_DOWN means the framework sends no later events
                        // of that gesture here, so in practice the down event decides the whole
                        // drag.
                        touchStarted && super.onTouchEvent(event)
                    }
                }
            }
        }
    }
}
