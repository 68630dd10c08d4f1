/*
 * Mutable replay panel state: availability, selected replay id, URL and stream UI state, hidden by
 * default.
 */
package common.views.video.replays

import common.views.video.StreamUiState

data class ReplaysState(
    var isAvailable: Boolean = false,
    var selectedReplayId: String = "",
    var replayUrl: String = "",
    var uiState: StreamUiState = StreamUiState.Hide
)
