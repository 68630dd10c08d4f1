/*
 * Turns each mission UI state into fragment calls: loading starts the skeleton loader, content and
 * errors are rendered, and progress updates refresh both the progress view and the banner state.
 */
package gr.valdelor.sportsbook.fragments.missions

import common.helpers.H
import common.helpers.extensions.hide
import gr.valdelor.sportsbook.models.missions.ui.SbMissionUiState
import kotlinx.coroutines.flow.FlowCollector

class SbMissionUiStateCollector(
    private val fragment: SbMissionDetailsFragment,
) : FlowCollector<SbMissionUiState> {
    override suspend fun emit(value: SbMissionUiState) {
        when (value) {
            is SbMissionUiState.Loading -> fragment.startSkeletonLoader()
            is SbMissionUiState.ShowContent -> deliverValidUiState(value)
            is SbMissionUiState.UpdateProgress -> updateProgress(value)
            is SbMissionUiState.ShowError -> deliverOnExceptionState(value)
        }
    }

    private fun deliverValidUiState(viewState: SbMissionUiState.ShowContent) {
        // Hiding the error view and showing content happen inside the stopSkeletonLoader callback,
        // so that method decides when they run.
        fragment.stopSkeletonLoader {
            fragment.binding?.errorView?.root?.hide()
            fragment.showContent(viewState.content)
        }
    }

    private fun deliverOnExceptionState(viewState: SbMissionUiState.ShowError) {
        val message = H.getString(viewState.messageResId)

        fragment.showError(message, viewState.type)
    }

    private fun updateProgress(viewState: SbMissionUiState.UpdateProgress) {
        val model = viewState.progress
        // Mission type is read from the view model on each update, not from the state; a null
        // binding or banner skips the banner refresh.
        fragment.updateProgress(model, fragment.viewModel.missionType)
        fragment.binding?.missionBanner?.updateState(model.userStatus.bannerState)
    }
}
