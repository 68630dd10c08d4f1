/*
 * Copies the repository's insights history into its state and exposes the list as a flow for the
 * insights page. The selected tab is kept in the same state.
 */
package io.melsator.sdk.predictions.highlights

import androidx.lifecycle.viewModelScope
import io.melsator.common.dispatcher.SLRCoroutineDispatcherProvider
import io.melsator.common.mvi.SLRViewModel
import io.melsator.sdk.model.predictions.InsightItem
import io.melsator.sdk.repository.predictions.PredictionsRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** The highlights screen: the insights shown during the event. */
internal class HighlightsViewModel(
    private val predictionsRepo: PredictionsRepo,
    dispatcherProvider: SLRCoroutineDispatcherProvider,
) : SLRViewModel<HighlightsState>(HighlightsState(), dispatcherProvider) {

    /** Read once at construction; null when no settings have arrived yet. */
    val primaryColor: Int? = predictionsRepo.observeNotificationsSettings().value?.indicatorColor

    val insights: Flow<List<InsightItem>> = stateSlice { insights }

    init {
        viewModelScope.launch {
            // Runs in viewModelScope, so collection stops when the view model is cleared. Every
            // emitted list replaces the stored insights.
            predictionsRepo.getInsightsHistory().consume { flow ->
                flow.collect { items -> updateState { copy(insights = items) } }
            }
        }
    }

    fun selectTab(tab: HighlightsState.Tab) {
        updateState(checkEquality = true) { copy(selectedTab = tab) }
    }
}
