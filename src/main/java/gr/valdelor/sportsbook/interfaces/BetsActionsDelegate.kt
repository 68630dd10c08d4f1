package gr.valdelor.sportsbook.interfaces

import gr.valdelor.sportsbook.viewModels.BetViewModel

/**
 * What the bets adapters ask of the screen that holds the bets list.
 */
interface BetsActionsDelegate {
    fun getSettledFiltersVisibility(): Int
    fun clearOldStreamAndReturnPosition(visibleBetList: List<BetViewModel>): Int
    fun clearOldPitchAndReturnPosition(visibleBetList: List<BetViewModel>): Int
    fun hasStreamOrPitchOpen(): Boolean
    fun getCashoutBetFilter(): Boolean
    fun pinBetAndReturnNewPosition(betViewModel: BetViewModel?, isFavorite: Boolean, currentPosition: Int): Int
    fun getNotAvailableMessageText(selectedCategory: Int): String
}
