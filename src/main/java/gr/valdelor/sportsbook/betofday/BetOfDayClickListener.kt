package gr.valdelor.sportsbook.betofday

/**
 * Receives a clicked item's position and whether its market should be shown.
 */
interface BetOfDayClickListener {
    fun onCLick(position: Int, showMarket: Boolean)
}
