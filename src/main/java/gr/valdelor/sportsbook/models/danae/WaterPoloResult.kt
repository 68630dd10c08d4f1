/*
 * Results subtype holding only a nullable penalty-shootout display flag.
 */
package gr.valdelor.sportsbook.models.danae

data class WaterPoloResult(
    val showPenaltyShootout: Boolean?
) : Results()
