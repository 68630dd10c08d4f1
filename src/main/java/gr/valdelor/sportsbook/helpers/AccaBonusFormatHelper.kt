/*
 * Turns accumulator bonus results and return amounts into display strings: a label and amount pair
 * for the bonus line, and an info text about the current and next percentages. Percentages are
 * whole numbers (5.0 means 5%); they are divided by 100 and multiplied by the returns, and the
 * result is compared against the configured maxPayout. Each path needs
 * configuration.accaBonusConfig, and a percentage of exactly 0.0 counts as no bonus. Labels come
 * from H string resources and amounts from ConfigurableCurrencyFormatter.
 */
package gr.valdelor.sportsbook.helpers

import common.constants.OpenClassTesting
import common.helpers.ConfigurableCurrencyFormatter
import common.helpers.H
import common.models.ServerConfigurationIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.betslipBonus.AccaBonusResultModel
import java.util.Locale

@OpenClassTesting
class AccaBonusFormatHelper(val configuration: ServerConfigurationIf?) : AccaBonusFormatHelperIf {

    /**
     * For example, 5% of 200 returns gives 10.0; if maxPayout is 50, the percentage label is shown
     * with "+10.0", otherwise the max-payout label is shown with the cap amount.
     */
    override fun calculateAccaBonus(
        accaBonusDto: AccaBonusResultModel?,
        totalReturns: Float
    ): BetslipBonusResultString? {
        // Passing isAccaBonusAvailable guarantees that configuration and accaBonusConfig are
        // non-null, which the !! calls below rely on.
        if (!isAccaBonusAvailable(accaBonusDto) || accaBonusDto?.percentage == null || totalReturns < 0.0) {
            return null
        }

        val accaBonusToApply = doAccaBonusCalculation(accaBonusDto.percentage!!, totalReturns)
        val accaBonusConfig = configuration!!.accaBonusConfig

        val maxPayout = accaBonusConfig!!.maxPayout

        // A bonus exactly equal to maxPayout takes the max-payout branch.
        return if (accaBonusToApply < maxPayout) {
            //normal case, under max payout
            BetslipBonusResultString(
                H.getString(
                    R.string.betslip___acca_bonus_percentage,
                    H.setFloatDecimals(
                        accaBonusDto.percentage!!,
                        0,
                        2,
                        Locale.getDefault()
                    )
                ),
                "+" + ConfigurableCurrencyFormatter.getFormattedAmount(accaBonusToApply)
            )
        } else {
            //reached max payout case
            BetslipBonusResultString(
                H.getString(R.string.betslip___acca_bonus_max_payout),
                "+" + ConfigurableCurrencyFormatter.getFormattedAmount(maxPayout)

            )
        }
    }

    /**
     * A null percentage still passes here because null != 0.0, which is why calculateAccaBonus
     * checks the percentage separately.
     */
    override fun isAccaBonusAvailable(accaBonusDto: AccaBonusResultModel?): Boolean {
        return configuration?.accaBonusConfig != null && accaBonusDto != null && accaBonusDto.percentage != ZERO_PERCENTAGE
    }

