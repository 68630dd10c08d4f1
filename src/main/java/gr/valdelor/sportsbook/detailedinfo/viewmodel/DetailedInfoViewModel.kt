/*
 * Contract for the detailed-info screen: getDetailedInfo starts loading, while observers read a
 * page-level error flag plus separate statistics and markets flows, each wrapped in UiState with a
 * nullable payload.
 */
package gr.valdelor.sportsbook.detailedinfo.viewmodel

import arch.states.UiState
import gr.valdelor.sportsbook.detailedinfo.model.DetailedInfoMarkets
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatistics
import kotlinx.coroutines.flow.StateFlow

interface DetailedInfoViewModel {
    val pageError: StateFlow<Boolean>
    val statistics: StateFlow<UiState<DetailedInfoStatistics?>>
    val markets: StateFlow<UiState<DetailedInfoMarkets?>>

    fun getDetailedInfo(marketsUrl: String, participantId: String, sportId: String, shouldRefreshAllData: Boolean = false)
}
