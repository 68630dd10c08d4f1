/*
 * Carries ban details decoded from JSON. Only type is required, and every other field becomes null
 * when it is absent.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import ag.obraria.virtualstadium.datasdk.model.InfractionReason
import kotlinx.serialization.Serializable

@Serializable
data class BanDTO(
    val type: UserDisabledReasonType,
    val reason: InfractionReason? = null,
    val code: Int? = null,
    val bannedTimestamp: Long? = null,
    val bannedUntilTimestamp: Long? = null,
    val remainingSeconds: Long? = null
)
