/*
 * Stores a virtual match result's full-time and half-time home and away scores and exposes them as
 * non-null strings, reading null as empty. Display text and the half-time check are derived from
 * those getters on each access.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.uimodels

data class VirtualResultScoreModel(
    private val _fullTimeHomeTeam: String?=  "",
    private val _fullTimeAwayTeam: String? = "",
    private val _halfTimeHomeTeam: String? = "",
    private val _halfTimeAwayTeam: String? = ""
) {

    val fullTimeHomeTeam: String
        get() = if (_fullTimeHomeTeam != null) _fullTimeHomeTeam else ""

    val fullTimeAwayTeam: String
        get() = if (_fullTimeAwayTeam != null) _fullTimeAwayTeam else ""

    val halfTimeHomeTeam: String
        get() = if (_halfTimeHomeTeam != null) _halfTimeHomeTeam else ""

    val halfTimeAwayTeam: String
        get() = if (_halfTimeAwayTeam != null) _halfTimeAwayTeam else ""

    val allScores: List<String>
        get() = listOf(
            fullTimeHomeTeam,
            fullTimeAwayTeam,
            halfTimeHomeTeam,
            halfTimeAwayTeam
        )

    val fullTimeScore: String
        get() = "$fullTimeHomeTeam - $fullTimeAwayTeam"

    /**
     * For home "1" and away "0" this gives "(1 - 0)"; with both sides empty it gives "( - )".
     */
    val halfTimeScore: String
        get() = "($halfTimeHomeTeam - $halfTimeAwayTeam)"

    fun hasHalfTimeScore(): Boolean {
        // True only when both half-time sides are non-empty.
        return halfTimeAwayTeam.isNotEmpty() && halfTimeHomeTeam.isNotEmpty()
    }
}
