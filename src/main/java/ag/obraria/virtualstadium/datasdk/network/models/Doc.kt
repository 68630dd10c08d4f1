package ag.obraria.virtualstadium.datasdk.network.models

import ag.obraria.virtualstadium.datasdk.model.OddsUKFormatData
import kotlinx.serialization.Serializable

/**
 * Object that contains a list of data related to Odds
 */
@Serializable
data class Doc(
    val data: List<OddsUKFormatData>
)
