/*
 * Pairs a statistic key with its value object, one entry of an event's statistics list.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.networkmodels

import com.google.gson.annotations.SerializedName

data class VirtualResultStatisticDto(
    @SerializedName("k") private val _key: String? = "",
    @SerializedName("v") private val _value: VirtualResultStatisticValueDto? = VirtualResultStatisticValueDto()
) {

    val key: String
        get() = _key ?: ""

    /**
     * A null value becomes a new empty VirtualResultStatisticValueDto, so callers can read
     * value.score or value.name without null checks.
     */
    val value: VirtualResultStatisticValueDto
        get() = _value ?: VirtualResultStatisticValueDto()

}
