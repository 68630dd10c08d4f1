/*
 * Stores betslip quick-stake amounts in a fixed DoubleArray sized two or three by hasTwoTiles,
 * filled from numbers or from typed strings whose grouping separators are stripped before
 * H.parseDouble. The stored values can be sorted in place and compared by position. Each read of
 * quickstakeAmounts builds a new QuickStakeAmounts.
 */
package gr.valdelor.sportsbook.viewModels

import common.helpers.ConfigurableCurrencyFormatter
import common.helpers.H
import gr.valdelor.sportsbook.helpers.QuickStakeAmounts

/**
 * Class representing view model for all available quick stakes in betslip.
 * By default you have 3 quick stakes.
 * Using flag hasTwoTiles you should get 2 quick stakes
 */
class BetslipQuickstakesViewModel(private val hasTwoTiles: Boolean = false) {

    val tilesNumber = if (hasTwoTiles) TWO_TILES else THREE_TILES

    private val mQuickstakeAmounts = DoubleArray(tilesNumber)

    val quickstakeAmounts: QuickStakeAmounts
        get() {
            return getCorrectQuickStakeAmounts()
        }

    private fun getCorrectQuickStakeAmounts(): QuickStakeAmounts {
        // Uses all three slots only for the three-tile array and otherwise builds the two-value
        // QuickStakeAmounts.
        return if (!hasTwoTiles && mQuickstakeAmounts.size > TWO_TILES) {
            QuickStakeAmounts(mQuickstakeAmounts[0], mQuickstakeAmounts[1], mQuickstakeAmounts[2])
        } else {
            QuickStakeAmounts(mQuickstakeAmounts[0], mQuickstakeAmounts[1])
        }
    }

    /**
     * position must be below tilesNumber or the array write throws; with "," as separator, "1,000"
     * becomes "1000" before parsing.
     */
    fun setTempQuickstakeAmount(position: Int, amount: String) {
        mQuickstakeAmounts[position] = H.parseDouble(removeCurrencyFormatting(amount))
    }

    fun sortQuickstakeAmounts() {
        // Sorts ascending in place, so a value set at one position may end up at another.
        mQuickstakeAmounts.sort()
    }

    fun setQuickstakeAmounts(amount1: Double, amount2: Double, amount3: Double?) {
        mQuickstakeAmounts[0] = amount1
        mQuickstakeAmounts[1] = amount2
        if (amount3 != null && mQuickstakeAmounts.size > TWO_TILES) mQuickstakeAmounts[2] = amount3
    }

    fun checkIfSameAmount(position1: Int, position2: Int): Boolean {
        return mQuickstakeAmounts[position1] == mQuickstakeAmounts[position2]
    }

    /**
     * Returns true when the parsed amount equals any tile amount; in two-tile mode amount3 is null
     * and never matches.
     */
    fun checkIfChanged(amount: String, quickTileAmounts: BetslipQuickTilesViewModel): Boolean {
        val amountParsed: Double = H.parseDouble(removeCurrencyFormatting(amount))
        return quickTileAmounts.amount1 == amountParsed || quickTileAmounts.amount2 == amountParsed || quickTileAmounts.amount3 == amountParsed
    }

    /**
     * A null amount, text for which H.hasString is false, or text that parses to 0.0 all count as
     * empty.
     */
    fun checkIfAmountEmpty(amount: String?): Boolean {
        return if (H.hasString(amount)) {
            H.parseDouble(removeCurrencyFormatting(amount!!)) == 0.0
        } else {
            true
        }
    }

    fun removeCurrencyFormatting(amount: String): String {
        return amount.replace(ConfigurableCurrencyFormatter.currencyGroupingSeparator, "")
    }

    companion object {
        private const val THREE_TILES = 3
        private const val TWO_TILES = 2
    }
}
