package loyalty.ui

import arch.states.UiState
import loyalty.domain.model.LoyaltyPage

/**
 * Select the current page based on the UiState
 */
fun currentPageSelector(
    currentPage: LoyaltyPage,
    isOptedIn: UiState<Boolean>
): LoyaltyPage = if (isOptedIn is UiState.Success) currentPage else LoyaltyPage.UNDEFINED
