/*
 * Renders a countdown as day, hour, minute and second segments, each with its own text view and
 * container. setData gets a map of segment strings from CasinoUctHelper and shows a segment's
 * container only when its string is non-empty. Seconds are hidden whenever days are present, so a
 * long countdown shows days, hours and minutes. The view holds no state of its own, so each call
 * fully resets all four containers.
 */
package common.views

import android.view.View
import android.widget.TextView

import casino.enums.TimeSegments
import casino.helpers.CasinoUctHelper

import gr.valdelor.sportsbook.R

import java.util.HashMap

class ClockView(view : View) {

    private val daysTextView : TextView = view.findViewById(R.id.item_days_tv)
    private val hoursTextView : TextView = view.findViewById(R.id.item_hours_tv)
    private val minutesTextView : TextView = view.findViewById(R.id.item_minutes_tv)
    private val secondsTextView : TextView = view.findViewById(R.id.item_seconds_tv)

    private val daysContainer : View = view.findViewById(R.id.days_container)
    private val hoursContainer  : View = view.findViewById(R.id.hours_container)
    private val minutesContainer  : View = view.findViewById(R.id.minutes_container)
    private val secondsContainer : View = view.findViewById(R.id.seconds_container)

    /**
     * Visibility is set for every segment on each call, so a segment hidden earlier shows again
     * once its value becomes non-empty.
     */
    fun setData(millis: Long) {
        CasinoUctHelper.getCountDownClockValues(millis).apply {
            if (isDaysRelated(this)) {
                daysTextView.text = this[TimeSegments.DAYS]
                daysContainer.visibility = View.VISIBLE
            } else {
                daysContainer.visibility = View.GONE
            }

            if (!this[TimeSegments.HOURS].isNullOrEmpty()) {
                hoursTextView.text = this[TimeSegments.HOURS]
                hoursContainer.visibility = View.VISIBLE
            } else {
                hoursContainer.visibility = View.GONE
            }

            if (!this[TimeSegments.MINUTES].isNullOrEmpty()) {
                minutesTextView.text = this[TimeSegments.MINUTES]
                minutesContainer.visibility = View.VISIBLE
            } else {
                minutesContainer.visibility = View.GONE
            }

            // If the map holds days "2" and seconds "15", the seconds container stays GONE because
            // isDaysRelated is true.
            if (!this[TimeSegments.SECONDS].isNullOrEmpty() && !isDaysRelated(this) ) {
                secondsTextView.text = this[TimeSegments.SECONDS]
                secondsContainer.visibility = View.VISIBLE
            } else {
                secondsContainer.visibility = View.GONE
            }
        }
    }

    /**
     * A missing DAYS key and an empty string both count as "no days".
     */
    private fun isDaysRelated(clockMap: HashMap<TimeSegments, String>): Boolean {
        return !clockMap[TimeSegments.DAYS].isNullOrEmpty()
    }
}
