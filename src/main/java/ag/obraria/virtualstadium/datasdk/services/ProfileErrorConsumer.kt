/*
 * Function object used as an error callback: any HttpError sets the profile's loading status to
 * ERROR. The error's contents are ignored, and the rest of the state is kept.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.HttpError
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import kotlinx.coroutines.flow.update

internal class ProfileErrorConsumer(
    private val provider: ProfileProviderImpl,
) : (HttpError) -> Unit {
    override fun invoke(error: HttpError) {
        onError(error)
    }

    private fun onError(error: HttpError) {
        provider.state.update { it.copy(loadingStatus = LoadingStatus.ERROR) }
    }
}
