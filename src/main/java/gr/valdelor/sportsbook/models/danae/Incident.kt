/*
 * Immutable record of one incident; injury minutes and time may be absent.
 */
package gr.valdelor.sportsbook.models.danae

data class Incident(
        val description: String,
        val injuryMinutes: Int?,
        val time: String?,
        val type: String)
