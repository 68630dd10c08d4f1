/*
 * Groups rewards under a key and description; the JSON key prizes fills the rewards list.
 */
package gr.valdelor.sportsbook.models.missions.dto.details

import com.google.gson.annotations.SerializedName

/**
 * A missing prizes key leaves rewards null, not empty.
 */
data class ConditionalRewardDto(
    @field:SerializedName("groupKey")   val groupKey: String? = null,
    @field:SerializedName("description") val description: String? = null,
    @field:SerializedName("prizes")     val rewards: List<SbMissionRewardDto>? = null
)
