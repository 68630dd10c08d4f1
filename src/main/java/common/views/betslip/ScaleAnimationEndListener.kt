/*
 * Runs an optional Runnable when an animation ends and ignores start and repeat events; a null
 * Runnable makes the end event a no-op.
 */
package common.views.betslip

import android.view.animation.Animation

class ScaleAnimationEndListener(private val onAnimationEndRunnable: Runnable?) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        // NOOP
    }

    override fun onAnimationEnd(animation: Animation) {
        onAnimationEndRunnable?.run()
    }

    override fun onAnimationRepeat(animation: Animation) {
        // NOOP
    }
}
