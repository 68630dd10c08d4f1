/*
 * Shows a live baseball event's period and its ball, out and strike counts on a bet-of-the-day
 * card, through the LiveTimeView onBind call.
 */
package gr.valdelor.sportsbook.betofday.timeviews

import android.view.View
import android.widget.TextView
import common.helpers.H
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.betofday.LiveTimeView
import gr.valdelor.sportsbook.models.events.LiveDataBaseballDto
import gr.valdelor.sportsbook.viewModels.BetOfDayViewModel

class BaseballTimeView(itemView: View) : LiveTimeView {
    private val ballsText: TextView = itemView.findViewById(R.id.balls_text)
    private val outsText: TextView = itemView.findViewById(R.id.outs_text)
    private val strikesText: TextView = itemView.findViewById(R.id.strikes_text)
    private val periodText: TextView = itemView.findViewById(R.id.period_text)

    override fun onBind(bodModel: BetOfDayViewModel) {
        periodText.text = bodModel.getPeriodDescription()
        // The period is set before this check, so it still updates when live data is missing or
        // not baseball data; the counts then keep their previous text.
        val dto: LiveDataBaseballDto = (bodModel.model.liveData as? LiveDataBaseballDto) ?: return
        bindExtras(dto)
    }

    /**
     * Each count goes into its own string resource through H.getString, read from the nested evr
     * field of the baseball data.
     */
    private fun bindExtras(evr: LiveDataBaseballDto) {
        ballsText.text = H.getString(R.string.bet_of_day___baseball_balls, evr.evr.balls)
        outsText.text = H.getString(R.string.bet_of_day___baseball_outs, evr.evr.outs)
        strikesText.text = H.getString(R.string.bet_of_day___baseball_strikes, evr.evr.strikes)
    }
}
