/*
 * Shows the match clock, injury time and period label for a live football event on a
 * bet-of-the-day card. onBind reads the football evr data, sets the injury time, then lays out the
 * views for the current period in bindTime. onClockChanged rewrites the clock on each tick, but
 * only while the view model reports a running clock. When the clock is stopped, the time is
 * written once during bind from the live clock seconds or fakeTime.
 */
package gr.valdelor.sportsbook.betofday.timeviews

import android.view.View
import android.widget.TextView
import common.helpers.H
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.betofday.LiveTimeView
import gr.valdelor.sportsbook.helpers.SportsHelper
import gr.valdelor.sportsbook.interfaces.FootballInterfaceEvr
import gr.valdelor.sportsbook.viewModels.BetOfDayViewModel

class FootballTimeView(itemView: View) : LiveTimeView {
    private val timeText: TextView = itemView.findViewById(R.id.time_text)
    private val injuryTimeText: TextView = itemView.findViewById(R.id.injury_time_text)
    private val timePeriodSeparator: View = itemView.findViewById(R.id.time_period_separator)
    private val periodText: TextView = itemView.findViewById(R.id.period_text)

    override fun onBind(bodModel: BetOfDayViewModel) {
        // Returns before touching any view when there is no live data or its evr is not football
        // data.
        val evr = bodModel.model.liveData?.evr as? FootballInterfaceEvr ?: return
        injuryTimeText.text = "${SportsHelper.getInstance().eventInjuryTime(evr.injuryTime)}'"
        // A null injury time counts as 0 and hides the view, while 3 shows it; the text is set
        // either way.
        injuryTimeText.visibility = if ((evr.injuryTime ?: 0) > 0) View.VISIBLE else View.GONE
        bindTime(evr, bodModel)
    }

    /**
     * The time argument is not read, and a null model or stopped clock leaves the text unchanged.
     */
    override fun onClockChanged(time: Long?, bodModel: BetOfDayViewModel?) {
        if (bodModel?.hasRunningClock() == true) {
            timeText.text = SportsHelper.getInstance().eventTime(bodModel.fakeTime)
        }
    }

    /**
     * Uses the live clock seconds when present and falls back to fakeTime when the live data or
     * its clock is missing.
     */
    private fun getPausedTimeText(bodModel: BetOfDayViewModel) {
        timeText.text =  SportsHelper.getInstance().eventTime(
            bodModel.model?.liveData?.clockTime?.seconds ?: bodModel.fakeTime
        )
    }

    private fun bindTime(footballModel: FootballInterfaceEvr, bodModel: BetOfDayViewModel) {
        // Period 0 shows only the clock, period 1 adds the extra-time label and separator, and any
        // other value leaves every view as it was.
        when (SportsHelper.getInstance().getFootballCurrentPeriod(footballModel)) {
            // regular time
            0 -> {
                // A running clock is left to onClockChanged, so the fixed time is written only
                // while paused.
                if (!bodModel.hasRunningClock()) {
                    getPausedTimeText(bodModel)
                }
                periodText.visibility = View.GONE
                timePeriodSeparator.visibility = View.GONE
            }
            // extra time
            1 -> {
                if (!bodModel.hasRunningClock()) {
                    getPausedTimeText(bodModel)
                }
                periodText.apply {
                    visibility = View.VISIBLE
                    text = H.getString(R.string.scoreboard_penalties_extra_time)
                }

                timePeriodSeparator.visibility = View.VISIBLE
            }
            // penalty shoot-out
            2 -> {
                // A shoot-out has no clock, so the time is blanked and the view model's seconds
                // listeners are removed.
                timeText.text = ""
                bodModel.removeOnSecondsChangedListeners()

                periodText.apply {
                    visibility = View.VISIBLE
                    text = H.getString(R.string.scoreboard_penalties)
                }

                timePeriodSeparator.visibility = View.GONE
            }
        }
    }
}
