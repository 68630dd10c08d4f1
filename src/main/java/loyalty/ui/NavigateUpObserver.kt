package loyalty.ui

/**
 * Observes `LoyaltyViewModel.navigateUp` and calls
 * [LoyaltyBottomSheetFragment.navigateUp] for each emission.
 */
internal suspend fun observeNavigateUp(fragment: LoyaltyBottomSheetFragment) {
    // Suspends until the flow ends or this coroutine is cancelled.
    fragment.viewModel.navigateUp.collect(NavigateUpCollector(fragment))
}
