/*
 * Works out betting tax figures from the server taxation settings, which are read afresh from
 * LocalConfiguration each time a private property is used. Slip totals go through
 * calculatePotentialWinningsBreakdown, which sends real-money and risk-free bets to one formula
 * and freebet or fullbet tokens to another, and the result is packed into a TaxationDto. A placed
 * BetDto instead keeps its own taxData, unless a tax rate applies and none was sent. With no
 * configuration, the rate is 0, fees are never skipped and the calculation type comes from id 0.
 */
package common.helpers

import common.enums.BetslipBonusTokenType

import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.models.TaxCalculationType
import gr.valdelor.sportsbook.models.TaxationDto

import javax.inject.Inject

class TaxHelper @Inject constructor(
    private val localConfiguration: LocalConfiguration
) {

    /**
     * Example with rate 0.2 on gross winnings, returns 100 and stake 10: fees 20 and net 80. With
     * skip-fees enabled, net stays 100 but taxToPay is still 20, and taxBack is always 0.
     */
    fun createTaxationDtoFrom(totalReturns: Double, stake: Double, bonusTokenType: BetslipBonusTokenType): TaxationDto {
        val potentialWinningsBreakdown = calculatePotentialWinningsBreakdown(totalReturns, stake, bonusTokenType)
        return TaxationDto(
            _potentialGrossWinnings = totalReturns.toFloat(),
            _potentialNetWinnings = potentialWinningsBreakdown.netWinnings.toFloat(),
            _taxBack = 0f,
            _totalTax = potentialWinningsBreakdown.taxFees.toFloat(),
            _taxToPay = potentialWinningsBreakdown.taxFees.toFloat()
        )
    }

    fun createTaxationDtoFrom(bet: BetDto): TaxationDto? {
        // The bet's own positive feesPercentage takes precedence over the configured rate.
        val fixedTaxRate = getFixedTaxRateFor(bet)

        // If the bet carries no tax data but has fees, build the tax data client-side.
        return if (fixedTaxRate > 0f && bet.taxData == null) {
            return TaxationDto(
                _potentialGrossWinnings = bet.finalWinnings.toFloat(),
                _potentialNetWinnings = bet.netWinningAmount.toFloat(),
                _taxBack = 0f,
                _totalTax = bet.fees.toFloat(),
                _taxToPay = bet.fees.toFloat()
            )
        } else {
            // When the rate is 0 this is returned as is, so the result is null if the bet has no
            // tax data.
            bet.taxData
        }
    }

    fun getFixedTaxRateFor(bet: BetDto): Float {
        // A null, zero or negative feesPercentage falls back to the configured rate.
        return if (bet.feesPercentage != null && bet.feesPercentage!!.toFloat() > 0f)
            bet.feesPercentage!!.toFloat()
        else fixedTaxRate
    }

    fun calculatePotentialWinningsBreakdown(totalReturns: Double, stake: Double, bonusTokenType: BetslipBonusTokenType): PotentialWinningsBreakdown {
        val taxFees = calculateTaxFees(totalReturns, stake, bonusTokenType)
        // When fees are skipped they are still worked out and reported, but they are not taken off
        // the net winnings.
        val netWinnings = if (!shouldSkipFeesCharge) totalReturns - taxFees else totalReturns

        return PotentialWinningsBreakdown(
            netWinnings = netWinnings,
            taxFees = taxFees,
            fixedTaxRate = fixedTaxRate.toDouble(),
            isTaxAbsorbed = shouldSkipFeesCharge && stake > .0
        )
    }

    private fun calculateTaxFees(totalReturns: Double, stake: Double, bonusTokenType: BetslipBonusTokenType): Double {
        return when (bonusTokenType) {
            BetslipBonusTokenType.NO_BONUS, BetslipBonusTokenType.RISK_FREE -> calculateRealMoneyTaxFees(totalReturns, stake)
            BetslipBonusTokenType.FREEBET, BetslipBonusTokenType.FULLBET -> calculateBonusTaxFees(bonusTokenType, totalReturns)
        }
    }

    private fun calculateRealMoneyTaxFees(totalReturns: Double, stake: Double): Double {
        return when (taxCalculationType) {
            // Example: rate 0.2 and returns 100 give 20, whatever the stake.
            TaxCalculationType.APPLIED_ON_GROSS_WINNINGS -> fixedTaxRate * totalReturns
            // Example: rate 0.2, returns 100 and stake 10 give 0.2 × 90 = 18.
            TaxCalculationType.APPLIED_ON_NET_WINNINGS -> fixedTaxRate * (totalReturns - stake)
        }
    }

    private fun calculateBonusTaxFees(bonusTokenType: BetslipBonusTokenType, totalReturns: Double): Double {
        // Token type ids listed as tax-free in the configuration pay nothing; any other bonus
        // token is taxed on its full returns with no stake deducted.
        if (bonusTokenType.id in taxFreeBonusTokenTypes) {
            return 0.0
        }
        return fixedTaxRate * totalReturns
    }

    fun isTaxAbsorbedFor(bet: BetDto): Boolean {
        // Needs both the global skip-fees flag and the bet's own skipFees() to be true.
        return shouldSkipFeesCharge && bet.skipFees()
    }

    fun isTaxAppliedOnBonuses(): Boolean {
        return localConfiguration.serverConfiguration?.taxationConfig?.isTaxAppliedOnBonuses ?: false
    }

    private val taxCalculationType: TaxCalculationType
        get() {
            // A missing configuration maps id 0 through TaxCalculationType.from.
            val calculationTypeId = localConfiguration.serverConfiguration?.taxationConfig?.calculationType ?: 0
            return TaxCalculationType.from(calculationTypeId)
        }

    private val taxFreeBonusTokenTypes: List<Int>
        get() = localConfiguration.serverConfiguration?.taxationConfig?.taxFreeTokenTypes ?: emptyList()

    private val fixedTaxRate: Float
        get() = localConfiguration.serverConfiguration?.taxationConfig?.percentage ?: 0f

    private val shouldSkipFeesCharge: Boolean
        get() = localConfiguration.serverConfiguration?.isSkipFeesChargeEnabled ?: false
}
