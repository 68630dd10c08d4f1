/*
 * Holds one chat message; a reply may embed its parent as a nested Message.
 */
package ag.obraria.virtualstadium.datasdk.model

/**
 * Defaults describe a plain message: no reply, event, shared bet or reactions.
 */
data class Message(
    val id: String,
    val createdAt: String,
    val replyParentId: String? = null,
    val repliedMessage: Message? = null,
    val user: User,
    val isMy: Boolean,
    val content: String,
    val event: MessageEvent? = null,
    val sharedBet: BetPayload? = null,
    val showBetStake: Boolean = false,
    val status: MessageStatus,
    val type: MessageType,
    val reactions: List<Reaction> = listOf(),
    val betShareCopyCount: String? = null,
    internal val metadataId: String
)
