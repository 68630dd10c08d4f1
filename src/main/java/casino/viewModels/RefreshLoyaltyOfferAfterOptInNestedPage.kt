package casino.viewModels

import casino.widgets.game_offers_entry_point.list_items.GameEntryPointLoyaltyItem
import loyalty.domain.model.LoyaltyOptInStatus

internal suspend fun GameEntryPointViewModel.refreshLoyaltyOfferAfterOptInNestedPage(
    loyaltyOffer: GameEntryPointLoyaltyItem
) {
    val offerWidgetInfo = fetchLoyaltyOffer(loyaltyOffer.id)
    // Always marked OPTED_IN with no opt-in animation, even when the fetch returns null; a default
    // LoyaltyWidgetModel is then used.
    val optedInLoyaltyOffer = GameEntryPointLoyaltyItem(
        id = loyaltyOffer.id,
        position = loyaltyOffer.position,
        animateOptInChanges = false,
        optInStatus = LoyaltyOptInStatus.OPTED_IN,
        loyaltyModel = offerWidgetInfo?.loyaltyModel ?: LoyaltyWidgetModel()
    )
    _notifyOptInState.value = GameEntryPointViewModel.NotifyOptinState.LoyaltyOptin(
        optedInLoyaltyOffer
    )
}
