/*
 * Holds popup content that Gson reads from JSON: a type, a phase type, texts, points, image URLs
 * and a list of rewards. Each private nullable field has a public getter that substitutes the
 * constructor's default for null, so callers get non-null values.
 */
package loyalty.data.response

import com.google.gson.annotations.SerializedName
import common.models.rewards.RewardDto

data class LoyaltyPopupInfoDto(
    @SerializedName("type")
    private val _type: Int? = -1,
    @SerializedName("phaseType")
    private val _phaseType: Int? = 0,
    @SerializedName("titleText")
    private val _title: String? = "",
    @SerializedName("subtitleText")
    private val _subtitle: String? = "",
    @SerializedName("points")
    private val _points: Int? = 0,
    @SerializedName("nudgeText")
    private val _nudgeText: String? = "",
    @SerializedName("backgroundImageUrl")
    private val _backgroundImageUrl: String? = "",
    @SerializedName("myPointsIconUrl")
    private val _myPointsIconUrl: String? = "",
    @SerializedName("rewards")
    private val _rewards: List<RewardDto>? = emptyList()
) {
    /**
     * Unlike the numeric fields that default to 0, type defaults to -1, both when the key is
     * missing and when its value is null.
     */
    val type: Int get() = _type ?: -1
    val phaseType: Int get() = _phaseType ?: 0
    val title: String get() = _title ?: ""
    val subtitle: String get() = _subtitle ?: ""
    val points: Int get() = _points ?: 0
    val nudgeText: String get() = _nudgeText ?: ""
    val backgroundImageUrl: String get() = _backgroundImageUrl ?: ""
    val myPointsIconUrl: String get() = _myPointsIconUrl ?: ""
    /**
     * A null "rewards" value becomes an empty list rather than null.
     */
    val rewards: List<RewardDto> get() = _rewards ?: emptyList()
}
