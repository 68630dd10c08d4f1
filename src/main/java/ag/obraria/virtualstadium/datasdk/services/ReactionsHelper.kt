/*
 * Reconciles reaction counts in a message list between local reaction taps and copies of messages
 * arriving from the server. addReactionRequest records each tap with a timestamp. While a request
 * is under 10 seconds old, an incoming server copy of that message is parked in messagesById
 * instead of being applied, so it cannot overwrite the local count. Once the request is 10 seconds
 * old or more, the parked copy's count for that reaction type is written into the list, and the
 * request and the parked copy are dropped. applyUserReactionsToMessages separately flags which
 * reactions belong to the user.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.datasdk.model.Reaction
import ag.obraria.virtualstadium.datasdk.model.ReactionRequest
import ag.obraria.virtualstadium.datasdk.model.ReactionType
import ag.obraria.virtualstadium.datasdk.network.models.ReactionDTO

import korlibs.time.DateTime
import kotlin.time.Duration.Companion.seconds

open class ReactionsHelper {
    /**
     * Local reaction requests per message id, each stamped in Unix millis; every change assigns a
     * new map rather than mutating this one.
     */
    private var requestsByMessageId: Map<String, List<ReactionRequest>> = mapOf()
    /**
     * Server copies held back while a local request for them is under 10 seconds old; one per id,
     * and a later copy replaces the earlier one.
     */
    private var messagesById: Map<String, Message> = mapOf()

    /**
     * With no request queued for changedMessage, its reactions are applied in full. Otherwise each
     * request is checked: a young request parks the message, and an old one applies only that
     * reaction type from the parked copy, or the whole update if nothing is parked. The queue is
     * swept afterwards even when changedMessage is null.
     */
    fun MutableList<Message>.applyReactionChanges(changedMessage: Message? = null) {
        if (changedMessage != null) {
            requestsByMessageId[changedMessage.id]?.let {
                it.forEach { request ->
                    if (DateTime.nowUnixMillisLong() - request.timestamp < 10.seconds.inWholeMilliseconds) {
                        storePendingMessage(changedMessage)
                    } else {
                        val pendingMessage = messagesById[changedMessage.id]

                        if (pendingMessage != null) {
                            applyLocalReactionChanges(pendingMessage, request.reactionType)
                            removeReactionRequest(request.messageId, request.reactionType)
                            messagesById = messagesById.toMutableMap().apply { remove(changedMessage.id) }
                        } else {
                            applyLocalReactionChanges(changedMessage)
                        }
                    }
                }
            } ?: applyLocalReactionChanges(changedMessage)
        }
        updateTheRestOfReactionsFromQueue()
    }

    /**
     * A request is due when its timestamp is at least 10000 ms old. For each due request, the
     * parked copy's count for that type overwrites the list's count, and a type missing from the
     * copy counts as 0, which removes it.
     */
    internal fun MutableList<Message>.updateTheRestOfReactionsFromQueue() {
        messagesById.forEach { (messageId, message) ->
            requestsByMessageId[messageId]?.let { requests ->
                requests.forEach { request ->
                    val reaction = message.reactions.firstOrNull { it.type.type == request.reactionType.type }

                    val now = DateTime.nowUnixMillisLong()
                    val tenSecondsAgo = now - 10.seconds.inWholeMilliseconds

                    if (request.timestamp <= tenSecondsAgo) {
                        // Expects the parked message to be present in this list.
                        val index = indexOfFirst { it.id == messageId }
                        val oldMessage = this[index]
                        this[index] = oldMessage.copy(
                            reactions = setReactionCount(
                                oldMessage.reactions.toMutableList(),
                                request.reactionType,
                                reaction?.count ?: 0,
                                messageId
                            )
                        )
                        // Removals assign new maps, so this forEach keeps walking the map it
                        // started with, and the inner loop keeps using the same parked copy.
                        messagesById = messagesById.toMutableMap().apply { remove(message.id) }
                        removeReactionRequest(messageId, request.reactionType)
                    }
                }
            }
        }
    }

    /**
     * Adding sets isMyReaction and raises the count by one. Removing lowers the count by one only
     * if the reaction was mine. A call that would not change ownership copies the reaction
     * unchanged. Example: count 1, mine, remove gives count 0, and the entry is dropped below. The
     * message must be in the list.
     */
    protected fun MutableList<Message>.toggleReactionInList(
        messageId: String,
        reactionType: ReactionType,
        removeMyReaction: Boolean
    ) {
        val messageIndex = indexOfFirst { it.id == messageId }
        val message = this[messageIndex]
        val tmpReactions: MutableList<Reaction> = message.reactions.toMutableList()
        val reactionIndex = tmpReactions.indexOfFirst { it.type.type == reactionType.type }

        // Calculate reaction
        val reaction =
            if (reactionIndex > -1) {
                val oldReaction = tmpReactions[reactionIndex]
                if (removeMyReaction) {
                    if (oldReaction.isMyReaction) {
                        oldReaction.copy(
                            isMyReaction = false,
                            count = oldReaction.count - 1
                        )
                    } else {
                        oldReaction.copy()
                    }
                } else {
                    if (oldReaction.isMyReaction) {
                        oldReaction.copy()
                    } else {
                        oldReaction.copy(
                            isMyReaction = true,
                            count = oldReaction.count + 1
                        )
                    }
                }
            } else {
                // A type not yet on the message starts at count 1 and is marked as mine.
                Reaction(messageId, true, reactionType, 1)
            }

        // Update the temp list
        if (reactionIndex > -1) {
            if (reaction.count == 0) {
                tmpReactions.removeAt(reactionIndex)
            } else {
                tmpReactions[reactionIndex] = reaction
            }
        } else {
            tmpReactions.add(reaction)
        }

        // Update the messages in the list
        this[messageIndex] = message.copy(reactions = tmpReactions)
    }

    /**
     * Repeated taps on the same type add separate entries; removeReactionRequest later removes
     * them one at a time.
     */
    internal fun addReactionRequest(messageId: String, reactionType: ReactionType) {
        val newRequestsByMessageId = this.requestsByMessageId.toMutableMap()
        newRequestsByMessageId[messageId] = newRequestsByMessageId[messageId]
            ?.toMutableList()
            ?.apply { add(ReactionRequest(messageId, reactionType, DateTime.nowUnixMillisLong())) }
            ?: mutableListOf(ReactionRequest(messageId, reactionType, DateTime.nowUnixMillisLong()))

        this.requestsByMessageId = newRequestsByMessageId
    }

    /**
     * Only the entry whose id matches changedMessage changes. An empty reaction list clears all
     * reactions. With specificReactionType, only that type's count is copied, and if it is absent
     * the count is 0 and the type is removed. Otherwise, types the server copy lacks are removed
     * and the rest take the server counts.
     */
    internal fun MutableList<Message>.applyLocalReactionChanges(
        changedMessage: Message,
        specificReactionType: ReactionType? = null
    ) {
        forEachIndexed { msgIndex, message ->
            if (changedMessage.id == message.id) {
                val reactionsForThisMessage: MutableList<Reaction> = message.reactions.toMutableList()
                if (changedMessage.reactions.isEmpty()) {
                    this[msgIndex] = message.copy(reactions = emptyList())
                } else if (specificReactionType != null) {
                    val currentCount = changedMessage.reactions.firstOrNull { it.type.type == specificReactionType.type }?.count
                    this[msgIndex] = message.copy(
                        reactions = setReactionCount(reactionsForThisMessage, specificReactionType, currentCount ?: 0, message.id)
                    )
                } else {
                    removeStaleReactions(changedMessage, message, reactionsForThisMessage)
                    applyReactionsToMessage(changedMessage, message, reactionsForThisMessage, msgIndex)
                }
            }
        }
    }

    internal fun MutableList<Message>.applyReactionsToMessage(
        changedMessage: Message,
        message: Message,
        reactionsForThisMessage: MutableList<Reaction>,
        msgIndex: Int
    ) {
        // setReactionCount mutates reactionsForThisMessage in place, so each pass stores the same
        // list, and after the last pass the message holds every server count.
        changedMessage.reactions.forEach { reaction ->
            setReactionCount(reactionsForThisMessage, reaction.type, reaction.count, message.id)
            this[msgIndex] = message.copy(reactions = reactionsForThisMessage)
        }
    }

    private fun removeStaleReactions(
        changedMessage: Message,
        message: Message,
        reactionsForThisMessage: MutableList<Reaction>
    ) {
        // A reaction is stale when its type string appears nowhere in the server copy.
        val staleReactions = message.reactions.filter { changedMessage.reactions.map { it.type.type }.contains(it.type.type).not() }
        staleReactions.forEach { reaction ->
            reactionsForThisMessage.removeAll { it.type.type == reaction.type.type }
        }
    }

    private fun storePendingMessage(message: Message) {
        messagesById = messagesById.toMutableMap().apply { put(message.id, message) }
    }

    private fun removePendingMessage(messageId: String) {
        messagesById = messagesById.toMutableMap().apply { remove(messageId) }
    }

    /**
     * Keeps the order and size of oldReactions. isMyReaction becomes true when some DTO's reaction
     * string equals the type, and false otherwise, so earlier flags are overwritten.
     */
    private fun markMyReactions(oldReactions: List<Reaction>, newReactions: List<ReactionDTO>): List<Reaction> {
        val result = oldReactions.toMutableList()

        oldReactions.forEachIndexed { index: Int, reaction: Reaction ->
            (newReactions.firstOrNull { reaction.type.type == it.reaction }).also {
                result[index] = reaction.copy(isMyReaction = it != null)
            }
        }

        return result
    }

    /**
     * Absent with a nonzero count appends a reaction. Absent with 0 does nothing. Present with 0
     * removes the entry. Present with a nonzero count replaces its count and messageId. The same
     * list is returned.
     */
    private fun setReactionCount(
        managedReactions: MutableList<Reaction>,
        reactionType: ReactionType,
        reactionCount: Int,
        messageId: String,
    ): MutableList<Reaction> {
        var index = managedReactions.indexOfFirst { it.type.type == reactionType.type }
        if (index == -1 && reactionCount != 0) {
            managedReactions.add(Reaction(messageId, type = reactionType, count = reactionCount))
        } else if (index > -1) {
            if (reactionCount == 0) {
                managedReactions.removeAt(index)
            } else {
                managedReactions[index] = managedReactions[index].copy(
                    messageId = messageId,
                    count = reactionCount
                )
            }
        }

        return managedReactions
    }

    /**
     * Each message sees only the DTOs whose messageId matches its id.
     */
    internal fun applyUserReactionsToMessages(messages: List<Message>, reactions: List<ReactionDTO>): List<Message> =
        messages.map { message ->
            message.copy(
                reactions = markMyReactions(message.reactions, reactions.filter { reaction -> reaction.messageId == message.id })
            )
        }

    /**
     * Removes the first request whose ReactionType is equal as a whole, not just by its type
     * string, and drops the key once its list is empty. The map is left unchanged if the id has no
     * entry.
     */
    internal fun removeReactionRequest(messageId: String, reactionType: ReactionType) {
        val newRequestsByMessageId = this.requestsByMessageId.toMutableMap()
        newRequestsByMessageId[messageId]?.toMutableList()?.let { reactionRequestsByMessageId ->
            val index = reactionRequestsByMessageId.indexOfFirst { it.reactionType == reactionType }
            if (index > -1) {
                reactionRequestsByMessageId.removeAt(index)
            }

            if (reactionRequestsByMessageId.isNotEmpty()) {
                newRequestsByMessageId[messageId] = reactionRequestsByMessageId.toList()
            } else {
                newRequestsByMessageId.remove(messageId)
            }

            this.requestsByMessageId = newRequestsByMessageId
        }
    }
}
