/*
 * Binds an outright scoreboard: its only text view shows the model's home team name, and no live
 * data is read.
 */
package gr.valdelor.sportsbook.betofday.scoreboards

import android.view.View
import android.widget.TextView

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.betofday.LiveScoreboardView
import gr.valdelor.sportsbook.viewModels.BetOfDayViewModel

class OutrightView(itemView: View) : LiveScoreboardView {

    private val outrightText: TextView = itemView.findViewById(R.id.outright_text)

    override fun onBind(bodModel: BetOfDayViewModel) {
        outrightText.text = bodModel.homeTeamName
    }
}
