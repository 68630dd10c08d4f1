/*
 * When the watched animation starts, this listener shows the view and starts a second animation on
 * it: fade to full opacity and shift 20 pixels left, after a 200 ms delay and over 200 ms, then
 * run ShowAnimateEndAction.
 */
package io.melsator.sdk.main.notifications

import android.animation.Animator
import android.view.View
import android.view.animation.AccelerateInterpolator
import io.melsator.common.extensions.visible

class ShowAnimateStartListener(
    private val view: View
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {
        view.visible()
        view.animate()
            .alpha(1f)
            .translationX(-20f)
            .setStartDelay(200)
            .setDuration(200)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction(ShowAnimateEndAction(view))
            .start()
    }
}
