/*
 * Fetches one page of a profile's shared bets and routes the result. On success the list goes to
 * ProfileMessagesConsumer, and on error the failure goes to ProfileErrorConsumer.
 */
package ag.obraria.virtualstadium.datasdk.services

import app.network.ProfileRepository
import kotlinx.coroutines.CoroutineScope

internal class SharedBetsFetchJob(
    private val provider: ProfileProviderImpl,
    private val userId: String,
    private val pageSize: Int?,
) {
    suspend fun invokeWithScope(scope: CoroutineScope) {
        // The repository's userId argument receives the client's API key, and profileId receives
        // the requested user's id.
        val result =
            ProfileRepository.fetchBetShares(
                userId = provider.clientProvider.apiKey,
                profileId = userId,
                pageSize = pageSize,
            )
        result.unwrap(
            onSuccess = { ProfileMessagesConsumer(provider)(it.orEmpty()) },
            onError = ProfileErrorConsumer(provider),
        )
    }
}
