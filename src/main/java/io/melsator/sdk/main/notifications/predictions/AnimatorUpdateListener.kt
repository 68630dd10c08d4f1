package io.melsator.sdk.main.notifications.predictions

import android.animation.ValueAnimator
import android.widget.TextView

/**
 * Forwards each animation frame of the prediction result view to its frame update handler.
 *
 * @param animator The ValueAnimator captured for the update.
 * @param resultView The NotificationPredictionsResultView whose views are updated.
 * @param value The float value captured for the update.
 * @param firstText The first TextView updated on each frame.
 * @param secondText The second TextView updated on each frame.
 */
class AnimatorUpdateListener(
    private val animator: ValueAnimator,
    private val resultView: MastersNotifications.NotificationPredictionsResultView,
    private val value: Float,
    private val firstText: TextView,
    private val secondText: TextView
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * The animator captured at construction and the one delivering this frame go to the handler as
     * separate arguments. If this listener is attached to another animator, the captured one is
     * still passed.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        MastersNotifications.NotificationPredictionsResultView.updateAnimationFrame(
            animator,
            resultView,
            value,
            firstText,
            secondText,
            animation
        )
    }
}
