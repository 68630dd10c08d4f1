/*
 * Builds the quick-stake tile values from a BetAmountsDto, pairing each raw amount with a
 * "+"-prefixed string formatted without a currency symbol. With hasTwoTiles set, amount3 and its
 * text stay null.
 */
package gr.valdelor.sportsbook.viewModels

import common.helpers.ConfigurableCurrencyFormatter
import gr.valdelor.sportsbook.models.BetAmountsDto

/**
 * Data class representing view model for all quick stake tiles in betslip.
 */
data class BetslipQuickTilesViewModel(
    private val currencyFormatter: ConfigurableCurrencyFormatter,
    private val betAmountsDto: BetAmountsDto,
    private val hasTwoTiles: Boolean = false,
) {
    // DONT TOUCH ORDER OF FIELDS DECLARATION!!

    val amount1 = betAmountsDto.amount1

    val amount2 = betAmountsDto.amount2

    val amount3 = if (hasTwoTiles) null else betAmountsDto.amount3

    val userReadbleAmount1: String = "+" + currencyFormatter.getFormattedAmountNoCurrencySymbol(betAmountsDto.amount1, true)

    val userReadbleAmount2: String = "+" + currencyFormatter.getFormattedAmountNoCurrencySymbol(betAmountsDto.amount2, true)

    var userReadbleAmount3: String? = null

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below the null initializer of userReadbleAmount3, or that initializer would overwrite
     * the text.
     */
    init {
        if (!hasTwoTiles) {
            userReadbleAmount3 = "+" + currencyFormatter.getFormattedAmountNoCurrencySymbol(betAmountsDto.amount3, true)
        }
    }
}
