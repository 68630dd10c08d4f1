/*
 * Immutable snapshot of one user's profile: the user, whether it is the viewer's own, and that
 * user's paged shared bets.
 */
package ag.obraria.virtualstadium.datasdk.state

import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.datasdk.model.User

data class ProfileState(
    val user: User,
    val isMyProfile: Boolean,
    val sharedBets: List<Message>,
    val loadingStatus: LoadingStatus,
    val previousPageSharedBetsLoadingStatus: LoadingStatus,
    val allBetsLoaded: Boolean,
) {
    companion object {
        val empty = ProfileState(
            user = User("-1", ""),
            isMyProfile = false,
            sharedBets = emptyList(),
            loadingStatus = LoadingStatus.INITIAL,
            previousPageSharedBetsLoadingStatus = LoadingStatus.INITIAL,
            allBetsLoaded = false,
        )
    }
}
