/*
 * Counts the digits after the default locale's decimal separator in an amount string, capped at a
 * caller-given maximum.
 */
package gr.valdelor.sportsbook.helpers

import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.ranges.coerceAtMost

object BetslipAmountHelper {

    fun getDecimalSeparator() =
        DecimalFormatSymbols.getInstance(Locale.getDefault()).decimalSeparator.toString()

    fun getMinDecimalPlaces(amount: String?, maxDecimalsToKeep: Int): Int {
        if (amount == null) return 0
        val minDecimalsCount: Int

        minDecimalsCount = if (amount.contains(getDecimalSeparator())) {
            val indexOfAmount = amount.indexOf(getDecimalSeparator()) + 1
            val lastIndexOfAmount = indexOfAmount + maxDecimalsToKeep

            try {
                // With separator '.', "12.345" and a maximum of 2, the substring runs from index 3
                // to 5 and gives "34", so 2; a maximum past the end is clamped to the string
                // length.
                amount.substring(indexOfAmount, lastIndexOfAmount.coerceAtMost(amount.length))
                    .length
            } catch (e: Exception) {
                0
            }
        } else 0


        return minDecimalsCount
    }
}
