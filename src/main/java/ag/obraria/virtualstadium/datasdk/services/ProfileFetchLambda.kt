/*
 * Requests the shared-bet page that comes before the provider's last message id for one profile,
 * passing the client's API key as user id and the optional limit as page size.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.MessageDTO
import ag.obraria.virtualstadium.datasdk.network.models.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import app.network.ProfileRepository

class ProfileFetchLambda(
    private val provider: ProfileProviderImpl,
    private val filter: String,
    private val limit: Int?,
) : suspend (CoroutineScope) -> NetworkResponse<List<MessageDTO>>? {
    suspend fun fetchProfile(scope: CoroutineScope): NetworkResponse<List<MessageDTO>>? {
        val profileRepository: ProfileRepository = ProfileRepository
        // Without a last message id there is no previous page to request
        return provider.lastMessageId?.let {
            profileRepository.fetchBetSharesWithPrevious(
                userId = provider.clientProvider.apiKey,
                profileId = filter,
                previous = it,
                pageSize = limit,
            )
        }
    }

    override suspend fun invoke(scope: CoroutineScope) = fetchProfile(scope)
}
