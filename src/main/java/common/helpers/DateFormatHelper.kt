/*
 * Turns epoch-millisecond timestamps into display strings, taking each pattern from the
 * server-supplied date format config. When asked, it replaces dates on the current or next day
 * with today, tonight or tomorrow labels. Every getter goes through getFormattedDate, which writes
 * the timestamp into the shared timeUnderEvaluation calendar before the day checks or the
 * formatter read it. "Now" is read from timeWrapper on each check, while the calendar zone is
 * fixed at construction.
 */
package common.helpers

import common.constants.OpenClassTesting
import common.models.DateTimeFormatConfigDto
import gr.valdelor.sportsbook.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Singleton

@OpenClassTesting
@Singleton
class DateFormatHelper(
    private val localConfiguration: LocalConfiguration,
    private val timeWrapper: TimeWrapper
) {
    /**
     * Cloned once at construction and never advanced; it serves only as a template whose zone and
     * fields the other calendars copy.
     */
    private val baseTime: Calendar = timeWrapper.getCurrentCalendar().clone() as Calendar
    /**
     * Scratch calendar shared by every formatting call, so each caller must set timeInMillis
     * before the day checks or the formatter read it.
     */
    private val timeUnderEvaluation: Calendar = baseTime.clone() as Calendar

    private fun getNow(): Calendar =
        (baseTime.clone() as Calendar).apply { timeInMillis = timeWrapper.getCurrentTimestamp() }

    /**
     * Takes today's day-of-year plus one with the time zeroed; a lenient calendar rolls day 366 of
     * a 365-day year over to January 1.
     */
    private fun getTomorrow(): Calendar = (baseTime.clone() as Calendar).apply {
        set(Calendar.DAY_OF_YEAR, getNow()[Calendar.DAY_OF_YEAR] + 1)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /**
     * A null server config falls back to a default-constructed DTO, and the getters then use its
     * patterns.
     */
    private fun getDateTimeFormatConfig() =
        localConfiguration.serverConfiguration.dateTimeFormatConfig ?: DateTimeFormatConfigDto()

    // Public methods
    // Public methods - getters
    fun getDateWithoutYear(timestamp: Long, format: String): String = getFormattedDate(timestamp, format, true)
    fun getShortDate(timestamp: Long): String = getFormattedDate(timestamp, getDateTimeFormatConfig().shortDate)
    fun getShortDateNoYear(timestamp: Long, showTodayTomorrow: Boolean): String =
        getFormattedDate(timestamp, getDateTimeFormatConfig().shortDateNoYear, showTodayTomorrow)

    fun getShortDateShortTime(timestamp: Long): String =
        getFormattedDate(timestamp, getDateTimeFormatConfig().shortDateShortTime)

    fun getShortDateLongTime(timestamp: Long): String =
        getFormattedDate(timestamp, getDateTimeFormatConfig().shortDateLongTime)

    fun getShortTime(timestamp: Long): String = getFormattedDate(timestamp, getDateTimeFormatConfig().shortTime)
    fun getShortDateNoYearShortTime(timestamp: Long): String =
        getFormattedDate(timestamp, getDateTimeFormatConfig().shortDateNoYearShortTime)

    fun getShortLocalizedDayNameDayOneDigitShortLocalizedMonth(
        timestamp: Long,
        showTodayTomorrow: Boolean = false
    ): String = getFormattedDate(
        timestamp,
        getDateTimeFormatConfig().shortLocalizedDayNameDayOneDigitShortLocalizedMonth,
        showTodayTomorrow
    )

    fun getLocalizedFullDateDayOneDigitNoYear(timestamp: Long, showTodayTomorrow: Boolean = false): String =
        getFormattedDate(
            timestamp,
            getDateTimeFormatConfig().localizedFullDateDayOneDigitNoYear,
            showTodayTomorrow
        )

    fun getLocalizedDayNameShortDateNoYearShortTime(timestamp: Long): String =
        getFormattedDate(timestamp, getDateTimeFormatConfig().localizedDayNameShortDateNoYearShortTime)

    fun getLocalizedDayNameDayShortLocalizedMonthYear(timestamp: Long): String =
        getFormattedDate(timestamp, getDateTimeFormatConfig().localizedDayNameDayShortLocalizedMonthYear)

    fun getLocalizedFullDateShortTime(timestamp: Long, useCleverFormat: Boolean = false): String =
        getFormattedDate(timestamp, getDateTimeFormatConfig().localizedFullDateShortTime, useCleverFormat)

    /**
     * A one-argument call resolves to this overload instead of the defaulted one above, so it
     * applies the day labels.
     */
    fun getLocalizedFullDateShortTime(timestamp: Long): String =
        getFormattedDate(timestamp, getDateTimeFormatConfig().localizedFullDateShortTime, true)

    // Public methods - derived getters
    fun getSearchAdapterFormat(time: String): String {
        // The pattern has no zone designator, so the string is read as UTC; input that does not
        // match makes parse throw ParseException instead of reaching the empty return.
        val formatter = getFormatter("yyyy-MM-dd'T'HH:mm:ss", TimeZone.getTimeZone("UTC"))
        formatter.parse(time)?.time?.let {
            timeUnderEvaluation.timeInMillis = it
            // A same-day time gets the today label, a space, then the short no-year date and time;
            // any other day gets the day-name form.
            return if (isInCurrentDay()) {
                "%s %s".format(todayLabel, getShortDateNoYearShortTime(it))
            } else {
                getLocalizedDayNameShortDateNoYearShortTime(it)
            }
        }
        return ""
    }

    // Private formatting functions
    private fun getFormatter(format: String, timeZone: TimeZone? = null): SimpleDateFormat {
        return SimpleDateFormat(format, Locale.getDefault()).apply {
            if (timeZone == null) {
                // An explicit zone, such as the UTC used for parsing, always wins; without one,
                // the Portugal flag forces Lisbon time over the calendar's zone.
                this.timeZone = if (localConfiguration.serverConfiguration.isPortugal) {
                    TimeZone.getTimeZone("Europe/Lisbon")
                } else {
                    baseTime.timeZone
                }
            } else {
                this.timeZone = timeZone
            }
        }
    }

    private fun getSimpleFormattedDate(format: String): String {
        val formatter = getFormatter(format)
        return formatter.format(timeUnderEvaluation.time)
    }

    /**
     * The checks run in this order, so a current-day 17:59 gives today and a current-day 18:00
     * gives tonight; a next-day time gives tomorrow, and any other time is formatted with the
     * pattern.
     */
    private fun getCleverFormattedDateWithFallback(format: String): String = when {
        isToday() -> todayLabel
        isTonight() -> tonightLabel
        isTomorrow() -> tomorrowLabel
        else -> getSimpleFormattedDate(format)
    }

    private fun getFormattedDate(timestamp: Long, format: String, useCleverFormat: Boolean = false): String {
        // This must come before both branches, because the checks and the formatter all read this
        // shared calendar.
        timeUnderEvaluation.timeInMillis = timestamp
        return if (useCleverFormat) getCleverFormattedDateWithFallback(format) else getSimpleFormattedDate(format)
    }

    // Private helper functions
    private fun isInCurrentDay(): Boolean = getNow().let {
        // The year is compared as well, so the same day-of-year in another year does not count as
        // today.
        timeUnderEvaluation[Calendar.DAY_OF_YEAR] == it[Calendar.DAY_OF_YEAR] &&
            timeUnderEvaluation[Calendar.YEAR] == it[Calendar.YEAR]
    }

    private fun isToday(): Boolean = isInCurrentDay() && timeUnderEvaluation[Calendar.HOUR_OF_DAY] < SIX_PM

    private fun isTonight(): Boolean = isInCurrentDay() && timeUnderEvaluation[Calendar.HOUR_OF_DAY] >= SIX_PM

    private fun isTomorrow(): Boolean = getTomorrow().let {
        timeUnderEvaluation[Calendar.DAY_OF_YEAR] == it[Calendar.DAY_OF_YEAR] &&
            timeUnderEvaluation[Calendar.YEAR] == it[Calendar.YEAR]
    }

    /**
     * Resolved on first use, then cached for the life of the helper.
     */
    private val todayLabel by lazy { H.getString(R.string.generic___today) }
    private val tomorrowLabel by lazy { H.getString(R.string.generic___tomorrow) }
    private val tonightLabel by lazy { H.getString(R.string.generic___tonight) }

    companion object {
        private const val PORTUGAL_WET_TIMEZONE = "Europe/Lisbon"
        private const val MM_SS_FORMAT = "%02d:%02d"
        /**
         * The hour from which a current-day timestamp counts as tonight rather than today.
         */
        private const val SIX_PM = 18
        /**
         * Splits milliseconds into minutes within the hour and seconds: 125000 gives "02:05", and
         * because hours are dropped, 3725000 also gives "02:05".
         */
        fun getMinutesAndSeconds(timestamp: Long): String = MM_SS_FORMAT.format(
            (timestamp / 1000 / 60 % 60),
            (timestamp / 1000 % 60)
        )
    }
}
