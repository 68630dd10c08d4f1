/*
 * Formats odds given in decimal form into display strings, either as decimal odds with two or
 * three places or as signed American odds. The format comes from userPreference when H.hasString
 * accepts it, and otherwise from the server configuration when that has an odds block.
 * setLocalConfiguration must run before any format is resolved while no user preference is set,
 * because reading the lateinit configuration earlier throws. American results are memoised in a
 * map on this singleton, so they are shared by every caller.
 */
package common.helpers

import common.models.ServerConfigurationIf
import java.math.BigDecimal
import java.math.MathContext
import java.util.Locale

object ConfigurableOddFormatter {

    private lateinit var serverConfiguration: ServerConfigurationIf
    var userPreference = ""
    /**
     * Keyed by the exact Double input, holds only American results and is never cleared, so it
     * grows with each distinct odd formatted.
     */
    private val mostUsedTransformations = HashMap<Double, String>()

    fun setLocalConfiguration(serverConfigurationIf: ServerConfigurationIf) {
        serverConfiguration = serverConfigurationIf
    }

    private fun hasServerSideConfig(): Boolean {
        return serverConfiguration.oddsFormatConfig != null
    }

    val currencyOddFormat: String
        get() = when {
            !H.hasString(userPreference) && hasServerSideConfig() -> {
                //use the server side oddsFormat configuration
                serverConfiguration.oddsFormatConfig!!.defaultType
            }
            else -> {
                //use the user preference
                userPreference
            }
        }

    fun getFormattedOddOrDash(odd: Double): String {
        return when {
            // Odds of 1 or below carry no payout and show as a dash in every format.
            odd <= 1 -> "-"
            else -> {
                // Any unrecognised format name falls back to decimal odds.
                when (currencyOddFormat) {
                    "decimal" -> transformToDecimalOdds(odd)
                    "american" -> transformToAmericanOdds(odd)
                    else -> transformToDecimalOdds(odd)
                }
            }
        }
    }

    private fun transformToAmericanOdds(decimalValue: Double): String {
        // check local cache for repeat transformations
        if (mostUsedTransformations.containsKey(decimalValue))
            return mostUsedTransformations[decimalValue]!!

        if (decimalValue <= 1) return "-"

        // Building from the string form keeps the decimal digits as written, so 2.1 yields exactly
        // (2.1 - 1) * 100 = 110, shown as "+110".
        val decimalBigDecimal = BigDecimal(decimalValue.toString())
        val americanValue = when {
            decimalBigDecimal >= BigDecimal(2) -> decimalBigDecimal.subtract(BigDecimal(1)).multiply(BigDecimal(100))
            // For odds below 2 the value is negative: 1.5 gives -100 / 0.5 = -200, and 1.3 gives
            // -333.333, rounded to three significant digits, -333.
            decimalBigDecimal < BigDecimal(2) -> BigDecimal(-100).divide(decimalBigDecimal.subtract(BigDecimal(1)), MathContext(3))
            else -> decimalValue
        }.toInt().addSign()

        // add to cache
        mostUsedTransformations[decimalValue] = americanValue

        return americanValue
    }

    /**
     * Only positive values get a "+" prefix; negatives keep their own minus sign.
     */
    private fun Int.addSign() = if (this > 0) "+$this" else this.toString()

    private fun transformToDecimalOdds(decimalValue: Double): String {
        val decimalOddHunThousand = 1.01
        return H.setFloatDecimals(
            decimalValue,
            2,
            if (decimalValue < decimalOddHunThousand) 3 else 2, // only decimal odds when lower than 1.01 should have 3 Decimal Places
            Locale.US
        )
    }

    /**
     * Returns the singleton itself for callers that expect an instance accessor.
     */
    fun getInstance(): ConfigurableOddFormatter = this
}
