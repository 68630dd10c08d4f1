/*
 * Animates a timeline item's progress indicator by sliding its ConstraintLayout vertical bias from
 * 0 to a target value. The default animateProgress reads the attachedToRecyclerView flag, which
 * setAttached writes, in every callback. Completion is reported to the caller only while that flag
 * is true. If the holder detaches mid-run, the animation is cut short and the final position is
 * applied at once.
 */
package loyalty.ui.timeline.viewholder

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import common.helpers.extensions.hide
import common.helpers.extensions.show
import loyalty.domain.model.LoyaltyConstants

interface LoyaltyActiveProgressAnimatedBaseHolder {
    var attachedToRecyclerView: Boolean
    var progress: Float

    fun animateViewHolder(onAnimationEnd: (() -> Unit)? = null)

    fun animateProgress(
        targetProgress: Float,
        progressIndicator: View,
        progressGroup: View,
        onAnimationEnd: (() -> Unit)? = null
    ) {

        // A zero target starts no animator: both views are hidden, the bias is reset, and
        // completion is reported at once, still only while attached.
        if (targetProgress == 0f) {
            progressIndicator.hide()
            progressGroup.hide()
            val lp = progressIndicator.layoutParams as ConstraintLayout.LayoutParams
            lp.verticalBias = 0f
            progressIndicator.layoutParams = lp
            if (attachedToRecyclerView) onAnimationEnd?.invoke()
            return
        }

        // The animated value is used directly as the bias, so a target of 0.4 leaves the indicator
        // 40% of the way down its vertical constraint span.
        val anim = ValueAnimator.ofFloat(0f, targetProgress)

        anim.addListener(object : Animator.AnimatorListener {
            // This runs after the start delay. Resetting the bias to 0 here makes a reused view
            // start from the top rather than from a position left by an earlier bind.
            override fun onAnimationStart(animation: Animator) {
                progressGroup.show()
                val lp = progressIndicator.layoutParams as ConstraintLayout.LayoutParams
                lp.verticalBias = 0f
                progressIndicator.layoutParams = lp
            }

            // Android also calls this after cancel(). Since the update listener only cancels once
            // the flag is false, that path never invokes the callback.
            override fun onAnimationEnd(animation: Animator) {
                if (attachedToRecyclerView) onAnimationEnd?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        anim.addUpdateListener {
            // When detached, the indicator jumps straight to the target bias so it shows the
            // finished state, and no further frames are applied.
            if (!attachedToRecyclerView) {
                anim.cancel()
                val lp = progressIndicator.layoutParams as ConstraintLayout.LayoutParams
                lp.verticalBias = targetProgress
                progressIndicator.layoutParams = lp
            } else {
                val lp = progressIndicator.layoutParams as ConstraintLayout.LayoutParams
                lp.verticalBias = it.animatedValue as Float
                progressIndicator.layoutParams = lp
            }
        }

        anim.interpolator = DecelerateInterpolator()
        anim.duration = LoyaltyConstants.ANIM_DURATION_PROGRESS
        anim.startDelay = LoyaltyConstants.ANIM_START_DELAY_PROGRESS
        anim.start()
    }

    /**
     * Writes the flag that all the callbacks above read, so it decides whether completion is
     * reported and whether the animation keeps running.
     */
    fun setAttached(attached: Boolean) {
        attachedToRecyclerView = attached
    }
}
