package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import app.network.ProfileRepository

/**
 * filter and limit stay fixed per instance, while lastMessageId is read on each call, so repeated
 * calls page backward as ProfileMessagesHandler moves it.
 */
class ProfileFetchLambda(
    private val provider: ProfileProviderImpl,
    private val filter: String,
    private val limit: Int?,
) : suspend (CoroutineScope) -> NetworkResponse? {
    suspend fun fetchProfile(scope: CoroutineScope): NetworkResponse? {
        val profileRepository: ProfileRepository = ProfileRepository
        // Without a last message id there is no previous page to request
        return provider.lastMessageId?.let {
            profileRepository.fetchBetSharesWithPrevious(
                apiKey = provider.clientProvider.apiKey,
                filter = filter,
                lastMessageId = it,
                limit = limit,
            )
        }
    }

    override suspend fun invoke(scope: CoroutineScope) = fetchProfile(scope)
}
