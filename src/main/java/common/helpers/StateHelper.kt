/*
 * Classifies an event window against the current time and gives the time left until its start or
 * end.
 */
package common.helpers

import androidx.compose.runtime.internal.StabilityInferred

import calendar.common.enums.TimeState

import kotlin.math.max

@StabilityInferred(parameters = 0)
object StateHelper {

    fun getCurrentState(currentTime: Long, dateFrom: Long, dateTo: Long): TimeState {
        val isUpcoming = dateFrom > currentTime
        val isInLive = !isUpcoming && dateTo > currentTime
        // Equal times fall through: from 5, to 10, now 10 sets no flag, so the result is
        // UNDEFINED.
        val isFinished = dateTo < currentTime

        return when {
            isUpcoming -> TimeState.UPCOMING
            isInLive -> TimeState.ACTIVE
            isFinished -> TimeState.FINISHED
            else -> TimeState.UNDEFINED
        }
    }

    fun getTimeTillEventStart(startTime: Long, currentTime: Long): Long {
        return max(0L, startTime - currentTime)
    }
    
    fun getTimeTillEventEnd(endTime: Long, currentTime: Long): Long {
        // Not clamped like the start time, so it goes negative once the end has passed.
        return endTime - currentTime
    }
}
