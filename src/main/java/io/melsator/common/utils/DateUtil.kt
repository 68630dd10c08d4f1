package io.melsator.common.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Parses the server's ISO-8601 date texts and formats dates for display; the time of day follows
 * the device's 12/24-hour setting given to set24HourFormat.
 */
object DateUtil {

    private val isoPatterns = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mm:ss.SSS",
        "yyyy-MM-dd'T'HH:mm:ss",
    )

    @Volatile
    private var is24HourFormat = true

    fun set24HourFormat(is24Hour: Boolean) {
        is24HourFormat = is24Hour
    }

    /**
     * timeZone applies to texts that carry no offset of their own; null when no pattern fits.
     */
    fun fromString(value: String?, timeZone: TimeZone = TimeZone.getDefault()): Date? {
        if (value.isNullOrEmpty()) return null
        for (pattern in isoPatterns) {
            val format = SimpleDateFormat(pattern, Locale.US).apply {
                this.timeZone = timeZone
                isLenient = false
            }
            try {
                return format.parse(value)
            } catch (_: ParseException) {
            }
        }
        return null
    }

    /** The time of day, as "14:05" or "2:05 PM". */
    fun toShort(date: Date): String? =
        SimpleDateFormat(if (is24HourFormat) "HH:mm" else "h:mm a", Locale.getDefault()).format(date)

    /** Date and time to the millisecond, for logs. */
    fun toFull(date: Date): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(date)
}
