/*
 * Holds the state of an event's statistics panel: primary and fallback stats plus two onboarding
 * flags. The copy overloads derive new states either from incoming visualizations or from
 * onboarding preferences.
 */
package gr.valdelor.sportsbook.live.event

import common.interfaces.SelfDestructingSharedPrefsIf
import common.models.StatsUiModel
import gr.valdelor.sportsbook.live.visualizations.LiveVisualizations

data class LiveEventVisualizationsState(
    val statisticsVisible: Boolean = false,
    val statistics: StatsUiModel = StatsUiModel(),
    val fallbackStatistics: StatsUiModel = StatsUiModel(),
    val isStatisticsOnboardingEnabled: Boolean = true,
    val isDetailedStatisticsOnboardingEnabled: Boolean = true
) {
    /**
     * Body properties are outside the generated copy, so every copy starts with empty callbacks
     * and they must be reassigned.
     */
    var onStatisticsClick: () -> Unit = {}
    var onMoreStatisticsClick: () -> Unit = {}

    val statisticsAvailable
        get() = statistics.url.isNotEmpty() || fallbackStatistics.url.isNotEmpty()

    /**
     * isFallback picks which slot is replaced and keeps the other one. A null statistics value
     * resets that slot to an empty model.
     */
    internal fun copy(visualizations: LiveVisualizations): LiveEventVisualizationsState =
        if (visualizations.isFallback) {
            copy(fallbackStatistics = visualizations.statistics ?: StatsUiModel())
        } else {
            copy(statistics = visualizations.statistics ?: StatsUiModel())
        }

    /**
     * The flags can only turn off, never back on. The detailed flag becomes false when
     * detailedStatistics is null. Only primary statistics are consulted.
     */
    fun copy(sharedPrefs: SelfDestructingSharedPrefsIf): LiveEventVisualizationsState =
        copy(
            isStatisticsOnboardingEnabled = isStatisticsOnboardingEnabled && statistics.shouldShowOnboarding(sharedPrefs),
            isDetailedStatisticsOnboardingEnabled = isDetailedStatisticsOnboardingEnabled && statistics.detailedStatistics?.shouldShowOnboarding(sharedPrefs) == true
        )
}
