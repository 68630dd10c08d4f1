/*
 * Match event attached to a message, identified by sport and numeric matchId.
 */
package ag.obraria.virtualstadium.datasdk.model

data class MessageEvent(
    val sport: Sport,
    val matchId: Long,
    val type: EventType,
    val title: String,
    val message: String
)
