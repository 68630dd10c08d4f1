/*
 * Implemented by scoreboard views that fill themselves from a bet-of-day model.
 */
package gr.valdelor.sportsbook.betofday

import gr.valdelor.sportsbook.viewModels.BetOfDayViewModel

interface LiveScoreboardView {
    fun onBind(bodModel: BetOfDayViewModel)
}
