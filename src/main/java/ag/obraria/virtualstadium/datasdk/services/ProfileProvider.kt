/*
 * Public contract for loading a user's profile and shared bets. Every loader returns Unit, and its
 * results arrive through profileState.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.state.ProfileState
import ag.obraria.virtualstadium.datasdk.utils.CommonStateFlow

public interface ProfileProvider {
    public val profileState: CommonStateFlow<ProfileState>

    public fun getUserData(userId: String)

    public fun getUserAvatarUrl(userId: String): String

    public fun getUsersSharedBets(
        userId: String,
        pageSize: Int? = null,
    )

    /**
     * A null pageSize leaves the page size to the implementation.
     */
    public fun getPreviousUsersSharedBets(
        userId: String,
        pageSize: Int? = null,
    )

    public fun destroy()
}
