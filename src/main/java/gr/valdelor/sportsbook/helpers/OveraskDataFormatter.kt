/*
 * Formats an overask result as two tab-indented bullet lines. The first shows maxStake and the
 * second shows the requested amount above it. For requestedStake 100 and maxStake 60, the second
 * line shows 40.
 */
package gr.valdelor.sportsbook.helpers

import common.helpers.ConfigurableCurrencyFormatter
import gr.valdelor.sportsbook.models.betslip.OveraskDataDto
import javax.inject.Singleton

@Singleton
class OveraskDataFormatter {

    fun formatOveraskData(overaskData: OveraskDataDto): Pair<String, String> {
        return "$TAB$BULLET ${ConfigurableCurrencyFormatter.getFormattedAmount(overaskData.maxStake, true)}" to
                "$TAB$BULLET ${ConfigurableCurrencyFormatter.getFormattedAmount(overaskData.requestedStake - overaskData.maxStake, true)}"
    }

    companion object {
        const val BULLET = "•"
        const val TAB = "\t"
    }
}
