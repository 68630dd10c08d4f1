/*
 * Match clock: a stopped flag plus seconds elapsed since start.
 */
package gr.valdelor.sportsbook.models.danae

data class Clock(
    val clockStopped: Boolean,
    val secondsSinceStart: Int
)
