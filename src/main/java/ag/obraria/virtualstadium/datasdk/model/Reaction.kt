/*
 * Per-message reaction tally; isMyReaction and count default to false and zero.
 */
package ag.obraria.virtualstadium.datasdk.model

data class Reaction(
    val messageId: String,
    val isMyReaction: Boolean = false,
    val type: ReactionType,
    val count: Int = 0
)
