/*
 * Loads statistics for a requested entry type and publishes the result through a StateFlow.
 * fetchStats picks one of three private fetchers by the sealed type. Each fetcher launches a
 * coroutine in the shared scope on the main dispatcher and writes the use case result into
 * _statistics. onDestroy cancels that scope, so fetches requested afterwards never run.
 */
package gr.valdelor.sportsbook.statistics

import arch.states.UiState
import common.helpers.coroutines.DispatcherProvider
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatistics
import gr.valdelor.sportsbook.detailedinfo.usecase.GetPlayerStatisticsUseCase
import gr.valdelor.sportsbook.detailedinfo.usecase.GetStatisticsFromUrlUseCase
import gr.valdelor.sportsbook.detailedinfo.usecase.GetTeamStatisticsUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class StatisticsPresenter @Inject constructor(
        dispatcherProvider: DispatcherProvider,
        private val playerStats: GetPlayerStatisticsUseCase?,
        private val teamStats: GetTeamStatisticsUseCase?,
        private val statsFromUrl: GetStatisticsFromUrlUseCase?,
) : StatisticsContract.Presenter {
    /**
     * SupervisorJob keeps one failed fetch from cancelling the scope and the fetches after it.
     */
    private val statisticsScope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)
    /**
     * Loading is set only here, not on later fetches, so an earlier result stays visible until a
     * new one arrives.
     */
    private val _statistics = MutableStateFlow<UiState<DetailedInfoStatistics?>?>(UiState.Loading())
    override val statistics: StateFlow<UiState<DetailedInfoStatistics?>?> = _statistics

    private fun fetchPlayerStats(playerId: String, leagueId: String) {
        statisticsScope.launch {
            // A null use case makes the value null rather than an error state; when fetches
            // overlap, the last one to finish wins.
            _statistics.value = playerStats?.getPlayerStatistics(playerId, leagueId)
        }
    }

    private fun fetchTeamStats(teamId: String, leagueId: String) {
        statisticsScope.launch {
            _statistics.value = teamStats?.getTeamStatistics(teamId, leagueId)
        }
    }

    private fun fetchStatsFromUrl(url: String) {
        statisticsScope.launch {
            _statistics.value = statsFromUrl?.getStatistics(url)
        }
    }

    override fun fetchStats(statisticsEntryType: StatisticsEntryType) {
        when(statisticsEntryType) {
            is StatisticsEntryType.URL -> fetchStatsFromUrl(statisticsEntryType.url)
            is StatisticsEntryType.Player -> fetchPlayerStats(statisticsEntryType.playerId, statisticsEntryType.leagueId)
            is StatisticsEntryType.Team -> fetchTeamStats(statisticsEntryType.teamId, statisticsEntryType.leagueId)
        }
    }

    override fun onDestroy() {
        statisticsScope.cancel()
    }
}
