package loyalty.ui

/**
 * Observes `LoyaltyViewModel.navigateToHowToPlay` and routes to the
 * how-to-play screen via [LoyaltyBottomSheetFragment.navigateToHowToPlay].
 */
internal suspend fun observeHowToPlay(fragment: LoyaltyBottomSheetFragment) {
    // Suspends until the flow ends or this coroutine is cancelled.
    fragment.viewModel.navigateToHowToPlay.collect(HowToPlayCollector(fragment))
}
