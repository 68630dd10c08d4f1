/*
 * Lists the states a mission screen can be in: loading, full content, a progress-only update, or
 * an error given as a string resource.
 */
package gr.valdelor.sportsbook.models.missions.ui

import androidx.annotation.StringRes

sealed class SbMissionUiState {
    object Loading : SbMissionUiState()

    data class ShowContent(val content: SbMissionUiModel) : SbMissionUiState()

    data class UpdateProgress(val progress: SbMissionProgressUiModel) : SbMissionUiState()

    /**
     * Shown as a toast unless another ErrorType is passed.
     */
    data class ShowError(
        @StringRes val messageResId: Int,
        val type: ErrorType = ErrorType.TOAST
    ) : SbMissionUiState()
}
