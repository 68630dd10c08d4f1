/*
 * When an animation ends, paints the three flag rectangles of the prediction result view in one
 * color, chosen from a BooleanRef that other listeners may share.
 */
package io.melsator.sdk.main.notifications.predictions

import android.animation.Animator
import kotlin.jvm.internal.Ref

class FlagColorEndListener(
    private val view: MastersNotifications.NotificationPredictionsResultView,
    private val trophyStarted: Ref.BooleanRef,
    private val trophyColor: Int,
    private val resultColor: Int,
) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {
        // Do nothing
    }

    /**
     * The flag is read only when the animation ends, so a TrophyStartListener holding the same ref
     * that starts earlier switches all three rectangles to trophyColor.
     */
    override fun onAnimationEnd(animator: Animator) {
        view.binding.slFlagRect1.setViewColor(if (trophyStarted.element) trophyColor else resultColor)
        view.binding.slFlagRect2.setViewColor(if (trophyStarted.element) trophyColor else resultColor)
        view.binding.slFlagRect3.setViewColor(if (trophyStarted.element) trophyColor else resultColor)
    }

    override fun onAnimationCancel(animator: Animator) {
        // Do nothing
    }

    override fun onAnimationRepeat(animator: Animator) {
        // Do nothing
    }
}
