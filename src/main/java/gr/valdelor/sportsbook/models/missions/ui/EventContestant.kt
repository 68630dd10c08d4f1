/*
 * Holds a contestant's name as an immutable value, defaulting to empty.
 */
package gr.valdelor.sportsbook.models.missions.ui

data class EventContestant(
    val name: String = ""
)
