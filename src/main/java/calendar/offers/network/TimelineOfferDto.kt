/*
 * Holds one timeline offer read by Gson from the JSON keys start, end, status, type, unifiedOffer
 * and rewards; private nullable fields take the raw values and public getters give callers
 * non-null defaults.
 */
package calendar.offers.network

import com.google.gson.annotations.SerializedName
import common.models.rewards.RewardDto

data class TimelineOfferDto(
    @SerializedName("start")
    private val _start: Long? = 0,
    @SerializedName("end")
    private val _end: Long? = 0,
    @SerializedName("status")
    private val _status: Int? = -1,
    @SerializedName("type")
    private val _type: Int? = -1,
    @SerializedName("unifiedOffer")
    private val _unifiedOffer: TimelineUnifiedOfferDto? = TimelineUnifiedOfferDto(),
    @SerializedName("rewards")
    private val _rewards: List<RewardDto>? = emptyList(),
) {
    /**
     * A null in the payload can still reach a field, so each getter reapplies its default; a null
     * start reads as 0.
     */
    val start: Long
        get() = this._start ?: 0
    val end: Long
        get() = this._end ?: 0
    val status: Int
        get() = this._status ?: -1
    val type: Int
        get() = this._type ?: -1
    val unifiedOffer: TimelineUnifiedOfferDto
        get() = this._unifiedOffer ?: TimelineUnifiedOfferDto()
    val rewards: List<RewardDto>
        get() = this._rewards ?: emptyList()
}
