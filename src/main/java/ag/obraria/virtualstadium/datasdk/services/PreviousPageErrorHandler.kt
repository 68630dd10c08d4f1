/*
 * Logs a failed previous-page request and sets the provider state's previous-page loading status
 * to ERROR.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.HttpError
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import io.github.aakira.napier.Napier
import kotlinx.coroutines.flow.update

class PreviousPageErrorHandler(
    private val provider: ProfileProviderImpl,
) : suspend (HttpError) -> Unit {
    suspend fun handleError(error: HttpError) {
        Napier.e("Failed to get previous page messages: ${error.message}")
        // update re-applies this copy if the state changes concurrently, so other fields are kept.
        provider.state.update {
            it.copy(
                previousPageSharedBetsLoadingStatus = LoadingStatus.ERROR,
            )
        }
    }

    override suspend fun invoke(error: HttpError) = handleError(error)
}
