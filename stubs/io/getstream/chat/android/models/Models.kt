// Stand-in for the chat models of io.getstream.chat.android.models (not served): users, mutes, channels, messages, reactions, connection states and channel filters, as plain values.
package io.getstream.chat.android.models

import java.util.Date

data class User(
    val id: String = "",
    val name: String = "",
    val image: String = "",
    val mutes: List<Mute> = emptyList()
)

/** [user] has muted [target]. */
data class Mute(
    val user: User,
    val target: User,
    val createdAt: Date = Date()
)

data class Channel(
    val id: String = "",
    val type: String = "",
    val name: String = "",
    val image: String = "",
    val watcherCount: Int = 0,
    val lastMessageAt: Date? = null
) {
    /** "type:id", the channel's id across types. */
    val cid: String
        get() = "$type:$id"
}

data class Reaction(
    val messageId: String,
    val type: String,
    val user: User,
    val createdAt: Date = Date()
)

data class Message(
    val id: String = "",
    val cid: String = "",
    val text: String = "",
    val user: User = User(),
    val parentId: String? = null,
    val replyMessageId: String? = null,
    val createdAt: Date? = null,
    val updatedAt: Date? = null,
    val deletedAt: Date? = null,
    val latestReactions: List<Reaction> = emptyList()
) {
    /** How many reactions of each type the message has. */
    val reactionCounts: Map<String, Int>
        get() = latestReactions.groupingBy { it.type }.eachCount()
}

sealed class ConnectionState {
    object Connected : ConnectionState()
    object Connecting : ConnectionState()
    object Offline : ConnectionState()
}

/** A condition on channels. */
abstract class FilterObject {
    abstract fun matches(channel: Channel): Boolean
}

object Filters {
    /** Channels whose [fieldName] ("id", "cid", "type" or "name") is one of [values]. */
    @JvmStatic
    fun `in`(fieldName: String, values: List<Any>): FilterObject = object : FilterObject() {
        private val wanted = values.map { it.toString() }.toSet()

        override fun matches(channel: Channel): Boolean = when (fieldName) {
            "id" -> channel.id
            "cid" -> channel.cid
            "type" -> channel.type
            "name" -> channel.name
            else -> null
        } in wanted
    }
}
