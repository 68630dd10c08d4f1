/*
 * Gson-mapped payload for one prize section: titles, text, a reward list, an integer section type
 * and tooltip info.
 */
package gr.valdelor.sportsbook.seri.data.progress_prizes

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.seri.data.campaigns.list.RewardDto
import gr.valdelor.sportsbook.seri.data.campaigns.list.ToolTipInfoDto

/**
 * The JSON key "type" maps to sectionType, and toolTipInfo defaults to a default-constructed
 * ToolTipInfoDto rather than null when the key is absent.
 */
data class PrizeSectionDto(
    @SerializedName("articleId")
    val articleId: Int? = 0,
    @SerializedName("bodySubtitle")
    val bodySubtitle: String? = "",
    @SerializedName("bodyTitle")
    val bodyTitle: String? = "",
    @SerializedName("rewards")
    val rewards: List<RewardDto>? = emptyList(),
    @SerializedName("type")
    val sectionType: Int? = 0,
    @SerializedName("text")
    val text: String? = "",
    @SerializedName("toolTipInfo")
    val toolTipInfo: ToolTipInfoDto? = ToolTipInfoDto()
)
