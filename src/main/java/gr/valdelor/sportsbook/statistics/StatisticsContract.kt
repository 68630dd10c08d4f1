/*
 * Declares the statistics presenter interface: a caller requests data by entry type, observes the
 * result as UiState through a StateFlow, and calls onDestroy when done.
 */
package gr.valdelor.sportsbook.statistics

import arch.states.UiState
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatistics
import kotlinx.coroutines.flow.StateFlow

class StatisticsContract {
    interface Presenter {
        /**
         * Either the UiState or its content may be null.
         */
        val statistics: StateFlow<UiState<DetailedInfoStatistics?>?>

        fun fetchStats(statisticsEntryType: StatisticsEntryType)

        fun onDestroy()
    }
}
