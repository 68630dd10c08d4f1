/*
 * Derives logo visibility lazily, once per instance: the logo shows when it is available and the
 * stream UI is not Hide.
 */
package common.views.video

data class ExclusivityLogoState(
    val isAvailable: Boolean = false,
    val uiState: StreamUiState = StreamUiState.ShowButton(isActive = true)
) {
    val isLogoVisible by lazy {
        isAvailable && uiState != StreamUiState.Hide
    }
}
