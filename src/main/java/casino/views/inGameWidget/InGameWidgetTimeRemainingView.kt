/*
 * Writes a tournament countdown into a timeline row. Each public setter colours the status strip
 * and sets a localized text for upcoming, running or finished. getDurationString splits
 * milliseconds into segment strings through CasinoUctHelper and joins days, hours and minutes with
 * spaces.
 */
package casino.views.inGameWidget

import casino.enums.TimeSegments
import casino.helpers.CasinoUctHelper
import common.helpers.H
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.InGameWidgetTimeRemainingBinding
import java.util.HashMap

class InGameWidgetTimeRemainingView(
    val binding: InGameWidgetTimeRemainingBinding
) {
    fun setTimeTillEventStart(
        timeInMillis: Long,
        durationMillis: Long? = null,
        withLiveBadge: Boolean = false,
        withUpcomingGroup: Boolean = true
    ) {
        binding.timelineStatus.setBackgroundColor(H.getColor(R.color.zeusBase))
        // uptoSeconds is false, so the text reads in days, hours and minutes and never shows
        // seconds.
        val timeUntilStringFormat = H.getString(R.string.in_game_widget_date_starts, getDurationString(timeInMillis, false))
        binding.timelineValue.text = timeUntilStringFormat
    }

    fun setTimeTillEventEnd(
        timeInMillisLong: Long,
        withLiveBadge: Boolean = false
    ) {
        binding.timelineStatus.setBackgroundColor(H.getColor(R.color.afrodite))
        // Same formatting as the start text; only the colour and template differ.
        val timeUntilEndFormat = H.getString(R.string.in_game_widget_date_ends, getDurationString(timeInMillisLong, false))
        binding.timelineValue.text = timeUntilEndFormat
    }

    fun setTimeToEventHasFinished(
        withLiveBadge: Boolean = false
    ) {
        binding.timelineStatus.setBackgroundColor(H.getColor(R.color.mars))
        val endedText = H.getString(R.string.in_game_widget_date_ended)
        binding.timelineValue.text = endedText
    }

    /**
     * Each segment is added only when its map entry is non-empty, written as the number followed
     * by its unit label, with single spaces between segments.
     */
    private fun getDurationString(duration: Long, uptoSeconds: Boolean = false): String {
        val clockValues = CasinoUctHelper.getCountDownClockValues(duration)

        val durationStringBuilder = StringBuilder()
        if (isDaysRelated(clockValues)) {
            val dayString = clockValues[TimeSegments.DAYS] + H.getString(R.string.in_game_widget_time_day)
            durationStringBuilder.append(dayString)
        }
        if (!clockValues[TimeSegments.HOURS].isNullOrEmpty()) {
            val hourString = clockValues[TimeSegments.HOURS] + H.getString(R.string.in_game_widget_time_hour)
            if (durationStringBuilder.isNotEmpty()) {
                durationStringBuilder.append(" ")
            }
            durationStringBuilder.append(hourString)
        }
        if (!clockValues[TimeSegments.MINUTES].isNullOrEmpty()) {
            val minuteString = clockValues[TimeSegments.MINUTES] + H.getString(R.string.in_game_widget_time_minute)
            if (durationStringBuilder.isNotEmpty()) {
                durationStringBuilder.append(" ")
            }
            durationStringBuilder.append(minuteString)
        }
        // Without seconds, an empty minutes segment still adds a one-minute entry; e.g. a map
        // holding only HOURS as 3 yields the 3-hour text followed by the 1-minute text.
        if (!uptoSeconds && clockValues[TimeSegments.MINUTES].isNullOrEmpty()) {
            val minuteString = "1" + H.getString(R.string.in_game_widget_time_minute)
            if (durationStringBuilder.isNotEmpty()) {
                durationStringBuilder.append(" ")
            }
            durationStringBuilder.append(minuteString)
        }
        // Seconds are added only when requested and only when there is no days segment.
        if (uptoSeconds && !clockValues[TimeSegments.SECONDS].isNullOrEmpty() && !isDaysRelated(clockValues)) {
            val secondString = clockValues[TimeSegments.SECONDS] + H.getString(R.string.casino_tournament___time_remaining_seconds_abbreviated)
            if (durationStringBuilder.isNotEmpty()) {
                durationStringBuilder.append(" ")
            }
            durationStringBuilder.append(secondString)
        }

        return durationStringBuilder.toString()
    }

    /**
     * Days count as present only when the entry exists and is non-empty.
     */
    private fun isDaysRelated(clockValues: HashMap<TimeSegments, String>): Boolean {
        return !clockValues[TimeSegments.DAYS].isNullOrEmpty()
    }
}
