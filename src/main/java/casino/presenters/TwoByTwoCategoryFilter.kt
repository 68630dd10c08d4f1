/*
 * Predicate that is true only for lobby categories whose category type is TWO_X_TWO.
 */
package casino.presenters

import casino.enums.CasinoCategoryType
import casino.viewModels.CasinoLobbyItem

private object TwoByTwoCategoryFilter : (CasinoLobbyItem.Category) -> Boolean {
    override fun invoke(lobbyItem: CasinoLobbyItem.Category): Boolean {
        return lobbyItem.category.categoryType == CasinoCategoryType.TWO_X_TWO
    }
}
