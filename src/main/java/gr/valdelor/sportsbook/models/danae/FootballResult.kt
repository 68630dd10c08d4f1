/*
 * Describes a football match result as a Results subtype that holds score breakdowns, show flags
 * and a scorer list.
 */
package gr.valdelor.sportsbook.models.danae

/**
 * Every field is nullable, so any part of the result may be absent.
 */
data class FootballResult(
    val red: Score?,
    val injuryTime: Int?,
    val showPenaltyShootout: Boolean?,
    val showExtraTime: Boolean?,
    val standardTimeScore: Score?,
    val extraTimeScore: Score?,
    val shootoutScore: Score?,
    val penaltyShootout: PenaltyShootoutScore?,
    val penalties: Score?,
    val yellow: Score?,
    val corners: Score?,
    val xGoals: Score?,
    val shots: Score?,
    val scorers: List<Scorer>?,
    val showVar: Boolean?
): Results()
