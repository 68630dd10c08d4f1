/*
 * Sets the given BooleanRef to true when its animation starts, so other listeners holding the same
 * ref, such as FlagColorEndListener, can later pick the trophy color.
 */
package io.melsator.sdk.main.notifications.predictions

import android.animation.Animator
import kotlin.jvm.internal.Ref

class TrophyStartListener(private val trophyStarted: Ref.BooleanRef) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {
        trophyStarted.element = true
    }

    override fun onAnimationEnd(animator: Animator) {
        // Do nothing
    }

    override fun onAnimationCancel(animator: Animator) {
        // Do nothing
    }

    override fun onAnimationRepeat(animator: Animator) {
        // Do nothing
    }
}
