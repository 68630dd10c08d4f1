/*
 * Wraps an event id, its live data and an optional incident from JSON. A null ld is replaced with
 * a new empty LiveDataDto on every read.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import common.models.BaseModelDto

data class LiveEventInfoDto(
    @SerializedName("ei") private val ei: String? = "",
    @SerializedName("ld") private val ld: LiveDataDto? = LiveDataDto(),
    @SerializedName("incident") private val _incident: IncidentDto? = null
) : BaseModelDto() {

    val eventId: String
        get() = ei ?: ""

    val liveData: LiveDataDto
        get() = ld ?: LiveDataDto()

    val incident: IncidentDto?
        get() = _incident

    override fun initModelMap() {
        initModelMap(this)
    }
}
