// Stand-in for io.getstream.chat.android.client.ChatClient (not served): a chat client whose users, channels, messages, mutes and reactions live in memory on this machine; no chat server is reached.
package io.getstream.chat.android.client

import android.content.Context
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Mute
import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.User
import io.getstream.result.call.Call
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/** The signed-in user and the connection, as flows. */
class ClientState internal constructor() {
    internal val userFlow = MutableStateFlow<User?>(null)
    internal val connectionFlow = MutableStateFlow<ConnectionState>(ConnectionState.Offline)

    val user: StateFlow<User?> = userFlow.asStateFlow()
    val connectionState: StateFlow<ConnectionState> = connectionFlow.asStateFlow()
}

class ChatClient private constructor(val apiKey: String, val appContext: Context) {

    val clientState = ClientState()

    private val channels = ConcurrentHashMap<String, MutableStateFlow<Channel>>()
    private val messages = ConcurrentHashMap<String, MutableStateFlow<List<Message>>>()
    private val watchers = ConcurrentHashMap<String, MutableSet<String>>()
    private val flagged = ConcurrentHashMap.newKeySet<String>()

    fun getCurrentUser(): User? = clientState.user.value

    fun connectUser(user: User, token: String): Call<User> = Call.of {
        require(token.isNotEmpty()) { "No token for ${user.id}" }
        val known = clientState.user.value?.takeIf { it.id == user.id }
        clientState.userFlow.value = user.copy(mutes = known?.mutes ?: user.mutes)
        // The connection state jumps straight from Offline to Connected, with no Connecting step
        // in between, unlike the real client, which reports Connecting while its socket opens.
        clientState.connectionFlow.value = ConnectionState.Connected
        clientState.userFlow.value!!
    }

    fun disconnect(flushPersistence: Boolean): Call<Unit> = Call.of {
        val userId = clientState.user.value?.id
        if (userId != null) {
            watchers.forEach { (cid, ids) -> if (ids.remove(userId)) updateWatcherCount(cid) }
        }
        clientState.userFlow.value = null
        clientState.connectionFlow.value = ConnectionState.Offline
        if (flushPersistence) {
            channels.clear()
            messages.clear()
            watchers.clear()
        }
    }

    /** Channels matching [filter] (all when null), ordered by [sort]. */
    fun queryChannels(filter: FilterObject?, sort: Comparator<Channel>): Call<List<Channel>> = Call.of {
        channels.values.map { it.value }.filter { filter?.matches(it) ?: true }.sortedWith(sort)
    }

    /** Opens the channel [cid] ("type:id") for the current user, creating it on first use. */
    fun watchChannel(cid: String): Call<Channel> = Call.of {
        val flow = channelFlow(cid)
        clientState.user.value?.let { watchers.getOrPut(cid) { ConcurrentHashMap.newKeySet() }.add(it.id) }
        updateWatcherCount(cid)
        flow.value
    }

    fun stopWatching(cid: String): Call<Unit> = Call.of {
        clientState.user.value?.let { watchers[cid]?.remove(it.id) }
        updateWatcherCount(cid)
    }

    fun sendMessage(channelType: String, channelId: String, message: Message): Call<Message> = Call.of {
        val user = requireUser()
        val cid = "$channelType:$channelId"
        val now = Date()
        val sent = message.copy(
            id = message.id.ifEmpty { UUID.randomUUID().toString() },
            cid = cid,
            user = user,
            createdAt = now,
            updatedAt = now
        )
        messagesFlow(cid).update { it + sent }
        channelFlow(cid).update { it.copy(lastMessageAt = now) }
        sent
    }

    /** Replaces the text of one of the current user's messages. */
    fun updateMessage(message: Message): Call<Message> = Call.of {
        val user = requireUser()
        // Only the text, plus a fresh updatedAt, is taken from the given message, and its other
        // fields are dropped, whereas the real client sends the whole message to the server as the
        // update.
        editMessage(message.id) {
            check(it.user.id == user.id) { "Only the author can edit message ${it.id}" }
            it.copy(text = message.text, updatedAt = Date())
        }
    }

