/*
 * Drives the leaderboard screen. Loading and the summary are exposed as state slices. History and
 * leader pages are paging flows built on first access and cached in viewModelScope. init records
 * the history scroll position, may ask the view to switch to the leaderboard tab, then loads the
 * summary. Repository failures become SLRShowError view events.
 */
package io.melsator.sdk.predictions.leaderboard

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import io.melsator.common.dispatcher.SLRCoroutineDispatcherProvider
import io.melsator.common.mvi.SLRShowError
import io.melsator.common.mvi.SLRViewModel
import io.melsator.sdk.model.predictions.LeaderboardHistory
import io.melsator.sdk.model.predictions.LeaderboardHomeScore
import io.melsator.sdk.model.predictions.LeaderboardLeader
import io.melsator.sdk.predictions.leaderboard.LeaderboardState.Tab
import io.melsator.sdk.repository.predictions.PredictionsRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

/**
 * Page size passed for the leaderboard only; the history request passes none.
 */
private const val PAGE_SIZE = 20

/**
 * The leaderboard screen and its pages: the user's summary and pick history (HOME) and the ranking
 * of all players (LEADERBOARD).
 */
internal class LeaderboardViewModel(
    private val predictionsRepo: PredictionsRepo,
    dispatcherProvider: SLRCoroutineDispatcherProvider,
) : SLRViewModel<LeaderboardState>(LeaderboardState(), dispatcherProvider) {

    val loading: Flow<Boolean> = stateSlice { loading }

    val summary: Flow<LeaderboardHomeScore> = stateSlice { summary }

    /**
     * Read from the current state, so it is the value last passed to init.
     */
    val lastVisibleHistoryItem: Int
        get() = currentState.lastVisibleHistoryItem

    /** The pick history, loaded once for the life of this view model. */
    val history: Flow<PagingData<LeaderboardHistory>> by lazy {
        // A failed result sends an error event and falls back to an empty flow, so collectors get
        // no pages rather than an exception. cachedIn lets later collectors in this view model's
        // life reuse the loaded pages.
        flow { emit(predictionsRepo.getHistory()) }
            .flatMapLatest { result -> result.getOrElse { showError(it); null } ?: emptyFlow() }
            .cachedIn(viewModelScope)
    }

    /** The ranking of all players, loaded once for the life of this view model. */
    val leaders: Flow<PagingData<LeaderboardLeader>> by lazy {
        flow { emit(predictionsRepo.getLeaderboard(PAGE_SIZE)) }
            .flatMapLatest { result -> result.getOrElse { showError(it); null } ?: emptyFlow() }
            .cachedIn(viewModelScope)
    }

    fun init(lastVisibleHistoryItem: Int, selectLeaderboard: Boolean) {
        updateState { copy(lastVisibleHistoryItem = lastVisibleHistoryItem) }
        // The tab event is sent only when asked for and when points are enabled, so the hidden
        // ranking tab is never selected.
        if (selectLeaderboard && getShowLeaderboard()) {
            _viewEvents.trySend(SelectLeaderboardTab)
        }
        loadSummary()
    }

    fun loadSummary() {
        viewModelScope.launch {
            // Loading is set before the request and cleared on both success and error, so the
            // indicator does not stay on.
            updateState(checkEquality = true) { copy(loading = true) }
            predictionsRepo.getLeaderboardSummary().consume(
                onError = {
                    updateState { copy(loading = false) }
                    showError(it)
                }
            ) { summary ->
                updateState { copy(loading = false, summary = summary) }
            }
        }
    }

    fun selectTab(tab: Tab) {
        updateState(checkEquality = true) { copy(selectedTab = tab) }
    }

    /**
     * Reads the settings' current value without collecting it. The result is null when there is no
     * value or no color.
     */
    fun getPrimaryColor(): Int? = predictionsRepo.observeNotificationsSettings().value?.indicatorColor

    /** The ranking page is shown only when the game counts points. */
    fun getShowLeaderboard(): Boolean = predictionsRepo.pointsEnabled

    private fun showError(throwable: Throwable) {
        // trySend does not suspend, so this can be called from both coroutines and plain calls. A
        // null message is passed on unchanged.
        _viewEvents.trySend(SLRShowError(throwable.message))
    }
}
