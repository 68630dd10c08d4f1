/*
 * Predicate that is true for a lobby category whose game list is empty.
 */
package casino.presenters

import casino.viewModels.CasinoLobbyItem

private object EmptyGamesCategoryFilter : (CasinoLobbyItem.Category) -> Boolean {
    override fun invoke(lobbyItem: CasinoLobbyItem.Category): Boolean {
        return lobbyItem.category.games.isEmpty()
    }
}
