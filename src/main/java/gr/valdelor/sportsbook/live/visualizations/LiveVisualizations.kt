/*
 * Pairs an optional statistics model with a flag marking it as a fallback.
 */
package gr.valdelor.sportsbook.live.visualizations

import common.models.StatsUiModel

internal data class LiveVisualizations(
    val statistics: StatsUiModel? = null,
    val isFallback: Boolean = false,
)
