/*
 * Callbacks for sport tab clicks and bet-of-day scroll position changes.
 */
package gr.valdelor.sportsbook.adapters

interface InternalAdapterListeners {
    fun onSportTabClicked(type: Int, position: Int)
    fun onBetOfDayScrollPositionChanged(position: Int)
}
