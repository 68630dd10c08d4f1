package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.Serializable

/**
 * Stake
 *
 * @property value A stake value
 */
@Serializable
data class Stake(
    val value: String,
)
