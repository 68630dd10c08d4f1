/*
 * Describes one virtual event result parsed with Gson, where each field is bound to a short JSON
 * key. Every public getter replaces a missing value with a default, so readers get empty strings,
 * an empty event list, false or -1 instead of null.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.networkmodels

import com.google.gson.annotations.SerializedName

/**
 * Gson may still write null into these fields, for example when a key holds JSON null, so the
 * constructor defaults alone do not rule out null.
 */
data class VirtualResultDto(
    @SerializedName("reversed") private val _reversed: Boolean? = false,
    @SerializedName("ld") private val _leagueName: String? = "",
    @SerializedName("i") private val _id: String? = "",
    @SerializedName("tt") private val _startTime: Long? = -1,
    @SerializedName("si") private val _sportId: String? = "",
    @SerializedName("md") private val _subtitle: String? = "",
    @SerializedName("sg") private val _silkGroup: String? = "",
    @SerializedName("e") private val _events: List<VirtualResultEventDto>? = emptyList()
) {

    val isReversed: Boolean get() = _reversed ?: false

    val leagueName: String get() = _leagueName.orEmpty()

    val id: String get() = _id.orEmpty()

    /**
     * -1 marks an unknown start time; for example, "tt": null gives -1.
     */
    val startTime: Long get() = _startTime ?: -1

    val sportId: String get() = _sportId.orEmpty()

    val subtitle: String get() = _subtitle.orEmpty()

    val silkGroup: String get() = _silkGroup.orEmpty()

    val events: List<VirtualResultEventDto> get() = _events.orEmpty()

    override fun toString(): String {
        return "VirtualResultDto(" +
                       "_reversed=$_reversed, " +
                       "_leagueName=$_leagueName, " +
                       "_id=$_id, " +
                       "_startTime=$_startTime, " +
                       "_sportId=$_sportId, " +
                       "_subtitle=$_subtitle, " +
                       "_silkGroup=$_silkGroup, " +
                       "_events=$_events)"
    }
}
