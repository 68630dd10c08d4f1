/*
 * Holds net winnings and tax details. Fees show only when fixedTaxRate exceeds zero.
 */
package common.helpers

data class PotentialWinningsBreakdown(
    val netWinnings: Double,
    val taxFees: Double,
    val fixedTaxRate: Double,
    val isTaxAbsorbed: Boolean
) {
    fun shouldShowFees(): Boolean {
        return fixedTaxRate > 0.0
    }
}
