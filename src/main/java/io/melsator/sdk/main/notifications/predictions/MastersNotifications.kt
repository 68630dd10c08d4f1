package io.melsator.sdk.main.notifications.predictions

import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import io.melsator.sdk.databinding.SlrNotificationPredictionsResultBinding
import kotlin.math.roundToInt

/** The in-app notification views of the predictions game. */
class MastersNotifications {

    /** The notification that shows a prediction's result: its flag rects and the points won. */
    class NotificationPredictionsResultView(val binding: SlrNotificationPredictionsResultBinding) {

        companion object {
            /**
             * One frame of the points count: both texts show value scaled by the animation's
             * progress. Once the view has left the window, the animator is cancelled instead.
             */
            fun updateAnimationFrame(
                animator: ValueAnimator,
                resultView: NotificationPredictionsResultView,
                value: Float,
                firstText: TextView,
                secondText: TextView,
                animation: ValueAnimator
            ) {
                if (!resultView.binding.root.isAttachedToWindow) {
                    animator.cancel()
                    return
                }
                val points = (value * animation.animatedFraction).roundToInt().toString()
                firstText.text = points
                secondText.text = points
            }
        }
    }
}

/** Fills the view with color. */
internal fun View.setViewColor(color: Int) {
    setBackgroundColor(color)
}
