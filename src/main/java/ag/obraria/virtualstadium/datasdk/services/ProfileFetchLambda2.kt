package ag.obraria.virtualstadium.datasdk.services

import app.network.ProfileRepository

/**
 * Performs the network request to load a user's profile.
 *
 * @property provider Provider supplying the API key and the profile state.
 * @property userId Identifier of the user to fetch.
 */
internal class ProfileFetchLambda2(
    private val provider: ProfileProviderImpl,
    private val userId: String,
) {
    /** Executes the profile fetch request. */
    suspend operator fun invoke() {
        // Both outcomes end in a state update: success fills the user and sets IDLE, and failure
        // sets ERROR.
        ProfileRepository.fetchUserProfile(provider.clientProvider.apiKey, userId)
            .unwrap(
                onSuccess = { it?.let(ProfileUpdateCallback(provider, userId)::onUserLoaded) },
                onError = ProfileErrorCallback(provider)::onProfileError,
            )
    }
}
