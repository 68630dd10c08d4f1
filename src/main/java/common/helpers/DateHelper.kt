/*
 * Returns the today string for timestamps on the current day, and otherwise passes the timestamp
 * and pattern to H.getTimeString.
 */
package common.helpers

import gr.valdelor.sportsbook.R
import java.util.Calendar
import java.util.GregorianCalendar

object DateHelper {
    fun getDateString(dateInMillis: Long, dateFormat: String): String {
        val givenDate = GregorianCalendar()
        givenDate.timeInMillis = dateInMillis
        val currentDate = GregorianCalendar()
        // Compares year and day-of-year, in the device's default zone.
        if (givenDate[Calendar.YEAR] == currentDate[Calendar.YEAR] && givenDate[Calendar.DAY_OF_YEAR] == currentDate[Calendar.DAY_OF_YEAR]) return H.getString(R.string.generic___today)
        // Every other day, past or future, reaches this call.
        return H.getTimeString(dateInMillis, dateFormat)
    }
}
