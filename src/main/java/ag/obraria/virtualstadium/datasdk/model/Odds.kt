package ag.obraria.virtualstadium.datasdk.model

import ag.obraria.virtualstadium.datasdk.utils.OddsHelper
import kotlinx.serialization.Serializable

/**
 * Wrapper class for odds data. This class contains odds details including the decimal value
 * integral to other odds formats and raw data for odds value to be display to users.
 *
 * @property decimalValue The decimal representation of odds value, used for calculations
 *                        and conversions to other formats.
 * @property displayValue The value to be displayed to users.
 */
@Serializable
data class Odds(
    val decimalValue: Float,
    val displayValue: String? = null,
) {

    /**
     * Formats the odds according to the specified [oddsType].
     */
    fun formatOdds(oddsType: OddsType = OddsType.EU): String =
        with(OddsHelper) { Pair(displayValue, decimalValue).formatOdds(oddsType) }
}
