/*
 * Shows a time or lap count with an optional period label on a bet-of-the-day card. onBind either
 * shows the outright description alone or calls bindTime. bindTime shows laps for F1 data and
 * otherwise a clock with the period text. This class does not override onClockChanged, so the text
 * changes only on bind.
 */
package gr.valdelor.sportsbook.betofday.timeviews

import android.view.View
import android.widget.TextView
import common.helpers.H
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.betofday.LiveTimeView
import gr.valdelor.sportsbook.helpers.SportsHelper
import gr.valdelor.sportsbook.models.events.F1EvrDto
import gr.valdelor.sportsbook.viewModels.BetOfDayViewModel

class GenericPeriodTimeView(itemView: View) : LiveTimeView {
    private val periodText: TextView = itemView.findViewById<TextView>(R.id.period_text)
    private val timeText: TextView = itemView.findViewById<TextView>(R.id.time_text)
    private val timePeriodSeparator: View = itemView.findViewById<View>(R.id.time_period_separator)

    override fun onBind(bodModel: BetOfDayViewModel) {
        if (bodModel.outrightBasedOnSport) {
            timeText.text = bodModel.outrightDescription ?: ""
            // Only the period is hidden here; the separator keeps whatever visibility it had.
            periodText.visibility = View.GONE
        } else {
            bindTime(bodModel)
        }
    }

    private fun bindTime(bodModel: BetOfDayViewModel) {
        val evr = bodModel.model.liveData?.evr
        // F1 data returns early, so the separator and period views keep their previous state.
        if (evr is F1EvrDto) {
            timeText.text = H.getString(R.string.bet_of_day___formula_laps, SportsHelper.getInstance().getLaps(evr))
            return
        }
        val seconds = bodModel.model.liveData?.clockTime?.seconds ?: bodModel.fakeTime
        timeText.text = SportsHelper.getInstance().eventTime(seconds)
        // The separator shows only when there is a non-empty period description and a clock, so a
        // period without a clock hides it.
        timePeriodSeparator.visibility = if (!H.hasString(bodModel.getPeriodDescription()) || !bodModel.hasClock())
            View.GONE else View.VISIBLE
        periodText.visibility = if (bodModel.hasPeriodDescription()) View.VISIBLE else View.GONE
        // The text is set even when the label is hidden.
        periodText.text = bodModel.getPeriodDescription()
    }

}
