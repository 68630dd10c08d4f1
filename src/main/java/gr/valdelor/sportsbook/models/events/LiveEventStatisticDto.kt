/*
 * Statistic entry whose nullable constructor fields are read through non-null getters that default
 * to 0, an empty string or false.
 */
package gr.valdelor.sportsbook.models.events

import common.models.BaseModelDto

data class LiveEventStatisticDto(
    private val pid: Int? = 0,
    private val peid: String? = "",
    private val isDetailed: Boolean? = false
) : BaseModelDto() {
    val providerId: Int
        get() = pid ?: 0

    val providerEventId: String
        get() = peid ?: ""

    val hasDetailedStatistics: Boolean
        get() = isDetailed ?: false

    override fun initModelMap() {
        initModelMap(this)
    }
}
