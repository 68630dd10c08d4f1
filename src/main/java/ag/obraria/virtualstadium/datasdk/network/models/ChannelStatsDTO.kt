/*
 * Serializable channel statistics; a missing users field decodes as zero.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

@Serializable
internal data class ChannelStatsDTO(
    val users: Int = 0
)
