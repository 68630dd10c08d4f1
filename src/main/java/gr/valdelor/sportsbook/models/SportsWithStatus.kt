/*
 * Pairs an optional sport list with an initialized flag, false by default.
 */
package gr.valdelor.sportsbook.models

class SportsWithStatus(
        val sports: List<SportDto>? = null,
        val isInitialized: Boolean = false
)
