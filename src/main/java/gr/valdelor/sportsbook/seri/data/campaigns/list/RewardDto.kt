/*
 * Gson-mapped reward of a campaign: display text, amount, integer type and classification codes,
 * plus nested info, tooltip and settlement objects.
 */
package gr.valdelor.sportsbook.seri.data.campaigns.list

import com.google.gson.annotations.SerializedName

/**
 * Absent keys keep these defaults, but an explicit JSON null still stores null.
 */
data class RewardDto(
    @SerializedName("text")
    val text: String? = "",
    @SerializedName("amount")
    val amount: Float? = 0.0F,
    @SerializedName("type")
    val rewardType: Int? = 0,
    @SerializedName("classification")
    val rewardClassification: Int? = 0,
    @SerializedName("info")
    val rewardInfoDto: RewardInfoDto? = RewardInfoDto(),
    @SerializedName("toolTipInfo")
    val toolTipInfo: ToolTipInfoDto? = ToolTipInfoDto(),
    @SerializedName("settlementInfo")
    val settlementInfoDto: SettlementInfoDto? = SettlementInfoDto(),
)
