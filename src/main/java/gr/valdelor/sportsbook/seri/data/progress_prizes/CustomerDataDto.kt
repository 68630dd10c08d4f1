/*
 * Gson model that pairs a customer's position info, reusing the leaderboard DTO, with a list of
 * prize sections.
 */
package gr.valdelor.sportsbook.seri.data.progress_prizes

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.seri.data.leaderboard.LeaderboardDataDto

data class CustomerDataDto(
    @SerializedName("positionInfo") val positionInfo: LeaderboardDataDto? = LeaderboardDataDto(),
    @SerializedName("prizes") val prizeSectionDtos: List<PrizeSectionDto>? = emptyList(),
)
