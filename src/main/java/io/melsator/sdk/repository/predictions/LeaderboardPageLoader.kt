/*
 * Loads one page of leaderboard leaders through PredictionsRepoImpl.loadLeaders, using the page
 * size and friend ids fixed at construction.
 */
package io.melsator.sdk.repository.predictions

import io.melsator.sdk.model.predictions.LeaderboardLeader

internal class LeaderboardPageLoader(
    private val friendsIds: List<String>?,
    private val pageSize: Int,
    private val impl: PredictionsRepoImpl,
) : suspend (Int) -> List<LeaderboardLeader> {
    /**
     * The session's invites flag is read on every call, so a change between pages applies to later
     * pages.
     */
    override suspend operator fun invoke(page: Int): List<LeaderboardLeader> =
        impl.loadLeaders(
            page,
            pageSize,
            impl.session.isGamificationInvitesEnabled,
            friendsIds
        )
}
