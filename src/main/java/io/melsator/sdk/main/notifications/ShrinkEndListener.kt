package io.melsator.sdk.main.notifications

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.Transition

/**
 * Ends the shrink of a notification view: once it is a square of containerSize, only its icon is
 * left showing, then onEnd runs.
 *
 * @param widthNotification the full width of the notification before it shrank
 */
class ShrinkEndListener(
    private val baseView: NotificationViewsProvider.BaseNotificationView,
    private val root: ConstraintLayout,
    private val notificationView: View,
    private val iconView: View,
    private val widthNotification: Int,
    private val onEnd: () -> Unit,
) : Transition.TransitionListener {

    override fun onTransitionStart(transition: Transition) {}

    override fun onTransitionEnd(transition: Transition) {
        transition.removeListener(this)
        // Everything inside the notification but its icon goes away at the small size.
        (notificationView as? ViewGroup)?.let { group ->
            for (i in 0 until group.childCount) {
                val child = group.getChildAt(i)
                if (child !== iconView) child.visibility = View.INVISIBLE
            }
        }
        iconView.visibility = View.VISIBLE
        root.requestLayout()
        onEnd()
    }

    override fun onTransitionCancel(transition: Transition) {
        transition.removeListener(this)
    }

    override fun onTransitionPause(transition: Transition) {}

    override fun onTransitionResume(transition: Transition) {}
}
