/*
 * Adds replay states to the stream UI: a replay list with a selected id, and four playback phases.
 * isIdle is false for all of them.
 */
package common.views.video

interface ReplaysUiState: StreamUiState {
    data class ShowReplayList(val selectedReplayId: String = ""): ReplaysUiState

    enum class ShowReplay: ReplaysUiState {
        Entering,
        Ready,
        Playing,
        Closing
    }
}
