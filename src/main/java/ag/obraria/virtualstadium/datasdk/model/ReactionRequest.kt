/*
 * Request that pairs a message id and reaction type with a Long timestamp.
 */
package ag.obraria.virtualstadium.datasdk.model

data class ReactionRequest(
    val messageId: String,
    val reactionType: ReactionType,
    val timestamp : Long,
)
