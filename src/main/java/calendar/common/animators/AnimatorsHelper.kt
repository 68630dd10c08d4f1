package calendar.common.animators

import android.view.animation.AlphaAnimation

/**
 * With every default the view fades from alpha 0 to 1, starting 400 ms after start() and finishing
 * at 1400 ms.
 */
internal object AnimatorsHelper {

    private const val FIXED_STARTING_ALPHA = 0f

    private const val FIXED_ENDING_ALPHA = 1f

    private const val FIXED_ANIMATION_DURATION = 1000L

    private const val FIXED_START_OFFSET = 400L

    /**
     * Used to fade in and out
     * @param fillAfter when true the view keeps the ending alpha
     * */
    fun getAlphaAnimator(
        // Alpha at starting point in time
        alphaFrom: Float = FIXED_STARTING_ALPHA,
        // Alpha at ending point in time
        alphaTo: Float = FIXED_ENDING_ALPHA,
        // The time in millis the animation will take
        duration: Long = FIXED_ANIMATION_DURATION,
        // Time in millis offsets to delay the whole animation
        startOffset: Long = FIXED_START_OFFSET,
        // When set to false the alpha reverts to the initial state after the animation it ends
        fillAfter: Boolean = true
    ): AlphaAnimation {
        return AlphaAnimation(
            alphaFrom,
            alphaTo
        ).apply {
            this.duration = duration
            // The offset only delays the animation, so the total time from start is startOffset
            // plus duration.
            this.startOffset = startOffset
            this.fillAfter = fillAfter
        }
    }

}
