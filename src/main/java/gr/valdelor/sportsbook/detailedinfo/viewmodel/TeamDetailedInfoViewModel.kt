/*
 * Loads a team's detail page in three sections (markets, statistics and roster) and exposes each
 * as a UiState flow, along with one page-error flag. A call to getDetailedInfo first fetches
 * markets from a URL. Only when that fetch returns data does it take the statistics path, roster
 * path and league id from the result and start collecting those two flows inside the same job. A
 * new call cancels the previous job, so a stale request stops updating state. Two more methods
 * only forward roster-player clicks and team-dropdown changes to analytics.
 */
package gr.valdelor.sportsbook.detailedinfo.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arch.states.UiState
import arch.states.isError
import arch.states.isSuccess
import common.helpers.AnalyticsEngine
import common.helpers.analytics.playerStats.ParticipantAndStatsAnalytics
import common.helpers.coroutines.DispatcherProvider
import gr.valdelor.sportsbook.detailedinfo.model.DetailedInfoMarkets
import gr.valdelor.sportsbook.detailedinfo.model.LeagueActiveTeam
import gr.valdelor.sportsbook.detailedinfo.model.roster.RosterPlayer
import gr.valdelor.sportsbook.detailedinfo.model.roster.TeamRoster
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatistics
import gr.valdelor.sportsbook.detailedinfo.usecase.GetTeamDetailedInfoMarketsUseCase
import gr.valdelor.sportsbook.detailedinfo.usecase.GetTeamRosterUseCase
import gr.valdelor.sportsbook.detailedinfo.usecase.GetTeamStatisticsUseCase
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class TeamDetailedInfoViewModel @Inject constructor(
    private val marketsUseCase: GetTeamDetailedInfoMarketsUseCase,
    private val statisticsUseCase: GetTeamStatisticsUseCase,
    private val rosterUseCase: GetTeamRosterUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val analyticsEngine: AnalyticsEngine

) : DetailedInfoViewModel, ViewModel() {
    private val _statistics = MutableStateFlow<UiState<DetailedInfoStatistics?>>(UiState.Loading())
    override val statistics: StateFlow<UiState<DetailedInfoStatistics?>> = _statistics.asStateFlow()

    private val _markets = MutableStateFlow<UiState<DetailedInfoMarkets?>>(UiState.Loading())
    override val markets: StateFlow<UiState<DetailedInfoMarkets?>> = _markets.asStateFlow()

    private val _teamRoster = MutableStateFlow<UiState<TeamRoster?>>(UiState.Loading())
    val teamRoster: StateFlow<UiState<TeamRoster?>> = _teamRoster.asStateFlow()

    private val showWholePageError = MutableStateFlow(false)

    /**
     * Emits true only when markets, statistics and roster are all in error at the same moment; if
     * any one section has loaded, the page still renders.
     */
    private val pageComponentErrors =
        combine(_markets, statistics, teamRoster) { markets, statistics, roster ->
            listOf(markets, statistics, roster).all { it.isError }
        }
    /**
     * Either source can raise the page error. With SharingStarted.Lazily, collection begins at the
     * first subscriber, and the value is false until then.
     */
    override val pageError: StateFlow<Boolean> = pageComponentErrors
        .combine(showWholePageError) { pageComponentErrors, showError ->
            pageComponentErrors || showError
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * Cancelling this job also stops the statistics and roster collectors, because launchIn(this)
     * runs them as children of the job's scope.
     */
    private var getDetailedInfoJob: Job? = null
    /**
     * Set only when a markets fetch returns data, so a later failed fetch leaves the previous
     * value in place.
     */
    var leagueId: String? = null
        private set

    /**
     * On a partial refresh with no page error, the current sections stay visible until the new
     * states replace them.
     */
    override fun getDetailedInfo(marketsUrl: String, participantId: String, sportId: String, shouldRefreshAllData: Boolean) {

        getDetailedInfoJob?.cancel()
        getDetailedInfoJob = viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            //Show all loadings on a full refresh or when a page error exists
            if (shouldRefreshAllData || pageError.value) setLoadingStates()
            val marketsState = marketsUseCase.getMarketsFromUrl(marketsUrl)
            // A Success that holds null data falls to the else branch and shows the whole-page
            // error, just like a failure does.
            if (marketsState.isSuccess && (marketsState as UiState.Success).data != null) {
                leagueId = marketsState.data?.leagueId
                val data = marketsState.data ?: return@launch
                if (data.leagueBlockTabs.isNotEmpty()) {
                    _markets.value = marketsState
                } else {
                    // Markets with no league tabs mark only that section as an error, and
                    // statistics and roster still load from the same data.
                    _markets.value = UiState.Error(Exception("Empty list"))
                }
                //initiate page data loading

                statisticsUseCase.getTeamStatisticsFromUrl(data.statisticsPath, participantId, data.leagueId).onEach {
                    //An error does not replace an already loaded state
                    if (!it.isError || !_statistics.value.isSuccess)
                    // For example, if statistics is already Success and the flow emits Error, the
                    // Success stays. A Loading emission still replaces it.
                    _statistics.value = it

                }.launchIn(this)

                rosterUseCase.getTeamRosterFromUrl(data.rosterPath, participantId, data.leagueId).onEach {
                    // Uses the same rule as statistics: an error never overwrites a roster that
                    // has already loaded.
                    if (!it.isError || !teamRoster.value.isSuccess) _teamRoster.value = it

                }.launchIn(this)
            } else
                showWholePageError.value = true
        }
    }

    /**
     * Clears showWholePageError first, so that pageError can fall back to false while every
     * section shows Loading.
     */
    private fun setLoadingStates() {
        showWholePageError.value = false
        _markets.value = UiState.Loading()
        _statistics.value = UiState.Loading()
        _teamRoster.value = UiState.Loading()
    }

    // Analytics method for player clicks
    fun onTeamRosterPlayerClicked(player: RosterPlayer, leagueId: String, sportId: String) {
        // The event uses the player's name. The league id comes from the caller and is not read
        // from the leagueId property.
        val analyticsEvent = ParticipantAndStatsAnalytics.teamRosterPlayerClicked(
            player.name,
            sportId,
            AnalyticsPageType.TEAM_PAGE,
            leagueId
        )
        analyticsEngine.send(analyticsEvent)
    }

    fun onSelectedTeamChanged(team: LeagueActiveTeam, leagueId: String, sportId: String) {
        // Sends the title of the newly chosen team, tagged as a team-page event.
        val analyticsEvent = ParticipantAndStatsAnalytics.teamChangeFromDropdown(
            team.title,
            sportId,
            AnalyticsPageType.TEAM_PAGE,
            leagueId
        )
        analyticsEngine.send(analyticsEvent)
    }
}
