package loyalty.ui

/**
 * Observes `LoyaltyViewModel.navigateToPopup` and routes each emission to
 * [LoyaltyBottomSheetFragment.navigateToPopup].
 */
internal suspend fun observePopup(fragment: LoyaltyBottomSheetFragment) {
    // Suspends until the flow ends or this coroutine is cancelled.
    fragment.viewModel.navigateToPopup.collect(PopupCollector(fragment))
}
