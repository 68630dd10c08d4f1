/*
 * Holds the selected highlights tab and the insights list. INSIGHTS is the only tab.
 */
package io.melsator.sdk.predictions.highlights

import io.melsator.sdk.model.predictions.InsightItem

/** State of the highlights screen. */
internal data class HighlightsState(
    val selectedTab: Tab = Tab.INSIGHTS,
    val insights: List<InsightItem> = emptyList(),
) {
    enum class Tab {
        INSIGHTS,
    }
}
