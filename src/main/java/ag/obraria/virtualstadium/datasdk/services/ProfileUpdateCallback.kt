package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.UserDTO
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import kotlinx.coroutines.flow.update

/**
 * Updates the [ProfileProviderImpl] state with fetched user data.
 *
 * @property provider Provider containing the profile state to update.
 * @property userId Identifier of the user being updated.
 */
internal class ProfileUpdateCallback(
    private val provider: ProfileProviderImpl,
    private val userId: String,
) {
    /**
     * Called when user data has been successfully fetched. Applies the new data
     * to the provider's state and resets the loading status.
     *
     * @param userData DTO containing the user information received from the server.
     */
    fun onUserLoaded(userData: UserDTO) {
        // The existing user is copied, so fields absent from the DTO are kept. The id is the
        // requested userId, not one from the DTO. isMyProfile compares that id with the client's
        // own, and the status returns to IDLE in the same atomic update.
        provider.state.update { selectionState ->
            selectionState.copy(
                user = selectionState.user.copy(
                    id = userId,
                    displayName = userData.displayName,
                    userType = userData.userType,
                    overallBetShareCopyCount = userData.overallBetShareCopyCount,
                    betShareCount = userData.betShareCount,
                ),
                isMyProfile = userId == provider.clientProvider.userId,
                loadingStatus = LoadingStatus.IDLE,
            )
        }
    }
}
