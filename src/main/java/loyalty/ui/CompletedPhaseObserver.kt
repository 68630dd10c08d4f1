package loyalty.ui

/**
 * Observes `LoyaltyViewModel.navigateToCompletedPhase` and
 * routes to the completed phase via [LoyaltyBottomSheetFragment.navigateToCompletedPhase].
 */
internal suspend fun observeCompletedPhase(fragment: LoyaltyBottomSheetFragment) {
    // Suspends until the flow ends or this coroutine is cancelled.
    fragment.viewModel.navigateToCompletedPhase.collect(CompletedPhaseCollector(fragment))
}
