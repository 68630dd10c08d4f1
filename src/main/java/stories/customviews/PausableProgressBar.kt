/*
 * Draws one segment of a story progress indicator. An ObjectAnimator grows the front view's scaleX
 * from 0 to 1, and a max view marks the finished state. Pause, resume, complete and reset act only
 * while an animator exists. Finish and cancel are reported to a ProgressBarListener, and both
 * paths call clear, so startProgress must run again before the bar can move.
 */
package stories.customviews

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import common.helpers.extensions.hide
import common.helpers.extensions.show
import gr.valdelor.sportsbook.R

/**
 * Custom view that shows a progress bar which can be paused and resumed
 */
class PausableProgressBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttributeSet: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttributeSet) {

    /**
     * Null until startProgress and again after clear; the control methods do nothing while it is
     * null.
     */
    private var objectAnimator: ObjectAnimator? = null
    private var progressBarListener: ProgressBarListener? = null
    /**
     * Milliseconds; startProgress swaps any value of zero or below for 4000.
     */
    private var duration = DEFAULT_PROGRESS_DURATION

    private var animationProgressView: View?
    private var maxProgressView: View?

    /**
     * Interface to be implemented by the caller of PausableProgressBar
     */
    interface ProgressBarListener {
        fun onStartProgress()
        fun onFinishProgress()
        fun onCancelProgress()
    }

    /**
     * Initializes animation view
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.pausable_progress, this)
        animationProgressView = findViewById(R.id.front_progress)
        maxProgressView = findViewById(R.id.max_progress)
    }

    /**
     * Set the animation duration
     * */
    fun setDuration(duration: Long) {
        // While animating, listeners are removed before cancel so no onCancelProgress fires, then
        // the bar restarts from zero with the new duration; otherwise the value waits for the next
        // startProgress.
        this.duration = duration
        if (objectAnimator != null) {
            objectAnimator?.removeAllListeners()
            objectAnimator?.cancel()
            objectAnimator = null
            startProgress()
        }
    }

    /**
     * Sets the listener for progress events.
     */
    fun setListener(listener: ProgressBarListener) {
        this.progressBarListener = listener
    }

    /**
     * Fills the segment at once; because listeners go before cancel, no onCancelProgress is sent,
     * and the animator reference is kept.
     */
    fun setMaxDirectly() {
        maxProgressView?.setBackgroundResource(R.drawable.progress_bar_stories)
        maxProgressView?.show()

        if (objectAnimator != null) {
            objectAnimator?.removeAllListeners()
            objectAnimator?.cancel()
        }
    }

    /**
     * Starts animation
     */
    fun startProgress() {
        maxProgressView?.hide()
        if (duration <= 0) duration = DEFAULT_PROGRESS_DURATION
        // Pivot at the left edge so the bar grows rightward rather than from its centre.
        animationProgressView?.pivotX = 0f
        animationProgressView?.pivotY = 0f

        objectAnimator = ObjectAnimator.ofFloat(animationProgressView, "scaleX", 0f, 1f)

        objectAnimator?.duration = duration
        objectAnimator?.interpolator = LinearInterpolator()

        objectAnimator?.addListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {
                animationProgressView?.show()
                if (progressBarListener != null) progressBarListener?.onStartProgress()
            }

            // End and cancel visuals, the callback and clear all run only when a listener has been
            // set.
            override fun onAnimationEnd(animation: Animator) {
                if (progressBarListener != null) {
                    maxProgressView?.setBackgroundResource(R.drawable.progress_bar_stories)
                    animationProgressView?.show()
                    progressBarListener?.onFinishProgress()
                    clear()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                if (progressBarListener != null) {
                    // Empties the segment, the opposite of the end branch: transparent max
                    // background, hidden front view.
                    maxProgressView?.setBackgroundResource(R.color.white_transparent)
                    animationProgressView?.hide()
                    progressBarListener?.onCancelProgress()
                    clear()
                }
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        objectAnimator?.start()
    }

    /**
     * Pauses the animation progress
     */
    fun pauseProgress() {
        if (objectAnimator != null) objectAnimator?.pause()
    }

    /**
     * Resumes the animation progress
     */
    fun resumeProgress() {
        if (objectAnimator != null) objectAnimator?.resume()
    }

    /**
     * Completes the animation progress
     */
    fun completeProgress() {
        // end() jumps to the final value and fires onAnimationEnd, taking the finish path.
        if (objectAnimator != null) objectAnimator?.end()
    }

    /**
     * Resets the animation progress
     */
    fun resetProgress() {
        // cancel() fires onAnimationCancel, so the segment empties and onCancelProgress is sent.
        if (objectAnimator != null) objectAnimator?.cancel()
    }

    /**
     * Clears animation listeners
     */
    fun clear() {
        // Runs from both the end and cancel callbacks; afterwards the control methods are no-ops
        // until startProgress.
        if (objectAnimator != null) {
            objectAnimator?.removeAllListeners()
            objectAnimator?.pause()
            objectAnimator = null
        }
    }

    companion object {
        private const val DEFAULT_PROGRESS_DURATION: Long = 4000
    }

}
