/*
 * Hands one loyalty item unchanged to publishLoyalty, on the caller's dispatcher.
 */
package casino.viewModels

import casino.widgets.game_offers_entry_point.list_items.GameEntryPointLoyaltyItem

internal fun GameEntryPointViewModel.publishUpdatedLoyalty(loyalty: GameEntryPointLoyaltyItem) {
    loyalty.let {
        publishLoyalty(loyalty)
    }
}
