package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

/**
 * Loads profile content for a user while holding the provider's mutex.
 *
 * @property provider The [ProfileProviderImpl] used to maintain profile state.
 * @property userId The ID of the user whose profile content is being loaded.
 * @property count Optional count passed on to the fetch.
 */
internal class ProfileLoadLambda(
    private val provider: ProfileProviderImpl,
    private val userId: String,
    private val count: Int?,
) {
    /**
     * Loads the profile content within a coroutine scope.
     *
     * @param coroutineScope The scope within which the fetch is executed.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val mutexLocal = provider.mutex

        // The whole load runs under the provider's mutex, so a second load waits until this one
        // has finished and set its final status.
        mutexLocal.withLock {
            // LOADING is set inside the lock, so an earlier load finishing cannot overwrite it.
            provider.state.update { state -> state.copy(previousPageSharedBetsLoadingStatus = LoadingStatus.LOADING) }

            try {
                val deferredLocal = coroutineScope.async {
                    ProfileFetchLambda(provider, userId, count)(this)
                }
                deferredLocal.await()?.unwrapSuspended(
                    onSuccess = { ProfileMessagesHandler(provider)(it.orEmpty()) },
                    onError = { PreviousPageErrorHandler(provider)(it) },
                ) ?: run {
                    // A null fetch result counts as a failure and sets the messages status to
                    // ERROR.
                    provider.state.update { state -> state.copy(previousPageSharedBetsLoadingStatus = LoadingStatus.ERROR) }
                }
            } catch (ex: Exception) {
                provider.state.update { state -> state.copy(previousPageSharedBetsLoadingStatus = LoadingStatus.ERROR) }
                if (ex is CancellationException) throw ex
                ex.printStackTrace()
            }
        }
    }
}
