/*
 * Holds one leaderboard entry as an immutable value. Every field except userId has a default, so
 * an entry can be built from an id alone.
 */
package io.melsator.sdk.model.predictions

data class LeaderboardLeader(
    val userId: String,
    val avatar: String? = null,
    val name: String? = null,
    val points: Int = 0,
    val rank: Int = 0,
    val isFriend: Boolean = false,
    val selected: Boolean = false,
    val streak: Int = 0,
    val correct: Int = 0,
    val incorrect: Int = 0,
    val hasStar: Boolean = false,
    val up: Boolean? = null,
    val emptyLeader: Boolean = false,
    val position: Int = 0,
    val currentUser: Boolean = false
)
