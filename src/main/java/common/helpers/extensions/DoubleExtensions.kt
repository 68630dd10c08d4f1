package common.helpers.extensions

import common.helpers.H
import gr.valdelor.sportsbook.helpers.BetslipAmountHelper
import gr.valdelor.sportsbook.viewModels.BetslipBetViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

fun Double.round(decimals: Int): Double {
    // Parsing toString() rounds the shortest decimal text rather than the binary value, so 2.675
    // gives 2.68 at two decimals. Negative decimals are treated as 0.
    return BigDecimal(toString()).setScale(Math.max(0, decimals), RoundingMode.HALF_UP).toDouble()
}

fun Double.formatAmount(minDecimalPlaces: Int): String {
    // Zero is shown with exactly minDecimalPlaces digits, or 2 when it is negative. Non-zero
    // amounts get at least minDecimalPlaces and at most 2 digits.
    return if (this == 0.0) {
        if (minDecimalPlaces >= 0) {
            H.setFloatDecimals(0.0, minDecimalPlaces, Locale.getDefault())
        } else {
            // this is the default case
            H.setFloatDecimals(0.0, 2, Locale.getDefault())
        }
    } else {
        H.setFloatDecimals(this, minDecimalPlaces, 2, Locale.getDefault())
    }
}

/**
 * endsWithDecimal represent if string ends with decimal so we can show separator after amount not reseting decimal value
 * minDecimalPlaces represent the minimum number of decimal digits to display after the decimal separator.
 * if amount is 20 minDecimalPlaces = 2 output will be 20,00
 */
fun Double.getAmountAsString(endsWithDecimal: Boolean, minDecimalPlaces: Int): String {
    var valueString: String = BetslipBetViewModel.m2dRounding(this, 2).formatAmount(minDecimalPlaces)

    if (endsWithDecimal) {
        val valueFloatDecimals = H.setFloatDecimals(0.0, 1, Locale.getDefault())

        // Text beginning with zero and one decimal becomes "0" plus a separator, so "0,00" shows
        // as "0," rather than "0,00,".
        if (valueString.startsWith(valueFloatDecimals)) {
            valueString = "0" + BetslipAmountHelper.getDecimalSeparator()
        } else {
            valueString += BetslipAmountHelper.getDecimalSeparator()
        }
    }

    return valueString
}

fun Double.hasDecimals(): Boolean {
    return this % 1 != 0.0
}
