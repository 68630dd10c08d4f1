/*
 * Models a timer's state as starting, ending or ended, each with its indicator colour, label text
 * and remaining time. createFrom picks the state from a remaining time and a TimerType.
 */
package loyalty.customviews.common.timer

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import gr.valdelor.sportsbook.R

sealed class TimerStatus(
    @DrawableRes val indicatorColor: Int,
    @StringRes val textRes: Int,
    val remainingTimeMs: Long
) {

    class StartsIn(remainingTimeMs: Long) : TimerStatus(
        indicatorColor = R.color.moon,
        textRes = R.string.timer_view_starts_in,
        remainingTimeMs = remainingTimeMs
    )

    class EndsIn(remainingTimeMs: Long) : TimerStatus(
        indicatorColor = R.color.zeus,
        textRes = R.string.timer_view_ends_in,
        remainingTimeMs = remainingTimeMs
    )

    /**
     * Ended is a single instance whose remaining time is fixed at zero.
     */
    object Ended : TimerStatus(
        indicatorColor = R.color.misty_gray,
        textRes = R.string.timer_view_ended,
        remainingTimeMs = 0L
    )

    companion object {
        /**
         * Factory method that will return a [TimerStatus] based on the given [type]
         * and the given [remainingTimeMs].
         */
        fun createFrom(
            remainingTimeMs: Long,
            type: TimerType
        ): TimerStatus {
            // A non-positive time wins over the type: createFrom(0, STARTS_IN) gives Ended, while
            // createFrom(5000, STARTS_IN) gives StartsIn with 5000.
            return when {
                remainingTimeMs <= 0 -> Ended
                type == TimerType.STARTS_IN -> StartsIn(remainingTimeMs)
                type == TimerType.ENDS_IN -> EndsIn(remainingTimeMs)
                else -> Ended
            }
        }
    }
}
