/*
 * Live baseball state as a Results subtype: count, outs, per-base flags and inning scores.
 */
package gr.valdelor.sportsbook.models.danae

data class BaseballResult(
    val clockHidden: Boolean,
    val bases: List<Boolean>,
    val balls: Int,
    val strikes: Int,
    val runners: String?,
    val outs: Int,
    val innings: List<Score>
) : Results()
