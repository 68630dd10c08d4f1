/*
 * Adds a markets-showing state to the stream UI states.
 */
package common.views.video

sealed interface WatchNBetUiState : StreamUiState {

    object ShowMarkets : WatchNBetUiState

}
