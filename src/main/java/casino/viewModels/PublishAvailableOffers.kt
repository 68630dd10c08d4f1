/*
 * Forwards the offer items unchanged to the view model's offer-list publisher.
 */
package casino.viewModels

import casino.widgets.game_offers_entry_point.list_items.BaseGameEntryPointItem

internal fun GameEntryPointViewModel.publishAvailableOffers(
    uiOfferList: List<BaseGameEntryPointItem>
) = publishOfferList(uiOfferList)
