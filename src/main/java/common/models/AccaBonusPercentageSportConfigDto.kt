/*
 * Groups bet-type percentages under one sport id; a null sport id reads as 0.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class AccaBonusPercentageSportConfigDto(

    @SerializedName("sportId")
    private val _sportId: Int? = 0,

    @SerializedName("rewardsByBetType")
    private val _rewardsByBetType: List<AccaBonusPercentageConfigDto>? = emptyList(),
) {
    val sportId get() = _sportId ?: 0
}
