/*
 * Builds the two caption parts that `TimerView` renders: a status label resolved from the status's
 * string resource, and a time text. The time text is made of space-separated tokens, each a number
 * followed by a unit abbreviation. Units are taken largest first (days, hours, minutes, seconds)
 * from the countdown clock map, stopping once the requested count is reached. If the clock map
 * supplies too few units, zero-valued higher units are prepended until the count matches.
 */
package loyalty.customviews.common.timer

import androidx.annotation.StringRes
import casino.enums.TimeSegments
import casino.helpers.CasinoUctHelper
import common.extensions.days
import common.extensions.hasDays
import common.extensions.hasHours
import common.extensions.hasMinutes
import common.extensions.hasSeconds
import common.extensions.hours
import common.extensions.minutes
import common.extensions.seconds
import common.helpers.H
import gr.valdelor.sportsbook.R

internal object TimerViewHelper {

    private const val doubleZero = "00"
    private const val zero = "0"

    /**
     * Each abbreviation is looked up once, on first use, and then reused for every later caption.
     */
    private val secondsText: String by lazy {
        H.getString(R.string.timer_view_seconds_abbreviated)
    }
    private val minutesText: String by lazy {
        H.getString(R.string.timer_view_minutes_abbreviated)
    }
    private val hoursText: String by lazy {
        H.getString(R.string.timer_view_hours_abbreviated)
    }
    private val daysText: String by lazy {
        H.getString(R.string.timer_view_days_abbreviated)
    }

    /**
     * The first element is the status text and the second is the time text; the second is empty
     * for an ended status.
     */
    fun getCaption(status: TimerStatus, options: TimerOptions) : Pair<StringBuilder, StringBuilder> {
        val statusText = getTextOrEmpty(status.textRes)
        if (status is TimerStatus.Ended) {
            return StringBuilder(statusText) to StringBuilder()
        }
        val timeText = getTimeText(status, options)
        return StringBuilder(statusText) to timeText
    }

    /**
     * After each unit is appended the token count is checked. With two entities and a map that has
     * days and hours, the result stops at the days and hours tokens.
     */
    private fun getTimeText(state: TimerStatus, options: TimerOptions) : StringBuilder {
        val result = StringBuilder()
        val remainingTime = state.remainingTimeMs
        // Keeps the count within what the padding table handles: for example 0 becomes 1 and 7
        // becomes 4.
        val entities = options.timeEntities.coerceIn(1, 4)
        val clockMap = CasinoUctHelper.getCountDownClockValues(remainingTime)
        result.appendDays(clockMap)
        if (result.timeEntitiesCountReached(entities)) {
            return result
        }
        result.appendHours(clockMap, options)
        if (result.timeEntitiesCountReached(entities)) {
            return result
        }
        result.appendMinutes(clockMap, options)
        if (result.timeEntitiesCountReached(entities)) {
            return result
        }
        result.appendSeconds(clockMap, options)
        // Reached only when all present units together came to fewer tokens than requested, for
        // example when only seconds remain.
        result.addMissingEntities(result.timeEntitiesCount(), entities, options)
        return result
    }

    private fun StringBuilder.timeEntitiesCountReached(entities: Int) = this.timeEntitiesCount() == entities

    /**
     * Counts non-empty space-separated tokens: "1d 05h" gives 2, and an empty builder gives 0
     * because the single empty piece is filtered out.
     */
    private fun StringBuilder.timeEntitiesCount(): Int = this.toString().trim().split(" ").filter { it.isNotEmpty() }.size

    private fun StringBuilder.appendDays(clockMap: java.util.HashMap<TimeSegments, String>): StringBuilder {
        if (clockMap.hasDays()) {
            // Days always come without leading zeros, whatever the option says, and need no
            // preceding space because they are appended first.
            this.append(clockMap.days(false))
            this.append(daysText)
        }
        return this
    }

    private fun StringBuilder.appendHours(clockMap: java.util.HashMap<TimeSegments, String>, options: TimerOptions): StringBuilder {
        if (clockMap.hasHours()) {
            // A separating space is added only when an earlier unit is already present.
            if (this.length > 0) {
                this.append(" ")
            }
            this.append(clockMap.hours(options.withLeadingZeros))
            this.append(hoursText)
        }
        return this
    }

    private fun StringBuilder.appendMinutes(clockMap: java.util.HashMap<TimeSegments, String>, options: TimerOptions): StringBuilder {
        if (clockMap.hasMinutes()) {
            if (this.length > 0) {
                this.append(" ")
            }
            this.append(clockMap.minutes(options.withLeadingZeros))
            this.append(minutesText)
        }
        return this
    }
    private fun StringBuilder.appendSeconds(clockMap: java.util.HashMap<TimeSegments, String>, options: TimerOptions): StringBuilder {
        if (clockMap.hasSeconds()) {
            if (this.length > 0) {
                this.append(" ")
            }
            this.append(clockMap.seconds(options.withLeadingZeros))
            this.append(secondsText)
        }
        return this
    }

    /**
     * The zero placeholder follows the leading-zero option: "00" when it is set, otherwise "0".
     */
    private fun getZeroString(options: TimerOptions) = if (options.withLeadingZeros) doubleZero else zero

    /**
     * A resource id of 0 means no label, and a null lookup also falls back to an empty string.
     */
    private fun getTextOrEmpty(@StringRes textRes: Int) = if (textRes != 0) H.getString(textRes) ?: "" else ""

    /**
     * The existing tokens are treated as the lowest units, so the missing higher units are
     * prepended as zeros. With "45s" and a target of 3, two units are missing and "00h 00m " is
     * inserted, giving "00h 00m 45s".
     */
    private fun StringBuilder.addMissingEntities(currentCount: Int, target: Int, options: TimerOptions): StringBuilder {
        if (currentCount >= target) {
            return this
        }

        val missingEntities = target - currentCount
        val zeroString = getZeroString(options)

        when (currentCount) {
            // With no tokens at all, the whole string is built from zeros, ending in seconds.
            0 -> {
                when (missingEntities) {
                    2 -> this.append(zeroString + minutesText + " " + zeroString + secondsText) // 00m 00s
                    3 -> this.append(zeroString + hoursText + " " + zeroString + minutesText + " " + zeroString + secondsText) // 00h 00m 00s
                    // The days placeholder is always a single zero, unlike the hours, minutes and
                    // seconds placeholders.
                    4 -> this.append(zero + daysText + " " + zeroString + hoursText + " " + zeroString + minutesText + " " +  zeroString + secondsText) // 0d 00h 00m 00s
                    else -> this.append(zeroString + secondsText) // 00s
                }
            }
            // One token present: the missing units directly above it are inserted at the front.
            1 -> {
                when (missingEntities) {
                    2 -> this.insert(0, zeroString + hoursText + " " + zeroString + minutesText + " ") // 00h 00m
                    3 -> this.insert(0, zero + daysText + " "  + zeroString + hoursText + " " + zeroString + minutesText + " ") // 0d 00h 00m

                    else -> this.insert(0, zeroString + minutesText + " ") // 00m
                }
            }
            2 -> {
                when (missingEntities) {
                    2 -> this.insert(0, zero + daysText + " "  + zeroString + hoursText + " ") // 0d 00h
                    else -> this.insert(0, zeroString + hoursText + " ") // 00h
                }
            }
            3 -> {
                // With three tokens the target can only be 4, so only a zero-days token is
                // missing.
                this.insert(0, zero + daysText + " ") // 0d
            }
        }

        return this
    }
}
