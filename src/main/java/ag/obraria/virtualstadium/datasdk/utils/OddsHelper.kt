/*
 * Turns a decimal price into EU, UK or US text for display.
 */
package ag.obraria.virtualstadium.datasdk.utils

import ag.obraria.virtualstadium.datasdk.model.OddsType
import ag.obraria.virtualstadium.datasdk.model.OddsUKFormatData
import ag.obraria.virtualstadium.datasdk.services.OddsFormatProvider

import kotlin.math.round

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

internal object OddsHelper : KoinComponent {

    /**
     * Resolved once, when the object is first used, so Koin must already be started by then.
     */
    private val oddsFormatProvider: OddsFormatProvider = get()

    /**
     * A null second value gives an empty string.
     */
    internal fun Pair<*, Float?>.formatOdds(oddsType: OddsType): String {
        return second?.toFloat()?.let { odd ->
            formatOddsValue(
                oddsType,
                odd,
                oddsFormatProvider.oddsUKFormat.value
            )
        }.orEmpty()
    }

    /**
     * A UK price of 20 or more rounds and drops 1, so 25.4 becomes "24/1".
     */
    private fun formatOddsValue(
        oddsType: OddsType,
        odd: Float,
        oddsUKFormat: List<OddsUKFormatData>?
    ): String = when (oddsType) {
        // Above 1000 the fraction is dropped, so 1500.7 becomes "1500"; otherwise 2.5 becomes
        // "2.50".
        OddsType.EU -> if (odd > 1000) {
            odd.toInt().toString()
        } else {
            format("%.02f", odd)
        }

        // Below 20 the fraction of the last entry before the first one whose decimal value exceeds the odd is used
        OddsType.UK -> if (oddsUKFormat.isNullOrEmpty()) ""
        else if (odd < 20) oddsUKFormat.takeWhile { dec -> !(dec.dec > odd) }.lastOrNull()?.frac.orEmpty()
        else "${(round(odd) - 1).toInt()}/1"

        // Below 2 the result is negative, so 1.5 gives -200; otherwise 3.0 gives 200.
        OddsType.US -> if (odd < 2) "${(-round(100 / (odd - 1))).toInt()}"
        else "${round((odd - 1)*100).toInt()}"

        else -> ""
    }
}
