package loyalty.ui

/**
 * Observes `LoyaltyViewModel.navigateToPlayRedirection` and
 * either hands the URL to `listener.handleUrlRedirection()` (when
 * non-empty) or navigates to the host's casino experience (when blank),
 * then dismisses the sheet.
 */
internal suspend fun observePlayRedirection(fragment: LoyaltyBottomSheetFragment) {
    // Suspends while collecting, so each observer needs its own coroutine to run alongside others.
    fragment.viewModel.navigateToPlayRedirection.collect(PlayRedirectionCollector(fragment))
}
