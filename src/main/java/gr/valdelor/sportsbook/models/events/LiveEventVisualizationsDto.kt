/*
 * Visualization data of an event whose ids default to empty strings when null and whose statistics
 * list drops null entries.
 */
package gr.valdelor.sportsbook.models.events

import common.models.BaseModelDto

data class LiveEventVisualizationsDto(
    private val eid: String? = "",
    private val sid: String? = "",
    private val statistics: List<LiveEventStatisticDto?>? = null,
) : BaseModelDto() {
    val eventId: String
        get() = eid ?: ""

    val sportId: String
        get() = sid ?: ""

    /**
     * Returns null when the list is null, and builds a new list without nulls on each call.
     */
    fun getStatistics(): List<LiveEventStatisticDto>? = statistics?.filterNotNull()

    override fun initModelMap() {
        initModelMap(this)
    }
}
