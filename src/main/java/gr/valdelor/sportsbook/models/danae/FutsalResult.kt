/*
 * Futsal result extending Results with only a nullable showPenaltyShootout flag.
 */
package gr.valdelor.sportsbook.models.danae

data class FutsalResult(
    val showPenaltyShootout: Boolean?
): Results()
