/*
 * Pairs a user with their status and with the load status of fetching them.
 */
package ag.obraria.virtualstadium.datasdk.state

import ag.obraria.virtualstadium.datasdk.model.User

data class UserState(
    val status: UserStatus,
    val user: User,
    val loadingStatus: LoadingStatus,
) {
    companion object {
        val empty = UserState(
            status = UserStatus.Initial,
            user = User("-1", ""),
            loadingStatus = LoadingStatus.INITIAL,
        )
    }
}
