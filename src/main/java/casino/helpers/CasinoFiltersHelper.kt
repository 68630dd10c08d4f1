/*
 * Filters casino games down to those from the selected providers and orders a game list by a
 * sorting option, returning new lists rather than changing the input. Both functions are stateless
 * companion functions, so filtering and sorting can be called separately in either order.
 * FilterGamesResult pairs the kept games with the providers that did the filtering.
 */
package casino.helpers

import casino.enums.CasinoSortingOption
import casino.viewModels.CasinoFilters
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.CasinoProvider

class CasinoFiltersHelper {

    class FilterGamesResult(val games: List<CasinoGameViewModel>, val filteredProviders: List<CasinoProvider>)

    companion object {
        fun filterGames(games: List<CasinoGameViewModel>, filtersToApply: CasinoFilters): FilterGamesResult {
            val gamesFromProviderSelected = mutableListOf<CasinoGameViewModel>()

            // Only providers marked isSelected count, and this list goes back to the caller with
            // the games.
            val filteredProviders = filtersToApply.providers.filter { it.isSelected }

            // With no provider selected there is no provider filter: given three games and no
            // selection, all three are returned.
            if (filteredProviders.isEmpty()) {
                gamesFromProviderSelected.addAll(games)
            } else {
                // A game is kept when its providerId equals the id of any selected provider; the
                // id list is rebuilt for each game checked.
                gamesFromProviderSelected.addAll(games.filter { filteredProviders.map { it.id }.contains(it.providerId) })
            }
            return FilterGamesResult(gamesFromProviderSelected, filteredProviders)
        }

        fun sortGames(games: List<CasinoGameViewModel>, sortingOption: CasinoSortingOption): List<CasinoGameViewModel> {
            return when (sortingOption) {
                // sortedBy is stable, so games with equal titles keep their incoming order.
                CasinoSortingOption.ALPHABETICAL -> games.sortedBy { it.title }.toList()
                CasinoSortingOption.DATE_ADDED -> games.toList()
                // Highest jackpot first, compared as Double; equal jackpots keep their incoming
                // order.
                CasinoSortingOption.JACKPOT_AMOUNT -> games.sortedByDescending { it.jackpotPrice.toDouble() }.toList()
                CasinoSortingOption.NEWEST -> games.toList()
                // OLDEST reverses the incoming order, which NEWEST keeps as it is.
                CasinoSortingOption.OLDEST -> games.asReversed().toList()
                CasinoSortingOption.HOTTEST -> games.toList()
                CasinoSortingOption.COLDEST -> games.toList()
                CasinoSortingOption.POPULARITY -> games.toList()
                CasinoSortingOption.UNDEFINED -> games.toList()
            }
        }
    }
}
