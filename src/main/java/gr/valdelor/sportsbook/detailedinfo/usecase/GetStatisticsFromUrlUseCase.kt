/*
 * Fetches statistics from a URL through the repository and turns the network result into a UI
 * state. A success payload is mapped to the detailed-info statistics model, and an error passes
 * its exception through unchanged.
 */
package gr.valdelor.sportsbook.detailedinfo.usecase

import arch.states.NetworkState
import arch.states.UiState
import gr.valdelor.sportsbook.detailedinfo.mapper.StatisticsMapper
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatistics
import gr.valdelor.sportsbook.detailedinfo.repository.StatisticsRepository
import javax.inject.Inject

class GetStatisticsFromUrlUseCase @Inject constructor(
    private val repository: StatisticsRepository,
    private val mapper: StatisticsMapper
) {
    
    suspend fun getStatistics(url: String): UiState<DetailedInfoStatistics?> {
        return when (val result = repository.getStatisticsFromUrl(url)) {
            is NetworkState.Success -> {
                // A null payload is not treated as a failure. The mapper is skipped and the result
                // is UiState.Success(null), so callers must handle a success that holds no data.
                val statistics = result.data?.let { dto ->
                    mapper.toDetailedInfoStatistics(dto)
                }
                UiState.Success(statistics)
            }
            is NetworkState.Error -> {
                UiState.Error(result.exception)
            }
        }
    }
}
