/*
 * Base stream UI states. isIdle is true only for Hide and ShowButton.
 */
package common.views.video

interface StreamUiState {
    val isIdle get() = this is Hide || this is ShowButton

    object Hide: StreamUiState
    data class ShowButton(val isActive: Boolean, val animate: Boolean = false): StreamUiState
}
