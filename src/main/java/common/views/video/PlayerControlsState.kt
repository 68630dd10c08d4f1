/*
 * Sets which player controls each phase shows: streaming hides progress, playing shows everything
 * except restart, and ended shows only restart.
 */
package common.views.video

enum class PlayerControlsState(
    val playPauseVisible: Boolean,
    val restartVisible: Boolean,
    val fullscreenVisible: Boolean,
    val progressVisible: Boolean
) {
    Streaming(playPauseVisible = true, restartVisible = false, fullscreenVisible = true, progressVisible = false),
    Playing(playPauseVisible = true, restartVisible = false, fullscreenVisible = true, progressVisible = true),
    Ended(playPauseVisible = false, restartVisible = true, fullscreenVisible = false, progressVisible = false);
}
