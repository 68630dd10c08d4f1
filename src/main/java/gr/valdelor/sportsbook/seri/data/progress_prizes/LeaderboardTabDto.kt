/*
 * Gson-mapped payload for one leaderboard tab: hero and top-prize texts and images, a note, two
 * reward lists and an optional extra banner.
 */
package gr.valdelor.sportsbook.seri.data.progress_prizes

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.seri.data.campaigns.list.RewardDto

/**
 * Keys missing from the JSON keep these defaults, but an explicit JSON null still yields null, so
 * readers must null-check each field.
 */
data class LeaderboardTabDto(
    @SerializedName("articleId")
    val articleId: Int? = 0,
    @SerializedName("heroPrizeImage")
    val heroPrizeImage: String? = "",
    @SerializedName("heroTitle")
    val heroTitle: String? = "",
    @SerializedName("leaderboardNote")
    val leaderboardNote: String? = "",
    @SerializedName("leaderboardRewards")
    val leaderboardRewards: List<RewardDto>? = emptyList(),
    @SerializedName("topPrizeImage")
    val topPrizeImage: String? = "",
    @SerializedName("topPrizes")
    val topPrizes: List<RewardDto>? = emptyList(),
    @SerializedName("topPrizesTitle")
    val topPrizesTitle: String? = "",
    @SerializedName("extraBanner")
    val extraBanner: LeaderboardExtraBannerDto? = null,
)
