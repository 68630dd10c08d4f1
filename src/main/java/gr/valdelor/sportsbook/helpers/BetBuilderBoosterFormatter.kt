/*
 * Turns a bet builder booster result into the label and amount strings shown on the betslip, using
 * the first bet builder config found in local configuration. When the result reports that the
 * maximum was reached, the label is the max text. Otherwise it is the booster name followed by the
 * configured winnings percentage. A null result or a missing config gives null.
 */
package gr.valdelor.sportsbook.helpers

import common.helpers.ConfigurableCurrencyFormatter
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.LocalConfigurationExtensions.getFirstBetBuilderConfig
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.betslipBonus.BetBuilderBoosterResult
import gr.valdelor.sportsbook.models.betslipBonus.betbuilderbooster.BetBuilderBoosterConfigDto
import java.util.Locale
import javax.inject.Inject

class BetBuilderBoosterFormatter @Inject constructor(
    private val localConfiguration: LocalConfiguration
) {
    /**
     * Re-read from local configuration on every access, so a changed config is used on the next
     * format call.
     */
    private val betBuilderBoosterConfig: BetBuilderBoosterConfigDto?
        get() = localConfiguration.getFirstBetBuilderConfig()

    fun format(betBuilderBoosterResult: BetBuilderBoosterResult?): BetslipBonusResultString? {
        if (betBuilderBoosterResult == null || betBuilderBoosterConfig == null) {return null}

        // A missing bonus amount is formatted as zero, so the amount string is still produced.
        val bonus = betBuilderBoosterResult.bonusAmount ?: 0.0

        val config = betBuilderBoosterConfig ?: return null
        val percentage = H.setFloatDecimals(
            config.winningsPercentage,
            0,
            2,
            Locale.getDefault()
        )

        // Only an explicit true selects the max label; a false or null flag shows the name with
        // "+", the locale-formatted percentage and "%".
        return if (betBuilderBoosterResult.hasReachedMax == true) {
            BetslipBonusResultString(
                H.getString(R.string.bet_builder___booster_max),
                "+${ConfigurableCurrencyFormatter.getFormattedAmount(bonus)}"
            )
        } else {
            BetslipBonusResultString(
                "${H.getString(R.string.bet_builder___booster_name)} " + "+${percentage}%",
                "+${ConfigurableCurrencyFormatter.getFormattedAmount(bonus)}"
            )
        }
    }
}
