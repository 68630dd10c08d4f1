/*
 * Describes one market of a newly announced event, with its selections. Suspension, combo
 * exclusion, handicap, extra and notes can be changed after construction.
 */
package gr.valdelor.sportsbook.models.danae.payloads

/**
 * hasZeroRake is nullable but defaults to false, so an omitted flag reads as false rather than
 * null.
 */
data class NewEventMarket(
    val displayOrder: Int,
    val id: Long,
    val marketCloseTimeMillis: Long,
    val name: String,
    val renderingLayout: Int,
    val selections: List<NewEventSelection>,
    val type: String,
    val typeId: Int,
    var matchComboExclude: Boolean,
    var isSuspended: Boolean,
    var handicap: Float? = null,
    var extra: String? = null,
    var notes: List<String>? = null,
    val playerId: Int? = null,
    val teamId: Int? = null,
    val instanceRef: Int? = null,
    val hasZeroRake: Boolean? = false
)
