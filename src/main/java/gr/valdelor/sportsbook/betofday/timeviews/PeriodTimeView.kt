/*
 * Sets one period label from the view model's periodDescription property on each bind, with no
 * clock, count or visibility handling.
 */
package gr.valdelor.sportsbook.betofday.timeviews

import android.view.View
import android.widget.TextView
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.betofday.LiveTimeView
import gr.valdelor.sportsbook.viewModels.BetOfDayViewModel

class PeriodTimeView(itemView: View) : LiveTimeView {
    private val periodText: TextView = itemView.findViewById<TextView>(R.id.period_text)

    override fun onBind(bodModel: BetOfDayViewModel) {
        periodText.text = bodModel.periodDescription
    }
}
