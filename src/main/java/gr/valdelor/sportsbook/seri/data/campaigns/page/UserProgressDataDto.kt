/*
 * Carries a user's campaign progress as read by Gson. Counts and rank stay nullable strings, so
 * callers must handle null and parse any numbers themselves.
 */
package gr.valdelor.sportsbook.seri.data.campaigns.page

import com.google.gson.annotations.SerializedName

data class UserProgressDataDto(
    @SerializedName("currentSeri")
    val currentSeri: String? = "",
    @SerializedName("leaderboardRank")
    val leaderboardRank: String? = "",
    @SerializedName("maxSeri")
    val maxSeri: String? = "",
    @SerializedName("challengesCompleted")
    val challengesCompleted: String? = "",
    @SerializedName("challengesDescription")
    val challengesDescription: String? = ""
)
