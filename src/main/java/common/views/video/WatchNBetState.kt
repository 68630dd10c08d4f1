/*
 * Mutable holder for Watch'n'Bet availability and UI state. By default it is unavailable and
 * hidden.
 */
package common.views.video

data class WatchNBetState(
    var isAvailable: Boolean = false,
    var uiState: StreamUiState = StreamUiState.Hide
)
