/*
 * Holds one campaign as read from JSON by Gson. Each property is bound to its wire key by
 * @SerializedName, so renaming a property is harmless but changing a key string breaks the
 * mapping. Rewards, tags and notification settings nest as RewardDto, TagDto and
 * CampaignNotificationsDto.
 */
package gr.valdelor.sportsbook.seri.data.campaigns.list

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor for Gson. Absent keys
 * keep their defaults, but an explicit JSON null still gives null. The key tournamentType fills
 * type.
 */
data class CampaignDto(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("tournamentType")
    val type: Int? = 0,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("campaignStatus")
    val campaignStatus: Int? = 0,
    @SerializedName("dateFrom")
    val dateFrom: Long? = 0L,
    @SerializedName("dateTo")
    val dateTo: Long? = 0L,
    @SerializedName("topSeriPrizes")
    val topSeriPrizes: List<RewardDto>? = emptyList(),
    @SerializedName("extraRewards")
    val extraRewards: List<RewardDto>? = emptyList(),
    @SerializedName("backgroundImage")
    val backgroundImage: String? = "",
    @SerializedName("secondaryImage")
    val secondaryImage: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("topPrizesText")
    val topPrizesText: String? = "",
    @SerializedName("extraRewardsText")
    val extraRewardsText: String? = "",
    @SerializedName("challengesText")
    val challengesText: String? = "",
    @SerializedName("challengesRewards")
    val challengesRewards: List<RewardDto>? = emptyList(),
    @SerializedName("tags")
    val tags: List<TagDto>? = emptyList(),
    @SerializedName("campaignPageBackgroundImage")
    val campaignPageBackgroundImage: String? = "",
    @SerializedName("notifications")
    val notifications: CampaignNotificationsDto? = CampaignNotificationsDto()
)
