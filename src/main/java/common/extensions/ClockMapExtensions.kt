/*
 * Reads day, hour, minute and second strings from a time-segment map and pads single-character
 * values with a leading zero by default. The has* checks report whether a segment holds a
 * non-empty value.
 */
package common.extensions

import casino.enums.TimeSegments

fun HashMap<TimeSegments, String>.days(withLeadingZero: Boolean = true): String =
    withLeadingZeros(get(TimeSegments.DAYS), withLeadingZero)

fun HashMap<TimeSegments, String>.hours(withLeadingZero: Boolean = true): String =
    withLeadingZeros(get(TimeSegments.HOURS), withLeadingZero)

fun HashMap<TimeSegments, String>.minutes(withLeadingZero: Boolean = true): String =
    withLeadingZeros(get(TimeSegments.MINUTES), withLeadingZero)

fun HashMap<TimeSegments, String>.seconds(withLeadingZero: Boolean = true): String =
    withLeadingZeros(get(TimeSegments.SECONDS), withLeadingZero)

fun HashMap<TimeSegments, String>.hasDays() =
    days().isNotEmpty()

fun HashMap<TimeSegments, String>.hasHours() =
    hours().isNotEmpty()

fun HashMap<TimeSegments, String>.hasMinutes() =
    minutes().isNotEmpty()

fun HashMap<TimeSegments, String>.hasSeconds() =
    seconds().isNotEmpty()

private fun withLeadingZeros(valueStr: String?, leadingZero: Boolean): String {
    var value = valueStr.orEmpty()

    // Only a value of exactly one character is padded. For example, "5" becomes "05", while "12"
    // is returned unchanged and a missing value becomes "".
    if (leadingZero && value.length == 1) {
        value = "0$value"
    }

    return value
}
