package io.melsator.sdk.predictions.leaderboard

import io.melsator.common.mvi.SLRViewEvent
import io.melsator.sdk.model.predictions.LeaderboardHomeScore

/** State of the leaderboard screen. */
internal data class LeaderboardState(
    val loading: Boolean = false,
    val summary: LeaderboardHomeScore? = null,
    val selectedTab: Tab = Tab.HOME,
    val lastVisibleHistoryItem: Int = 0,
) {
    enum class Tab {
        HOME,
        LEADERBOARD,
    }
}

/** Moves the leaderboard screen to its ranking page. */
internal object SelectLeaderboardTab : SLRViewEvent
