/*
 * Passes a recently played games list directly to the view model's change handler.
 */
package casino.presenters

import casino.viewModels.CasinoGameViewModel

private suspend fun CasinoProviderViewModel.collectRecentlyPlayedGames(list: List<CasinoGameViewModel>)= onRecentlyPlayedGamesChanged(list)
