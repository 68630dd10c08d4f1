/*
 * Tracks the stake and potential winnings for a single-selection speed bet. Selection id, bet
 * reference and odds are read live from the current selection, falling back to "" or 0.0 when it
 * is absent. Changing or resetting the stake recomputes the tax breakdown without rounding, and
 * roundSpeedBetWinnings recomputes it with optional rounding. Reading priceChangeEnum compares
 * against the odds seen on the previous read and stores the new odds, so every read has side
 * effects.
 */
package gr.valdelor.sportsbook.viewModels

import common.enums.BetslipBonusTokenType
import common.helpers.ConfigurableCurrencyFormatter
import common.helpers.LocalConfiguration
import common.helpers.PotentialWinningsBreakdown
import common.helpers.TaxHelper

import gr.valdelor.sportsbook.enums.PriceChangeEnum
import gr.valdelor.sportsbook.models.betslip.OveraskDataDto

class SpeedBetViewModel(
    selectionViewModel: SelectionViewModel?,
    private val localConfiguration: LocalConfiguration,
    private val taxHelper: TaxHelper
) {

    /**
     * Replacing the selection changes odds for all getters but does not recompute
     * speedBetWinnings.
     */
    var selectionViewModel = selectionViewModel
        private set

    val selectionId: String
        get() = selectionViewModel?.model?.getSelectionId() ?: ""

    val betRef: String
        get() = selectionViewModel?.model?.getBetRef() ?: ""

    val odds: Double
        get() = selectionViewModel?.model?.getPrice() ?: 0.0

    /**
     * Comes from the last computed breakdown, not from the current odds.
     */
    val taxRate: Float
        get() = speedBetWinnings.fixedTaxRate.toFloat()

    var speedBetAmount: Double = 0.0
        private set
    /**
     * Must stay declared after speedBetAmount so the initial breakdown is for a 0.0 stake.
     */
    var speedBetWinnings: PotentialWinningsBreakdown = getPotentialWinnings()
        private set

    private var previousOdds: Double? = null
    var overaskDataDto: OveraskDataDto? = null

    /**
     * Amounts accumulate: adding 5.0 then 10.0 gives 15.0, with winnings of 15.0 × odds before
     * tax.
     */
    fun addToSpeedBetAmount(newAmount: Double) {
        speedBetAmount += newAmount
        speedBetWinnings = getPotentialWinnings()
    }

    fun refreshSelection(selectionViewModel: SelectionViewModel) {
        this.selectionViewModel = selectionViewModel
    }

    val speedBetAmountText: String
        get() = ConfigurableCurrencyFormatter.getFormattedAmount(speedBetAmount)

    val speedBetWinningsText: String
        get() = ConfigurableCurrencyFormatter.getFormattedAmount(speedBetWinnings.netWinnings)
        
    val speedBetWinningsFees: String
        get() = ConfigurableCurrencyFormatter.getFormattedAmount(speedBetWinnings.taxFees)

    /**
     * m2dRounding receives the exact decimal product as a plain string. For example, a stake of
     * 10.0 at odds 1.85 passes "18.500".
     */
    fun roundSpeedBetWinnings(m2dRounding: (String) -> Double) {
        // Rounding applies unless the server configuration explicitly disables it
        val m2dRounded = localConfiguration.serverConfiguration?.betslipConfiguration?.getM2dRounding() ?: true

        val potentialPayment = if (!m2dRounded) {
            speedBetAmount * odds
        } else {
            val bigDecimalOdds = odds.toBigDecimal()
            speedBetAmount.toBigDecimal().multiply(bigDecimalOdds).toPlainString().let { m2dRounding(it) }
        }
        speedBetWinnings = taxHelper.calculatePotentialWinningsBreakdown(potentialPayment, speedBetAmount, BetslipBonusTokenType.NO_BONUS)
    }

    val isTaxAbsorbed: Boolean
        get() = speedBetWinnings.isTaxAbsorbed

    fun shouldShowFees() = speedBetWinnings.shouldShowFees()
    
    /**
     * Also clears overask data, since it belongs to the discarded stake.
     */
    fun resetAmount() {
        speedBetAmount = 0.0
        speedBetWinnings = getPotentialWinnings()
        overaskDataDto = null
    }

    private fun getPotentialWinnings(): PotentialWinningsBreakdown {
        return taxHelper.calculatePotentialWinningsBreakdown(speedBetAmount * (odds), speedBetAmount, BetslipBonusTokenType.NO_BONUS)
    }

    val priceChangeEnum: PriceChangeEnum
        get() {
            // Only an explicit false returns early here. A null selection continues with odds of
            // 0.0, and this early return leaves previousOdds untouched.
            if (selectionViewModel?.hasOdds() == false) {
                return PriceChangeEnum.SAME
            }

            val currentOdds = this.odds
            val previousOdds = this.previousOdds
            // Storing before comparing means a second read with unchanged odds returns SAME.
            this.previousOdds = currentOdds

            if (previousOdds == null) {
                return PriceChangeEnum.SAME
            }

            return when {
                previousOdds > currentOdds -> {
                    // Any price movement invalidates pending overask data.
                    overaskDataDto = null
                    PriceChangeEnum.DOWN
                }
                currentOdds > previousOdds -> {
                    overaskDataDto = null
                    PriceChangeEnum.UP
                }
                else -> PriceChangeEnum.SAME
            }
        }
}