    /**
     * @param totalReturns: the total returns the bonus is calculated on
     * @param accaBonusResultModel: the Acca Bonus result model for the given scenario
     * @return string to be shown to user, in regards to Acca Bonus status.
     */
    override fun getAccaBonusInfoText(
        accaBonusResultModel: AccaBonusResultModel,
        totalReturns: Float
    ): String {
        // Without a bonus config, or with negative returns, the info text is empty.
        configuration?.accaBonusConfig ?: return ""
        if (totalReturns < 0.0F) {
            return ""
        }

        val builder = StringBuilder()

        val isAccaBonusAvailable = accaBonusResultModel.percentage != ZERO_PERCENTAGE

        // A null next percentage also passes this check and is then formatted as 0.
        val showNextUnlock =
            accaBonusResultModel.nextBetTypePercentage != ZERO_PERCENTAGE
                    && accaBonusResultModel.percentage != accaBonusResultModel.maxPercentage

        if (isAccaBonusAvailable) {
            // Uses the same formula as doAccaBonusCalculation; a null percentage yields a bonus of
            // 0.0.
            val accaBonusToApply =
                accaBonusResultModel.percentage?.let {
                    convertToFloatingPointPercentage(it) * totalReturns
                } ?: 0.0
            val maxPayout = configuration?.accaBonusConfig?.maxPayout ?: 0.0

            // Hitting the cap returns only the max-payout message and drops the next-unlock part.
            if (accaBonusToApply >= maxPayout) {
                //reached max payout case
                return H.getString(R.string.betslip___acca_bonus_max_payout_unlock)
            }

            //normal case, under max payout
            builder.append(
                H.getString(
                    R.string.betslip___acca_bonus_current_percentage_unlock,
                    H.setFloatDecimals(
                        accaBonusResultModel.percentage ?: 0.0,
                        0,
                        2,
                        Locale.getDefault()
                    )
                )
            )
            // Separates the current-percentage sentence from the next one; when no next part
            // follows, the text ends with this space.
            builder.append(" ")
        }
        if (showNextUnlock) {
            builder.append(
                H.getString(
                    R.string.betslip___acca_bonus_next_percentage_unlock,
                    H.setFloatDecimals(
                        accaBonusResultModel.nextBetTypePercentage
                            ?: 0.0,
                        0,
                        2,
                        Locale.getDefault()
                    )
                )
            )
        }
        // Empty when the percentage is zero and no next unlock applies.
        return builder.toString()
    }

    /**
     * For example, 7.5 and 400 give 0.075 × 400 = 30.0.
     */
    private fun doAccaBonusCalculation(
        accaBonusPercentage: Double,
        totalReturns: Float,
    ): Double {
        // Calculate the bonus percentage as a floating-point value
        val accaBonusFloatingPointPercentage = convertToFloatingPointPercentage(accaBonusPercentage)

        // Apply the bonus to the total returns
        return accaBonusFloatingPointPercentage * totalReturns
    }

    // Convert a percentage value to its floating-point representation
    // For example, 5.0 becomes 0.05 for 5% bonus
    private fun convertToFloatingPointPercentage(percentage: Double): Double {
        // Divide by 100 to get the decimal equivalent
        return percentage / 100
    }

    /**
     * Sums the bonus over several pairs of model and returns, with each pair's bonus capped
     * separately.
     */
    override fun calculateAccaBonus(accaBonusReturnsPairs: List<Pair<AccaBonusResultModel?, Float>>?): BetslipBonusResultString? {
        // An empty list also returns null, since allMatch is true on an empty stream.
        if (accaBonusReturnsPairs == null || accaBonusReturnsPairs.stream().allMatch { it.first == null }) {
            return null
        }

        val accaBonusConfig = configuration?.accaBonusConfig ?: return null

        val maxPayout = accaBonusConfig!!.maxPayout

        var totalAccaBonusAmount = 0.0
        // Pairs with an unavailable model add nothing to the total.
        accaBonusReturnsPairs.stream()
            .filter { this.isAccaBonusAvailable(it.first) }
            .forEach { pair: Pair<AccaBonusResultModel?, Float> ->
                val accaBonusAmount = doAccaBonusCalculation(
                    pair.first?.percentage ?: 0.0,
                    pair.second
                )
                // With maxPayout 50, bonuses of 60 and 20 add 50 + 20 = 70.
                totalAccaBonusAmount += accaBonusAmount.takeIf { it < maxPayout } ?: maxPayout
            }

        // The limit counts every pair, including filtered ones: with 2 pairs, 70 < 100 takes the
        // normal title, and only two capped bonuses reach the max label; either branch shows the
        // summed total.
        return if (totalAccaBonusAmount < maxPayout * accaBonusReturnsPairs.size) {
            //normal case, under max payout
            BetslipBonusResultString(
                H.getString(R.string.betslip___acca_bonus_title),
                "+" + ConfigurableCurrencyFormatter.getFormattedAmount(totalAccaBonusAmount)
            )
        } else {
            //reached max payout case
            BetslipBonusResultString(
                H.getString(R.string.betslip___acca_bonus_max_payout),
                "+" + ConfigurableCurrencyFormatter.getFormattedAmount(totalAccaBonusAmount)
            )
        }
    }

    companion object {
        private const val ZERO_PERCENTAGE = 0.0
    }
}
