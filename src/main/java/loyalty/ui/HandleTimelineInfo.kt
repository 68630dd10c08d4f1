/*
 * Builds the campaign timeline asynchronously in the view-model scope, then publishes it with the
 * theme colour and popup info before updating sync status.
 */
package loyalty.ui

import androidx.lifecycle.viewModelScope
import arch.states.UiState
import kotlinx.coroutines.launch
import loyalty.data.response.LoyaltyCampaignDto
import loyalty.data.response.LoyaltyProgressDto
import loyalty.ui.timeline.LoyaltyTimelineHelper

/**
 * Creates the timeline info for the given campaign and progress and emits to UI
 */
internal fun LoyaltyViewModel.handleTimelineInfo(
    campaign: LoyaltyCampaignDto,
    progress: LoyaltyProgressDto?,
    optedIn: Boolean
) {
    viewModelScope.launch {
        val info = LoyaltyTimelineHelper.getTimeline(
            campaignDto = campaign,
            progressDto = progress,
            optedIn = optedIn,
            timeWrapper = timeWrapper
        )

        _timelineInfo.emit(UiState.Success(info))
        // The stored theme colour hex is re-emitted with each new timeline.
        _themeColor.emit(_themeColorHex)

        _popupInfo.emit(info.popupInfo)

        // Sync status is handled last, after all three emissions for this timeline.
        handleSyncStatus(info)
    }
}
