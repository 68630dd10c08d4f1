/*
 * Predicate that is true only for lobby categories whose category type is TOP_10.
 */
package casino.presenters

import casino.enums.CasinoCategoryType
import casino.viewModels.CasinoLobbyItem

private object Top10CategoryFilter : (CasinoLobbyItem.Category) -> Boolean {
    override fun invoke(lobbyItem: CasinoLobbyItem.Category): Boolean {
        return lobbyItem.category.categoryType == CasinoCategoryType.TOP_10
    }
}
