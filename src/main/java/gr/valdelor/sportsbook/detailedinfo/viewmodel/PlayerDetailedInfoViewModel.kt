/*
 * Loads a player's detailed info in two dependent steps and exposes each result as a UiState flow.
 * getDetailedInfo cancels any earlier load and fetches markets first. A failed or empty markets
 * response stops the load and raises a whole-page error. Otherwise statistics are requested using
 * fields from the markets data. pageError merges the per-component errors with that whole-page
 * flag.
 */
package gr.valdelor.sportsbook.detailedinfo.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arch.states.UiState
import arch.states.isError
import arch.states.isSuccess
import common.helpers.coroutines.DispatcherProvider
import gr.valdelor.sportsbook.detailedinfo.model.DetailedInfoMarkets
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatistics
import gr.valdelor.sportsbook.detailedinfo.usecase.GetPlayerDetailedInfoMarketsUseCase
import gr.valdelor.sportsbook.detailedinfo.usecase.GetPlayerStatisticsUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PlayerDetailedInfoViewModel @Inject constructor(
    private val marketsUseCase: GetPlayerDetailedInfoMarketsUseCase,
    private val statisticsUseCase: GetPlayerStatisticsUseCase,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel(), DetailedInfoViewModel {

    /**
     * Holds the running load so that a new call can cancel it; the statistics collector runs as a
     * child of this job, so cancelling it stops that collector too.
     */
    private var getDetailedInfoJob: Job? = null

    private val _statistics = MutableStateFlow<UiState<DetailedInfoStatistics?>>(UiState.Loading())
    override val statistics = _statistics.asStateFlow()

    private val _markets = MutableStateFlow<UiState<DetailedInfoMarkets?>>(UiState.Loading())
    override val markets = _markets.asStateFlow()

    /**
     * Set when the markets fetch fails, because at that point both components may still be
     * Loading, so the component check alone would stay false.
     */
    private val showWholePageError = MutableStateFlow(false)

    // True only when every page component is in an error state
    private val pageComponentErrors = combine(
        _markets,
        statistics
    ) { components -> components.all { component -> component.isError } }
    /**
     * Lazily starts combining at the first subscriber and then keeps running in viewModelScope; it
     * reports false until then.
     */
    override val pageError = combine(pageComponentErrors, showWholePageError) { component, wholePageError ->
        component || wholePageError
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    override fun getDetailedInfo(
        marketsUrl: String,
        participantId: String,
        sportId: String,
        shouldRefreshAllData: Boolean
    ) {
        getDetailedInfoJob?.cancel()
        getDetailedInfoJob = viewModelScope.launch(dispatcherProvider.defaultDispatcher) {

            // Reset data to loading state if it's a `refresh` request
            if (shouldRefreshAllData) {
                // Without a refresh, the previous markets and statistics stay visible until the
                // new results replace them.
                _markets.value = UiState.Loading()
                _statistics.value = UiState.Loading()
            }

            marketsUseCase.getMarketsFromUrl(marketsUrl)
                .let { state ->
                    val marketData = (state as? UiState.Success)?.data

                    // If an error occurs fetching the main markets endpoint, we might as well stop there
                    if (!state.isSuccess || marketData == null) {
                        // Markets and statistics are not touched here, so on a first load they
                        // remain Loading and only this flag drives pageError.
                        showWholePageError.value = true
                        return@launch
                    }
                    // Cleared so that a later successful call removes an earlier whole-page error.
                    showWholePageError.value = false
                    if (marketData.leagueBlockTabs.isNotEmpty()) {
                        _markets.value = state
                    } else {
                        // An empty tab list counts as a markets error, but statistics are still
                        // fetched, so the page shows an error only if they fail too.
                        _markets.value = UiState.Error(Exception("Empty list"))
                    }
                    // launchIn(this) keeps this collector inside getDetailedInfoJob.
                    statisticsUseCase.getPlayerStatisticsFromUrl(
                        marketData.statisticsPath,
                        marketData.leagueId
                    ).onEach { statsState ->
                        // Keep already loaded statistics instead of replacing them with an error
                        if (!statsState.isError || !statistics.value.isSuccess) {
                            // For example, a Success followed by an Error keeps the Success, while
                            // a Loading followed by an Error publishes the Error.
                            _statistics.value = statsState
                        }
                    }.launchIn(this)
                }
        }
    }
}
