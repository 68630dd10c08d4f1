/*
 * Holds serializable details about an error or infraction, with optional ban timestamps and
 * remaining seconds.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import ag.obraria.virtualstadium.datasdk.model.InfractionReason
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so input may leave out any of them.
 */
@Serializable
class DetailsDTO(
    val errorDescription: String? = null,
    val reason: InfractionReason? = null,
    val code: InfractionReason? = null,
    val type: UserDisabledReasonType? = null,
    val bannedTimestamp: Long? = null,
    val bannedUntilTimestamp: Long? = null,
    val remainingSeconds: Long? = null
)
