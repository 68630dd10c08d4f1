package loyalty.ui

import arch.states.UiState
import loyalty.domain.model.TimelineInfo

/**
 * Get state of timeline info
 */
fun timelineInfoOf(
    uiState: UiState<TimelineInfo>,
    hasErrored: Boolean
): UiState<TimelineInfo> = if (hasErrored) UiState.Loading() else uiState
