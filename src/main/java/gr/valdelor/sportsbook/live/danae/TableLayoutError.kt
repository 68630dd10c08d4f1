/*
 * Reports a table layout rule failure; the ids default to -1.
 */
package gr.valdelor.sportsbook.live.danae

data class TableLayoutError(
    val eventId: Long? = -1,
    val ruleId: String,
    val columnRule: String? = null,
    val marketTypeId: Int? = -1
)
