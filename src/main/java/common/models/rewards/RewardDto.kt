/*
 * Holds a reward as parsed from JSON. Every field is nullable, so missing or null values are
 * possible. Each public getter replaces a null with the same fallback as the constructor default:
 * -1 for integers, "" for text, 0 for amount, or an empty nested DTO.
 */
package common.models.rewards

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.seri.data.campaigns.list.RewardInfoDto
import gr.valdelor.sportsbook.seri.data.campaigns.list.SettlementInfoDto
import gr.valdelor.sportsbook.seri.data.campaigns.list.ToolTipInfoDto

data class RewardDto(
    @SerializedName("type") val _type: Int? = -1,
    @SerializedName("text") val _text: String? = "",

    @SerializedName("amount") val _amount: Float? = 0.0f,
    @SerializedName("classification") val _classification: Int? = -1,
    @SerializedName("status") private val _status: Int? = -1,
    @SerializedName("info") val _rewardInfo: RewardInfoDto? = RewardInfoDto(),
    @SerializedName("toolTipInfo") val _tooltipInfo: ToolTipInfoDto? = ToolTipInfoDto(),
    @SerializedName("settlementInfo") val _settlementInfo: SettlementInfoDto? = SettlementInfoDto(),
) {
    val type get() = _type ?: -1
    val text get() = _text ?: ""
    val amount get() = _amount ?: 0.0f
    val classification get() = _classification ?: -1
    /**
     * _status is private, so status is read only through this getter.
     */
    val status get() = _status ?: -1
    /**
     * When the field is null, each read builds a fresh RewardInfoDto, so repeated reads are not
     * the same instance.
     */
    val rewardInfo get() = _rewardInfo ?: RewardInfoDto()
    val tooltipInfo get() = _tooltipInfo ?: ToolTipInfoDto()
    val settlementInfo get() = _settlementInfo ?: SettlementInfoDto()
}
