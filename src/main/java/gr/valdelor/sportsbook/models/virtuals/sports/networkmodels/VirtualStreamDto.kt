/*
 * Holds a virtual stream's event id, stream URL and participants, each read through a getter that
 * swaps null for an empty value, and builds its model map by walking into nested BaseModelDto
 * values.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.networkmodels

import common.helpers.H
import common.models.BaseModelDto
import gr.valdelor.sportsbook.models.ParticipantDto

data class VirtualStreamDto(
    private val i: String? = "",
    private val sum: String? = "",
    private val dnp: List<ParticipantDto>? = arrayListOf()
) : BaseModelDto() {

    val eventId: String get() = i ?: ""
    val streamUrl: String get() = sum ?: ""
    val participantNames: List<ParticipantDto> get() = dnp ?: emptyList()

    /**
     * Fills mModelMap from H.getFieldNamesAndValues, then calls initModelMap on nested DTO values
     * and on DTOs held directly inside ArrayList values; any exception goes to H.handleEx.
     */
    override fun initModelMap() {
        if (mModelMap == null) mModelMap = hashMapOf()

        try {
            mModelMap = H.getFieldNamesAndValues(this)
            for ((_, value) in mModelMap.entries) {
                if (value != null && value is BaseModelDto) {
                    value.initModelMap()
                } else if (value is ArrayList<*>) {
                    for (o in value) {
                        if (o is BaseModelDto) {
                            o.initModelMap()
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            H.handleEx(ex)
        }
    }
}
