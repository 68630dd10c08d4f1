/*
 * Connects five view model streams to their fragment collectors. Each call suspends while its flow
 * is collected, so sequential calls in one coroutine reach a later stream only after the earlier
 * flow completes.
 */
package gr.valdelor.sportsbook.fragments.missions

suspend fun SbMissionDetailsFragment.collectUiState() {
    viewModel.uiState.collect(SbMissionUiStateCollector(this))
}

suspend fun SbMissionDetailsFragment.collectFooterState() {
    viewModel.footerState.collect(FooterStateCollector(this))
}

suspend fun SbMissionDetailsFragment.collectBets() {
    viewModel.betsUiModel.collect(BetsCollector(this))
}

suspend fun SbMissionDetailsFragment.collectTimerLabel() {
    viewModel.timerLabel.collect(TimerLabelCollector(this))
}

suspend fun SbMissionDetailsFragment.collectNavigateToLogin() {
    viewModel.navigateToLogin.collect(LoginRedirectCollector(this))
}
