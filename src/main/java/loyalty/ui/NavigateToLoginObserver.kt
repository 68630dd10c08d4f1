package loyalty.ui

/**
 * Observes `LoyaltyViewModel.navigateToLogin` and forwards
 * the [loyalty.domain.model.LoyaltyEntryInfo] payload to the host
 * listener's `navigateToLogin(fragment, entryInfo)` callback.
 */
internal suspend fun observeNavigateToLogin(fragment: LoyaltyBottomSheetFragment) {
    // collect suspends until the flow ends or this coroutine is cancelled.
    fragment.viewModel.navigateToLogin.collect(NavigateToLoginCollector(fragment))
}
