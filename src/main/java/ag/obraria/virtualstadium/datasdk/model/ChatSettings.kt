/*
 * Chat limits: a maximum message length and the reactions offered.
 */
package ag.obraria.virtualstadium.datasdk.model

data class ChatSettings(
    val messageLength: Long,
    val supportedReactions: List<ReactionType>
) {

    companion object {

        /**
         * Fallback with the largest possible length and no supported reactions.
         */
        val empty = ChatSettings(
            messageLength = Long.MAX_VALUE,
            emptyList()
        )
    }
}
