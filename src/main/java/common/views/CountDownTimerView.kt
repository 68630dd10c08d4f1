/*
 * Drives an event timer card through three states: before start, running and finished. Each public
 * setter sets the TimerView's type and remaining time, or hides the timer. It also toggles the
 * upcoming and ended groups so that at most one of them is visible. Both groups start hidden in
 * init. The live badge is changed only when a caller passes withLiveBadge = true; otherwise it
 * keeps whatever visibility it last had.
 */
package common.views

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import casino.helpers.CasinoUctHelper

import common.helpers.extensions.hide
import common.helpers.extensions.show

import gr.valdelor.sportsbook.R

import loyalty.customviews.common.timer.TimerType
import loyalty.customviews.common.timer.TimerView

class CountDownTimerView(view: View) {

    private val durationTextView: TextView = view.findViewById(R.id.tv_duration)
    private val timerView: TimerView = view.findViewById(R.id.timerView)
    private val liveBadgeTextView: TextView = view.findViewById(R.id.live_badge_text)
    private val upcomingGroup: Group = view.findViewById(R.id.upcoming_group)
    private val endedGroup: Group = view.findViewById(R.id.ended_group)

    init {
        upcomingGroup.visibility = View.GONE
        endedGroup.visibility = View.GONE
    }

    /**
     * A null durationMillis is formatted as 0. Only this state writes the duration text, so the
     * other states leave the last value in place.
     */
    fun setTimeTillEventStart(
        timeInMillis: Long, durationMillis: Long? = null, withLiveBadge: Boolean = false, withUpcomingGroup: Boolean = true) {
        timerView.setType(TimerType.STARTS_IN)
        timerView.setRemainingTime(timeInMillis)
        timerView.visibility = View.VISIBLE
        durationTextView.text = getDurationStr(durationMillis ?: 0L)
        handleLiveBadge(withLiveBadge, false)
        endedGroup.visibility = View.GONE
        handleUpcomingGroup(withUpcomingGroup)
    }

    /**
     * This is the only state that shows the live badge, and only when withLiveBadge is true.
     */
    fun setTimeTillEventEnd(timeInMillisLong: Long, withLiveBadge: Boolean = false) {
        timerView.setType(TimerType.ENDS_IN)
        timerView.setRemainingTime(timeInMillisLong)
        timerView.visibility = View.VISIBLE
        handleLiveBadge(withLiveBadge, true)
        endedGroup.visibility = View.GONE
        upcomingGroup.visibility = View.GONE
    }

    /**
     * The timer is hidden, but its type and remaining time stay as last set until another setter
     * runs.
     */
    fun setTimeToEventHasFinished(withLiveBadge: Boolean = false) {
        timerView.visibility = View.GONE
        handleLiveBadge(withLiveBadge, false)
        upcomingGroup.visibility = View.GONE
        endedGroup.visibility = View.VISIBLE
    }

    private fun handleLiveBadge(withLiveBadge: Boolean, shouldShowLiveBadge: Boolean) {
        // Returning early means passing false never hides a badge that an earlier call made
        // visible.
        if (!withLiveBadge) return
        liveBadgeTextView.visibility = if (shouldShowLiveBadge) View.VISIBLE else View.GONE
    }

    private fun handleUpcomingGroup(withUpcomingGroupView: Boolean) {
        if (withUpcomingGroupView) {
            upcomingGroup.show()
        } else {
            upcomingGroup.hide()
        }
    }

    private fun getDurationStr(millis: Long) = CasinoUctHelper.getFormattedTimeStr(millis, true, true)
}
