package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.HttpError
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import kotlinx.coroutines.flow.update

/**
 * Sets the [LoadingStatus] to ERROR when a profile request fails.
 *
 * @property provider Provider containing the profile state.
 */
internal class ProfileErrorCallback(
    private val provider: ProfileProviderImpl,
) {
    /**
     * Invoked when the profile fetch encounters an error.
     *
     * @param error HTTP error information.
     */
    fun onProfileError(error: HttpError) {
        // The error is not inspected. Every failure maps to ERROR, and previously loaded user data
        // stays in state.
        provider.state.update { selectionState ->
            selectionState.copy(loadingStatus = LoadingStatus.ERROR)
        }
    }
}
