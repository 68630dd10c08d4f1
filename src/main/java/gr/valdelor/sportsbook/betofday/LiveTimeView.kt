/*
 * Time views bind a bet-of-day model, and by default they ignore clock updates.
 */
package gr.valdelor.sportsbook.betofday

import gr.valdelor.sportsbook.viewModels.BetOfDayViewModel

interface LiveTimeView {
    fun onBind(bodModel: BetOfDayViewModel)
    fun onClockChanged(t: Long?, bodModel: BetOfDayViewModel?) {}
}
