/*
 * Gives a live event's clock, extra time and period text, each of which may be null.
 */
package gr.valdelor.sportsbook.interfaces

interface LiveDataClockIf {
    fun getClock(): String?
    fun getExtraTime(): String?
    fun getPeriodDescription(): String?
}