    fun deleteMessage(messageId: String): Call<Message> = Call.of {
        val user = requireUser()
        editMessage(messageId) {
            check(it.user.id == user.id) { "Only the author can delete message ${it.id}" }
            it.copy(deletedAt = Date())
        }
    }

    /** Reports a message for moderation; it stays in the channel. */
    fun flagMessage(messageId: String): Call<Message> = Call.of {
        requireUser()
        val message = findMessage(messageId) ?: throw NoSuchElementException("No message $messageId")
        flagged.add(messageId)
        message
    }

    fun sendReaction(messageId: String, type: String): Call<Reaction> = Call.of {
        val user = requireUser()
        val reaction = Reaction(messageId, type, user)
        editMessage(messageId) { message ->
            message.copy(latestReactions = message.latestReactions.filterNot { it.user.id == user.id && it.type == type } + reaction)
        }
        reaction
    }

    fun deleteReaction(messageId: String, type: String): Call<Message> = Call.of {
        val user = requireUser()
        editMessage(messageId) { message ->
            message.copy(latestReactions = message.latestReactions.filterNot { it.user.id == user.id && it.type == type })
        }
    }

    /** The current user stops seeing [userId] as a peer; the mute shows in clientState.user. */
    fun muteUser(userId: String): Call<Mute> = Call.of {
        val user = requireUser()
        // A user who has sent no message in any channel here is muted as a bare User holding only
        // the id, while the real client gets the full target user back from the server.
        val target = knownUser(userId)
        val mute = Mute(user, target)
        clientState.userFlow.value = user.copy(mutes = user.mutes.filterNot { it.target.id == userId } + mute)
        mute
    }

    fun unmuteUser(userId: String): Call<Unit> = Call.of {
        val user = requireUser()
        clientState.userFlow.value = user.copy(mutes = user.mutes.filterNot { it.target.id == userId })
    }

    internal fun channelFlow(cid: String): MutableStateFlow<Channel> = channels.getOrPut(cid) {
        val type = cid.substringBefore(':')
        val id = cid.substringAfter(':')
        MutableStateFlow(Channel(id = id, type = type, name = id))
    }

    internal fun messagesFlow(cid: String): MutableStateFlow<List<Message>> =
        messages.getOrPut(cid) { MutableStateFlow(emptyList()) }

    private fun updateWatcherCount(cid: String) {
        val count = watchers[cid]?.size ?: 0
        channels[cid]?.update { it.copy(watcherCount = count) }
    }

    private fun requireUser(): User =
        clientState.user.value ?: throw IllegalStateException("No user is connected")

    private fun findMessage(messageId: String): Message? =
        messages.values.asSequence().flatMap { it.value.asSequence() }.firstOrNull { it.id == messageId }

    private fun knownUser(userId: String): User =
        messages.values.asSequence().flatMap { it.value.asSequence() }.map { it.user }.firstOrNull { it.id == userId }
            ?: User(id = userId)

    private fun editMessage(messageId: String, change: (Message) -> Message): Message {
        messages.values.forEach { flow ->
            var edited: Message? = null
            flow.update { list -> list.map { if (it.id == messageId) change(it).also { new -> edited = new } else it } }
            edited?.let { return it }
        }
        throw NoSuchElementException("No message $messageId")
    }

    class Builder(private val apiKey: String, private val appContext: Context) {
        fun build(): ChatClient = ChatClient(apiKey, appContext.applicationContext ?: appContext).also { instance = it }
    }

    companion object {
        @Volatile
        private var instance: ChatClient? = null

        @JvmStatic
        fun instance(): ChatClient =
            instance ?: throw IllegalStateException("ChatClient.Builder.build() must be called before ChatClient.instance()")

        @JvmStatic
        val isInitialized: Boolean
            get() = instance != null
    }
}
