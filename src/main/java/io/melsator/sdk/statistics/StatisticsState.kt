package io.melsator.sdk.statistics

import io.melsator.sdk.model.sports.EventStatus
import io.melsator.sdk.model.sports.EventType

/**
 * State of the statistics screen: the sport and status of the current event, the tabs of its sport
 * that have data, and the tabs that have reported whether they have any.
 */
internal data class StatisticsState(
    val type: EventType? = null,
    val status: EventStatus = EventStatus.Pregame,
    val tabs: List<StatisticsTabType> = emptyList(),
    val loadedTabs: Set<StatisticsTabType> = emptySet(),
    val emptyTabs: Set<StatisticsTabType> = emptySet(),
) {
    val visibleTabs: List<StatisticsTabType>
        get() = tabs.filterNot { it in emptyTabs }

    val allTabsLoaded: Boolean
        get() = tabs.isNotEmpty() && loadedTabs.containsAll(tabs)
}
