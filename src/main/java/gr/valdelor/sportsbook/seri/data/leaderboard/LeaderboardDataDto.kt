/*
 * Carries one leaderboard row parsed by Gson: a user's position, win, loss and streak counts, and
 * whether rewards apply.
 */
package gr.valdelor.sportsbook.seri.data.leaderboard

import com.google.gson.annotations.SerializedName

/**
 * Missing keys keep these defaults, but JSON nulls stay null, so each field stays nullable.
 */
data class LeaderboardDataDto(
    @SerializedName("currentStreak") val currentStreak: Int? = 0,
    @SerializedName("hasRewards") val hasRewards: Boolean? = false,
    @SerializedName("losses") val losses: Int? = 0,
    @SerializedName("maxStreak") val maxStreak: Int? = 0,
    @SerializedName("position") val position: Int? = 0,
    @SerializedName("totalWins") val totalWins: Int? = 0,
    @SerializedName("user") val user: String? = "",
    @SerializedName("customerId") val customerId: String? = ""
)
