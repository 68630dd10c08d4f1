/*
 * Builds the shrink step for a notification: it constrains the notification view's height and
 * width in the given set to the base view's container size, then returns an accelerating bounds
 * transition that hands its end to ShrinkEndListener.
 */
package io.melsator.sdk.main.notifications

import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.ChangeBounds
import androidx.transition.Transition

class ShrinkTransitionFactory(
    private val notificationView: View,
    private val baseView: NotificationViewsProvider.BaseNotificationView,
    private val root: ConstraintLayout,
    private val iconView: View,
    private val widthNotification: Int,
    private val onEnd: () -> Unit
) : (ConstraintSet) -> Transition {
    override fun invoke(constraint: ConstraintSet): Transition {
        // Height and width share one size, so the target is a square: 48 by 48 if containerSize
        // were 48.
        constraint.constrainHeight(notificationView.id, baseView.containerSize)
        constraint.constrainWidth(notificationView.id, baseView.containerSize)
        return ChangeBounds().apply {
            interpolator = AccelerateInterpolator()
            duration = baseView.animationShrink
            addListener(ShrinkEndListener(baseView, root, notificationView, iconView, widthNotification, onEnd))
        }
    }
}
