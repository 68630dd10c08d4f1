// Part of the match-chat stand-in (see MatchChatStandIn): the chat's state in memory, from its data
// set (stubs/matchchat/data/matchchat.json): channels per match with their messages, replies,
// reactions, bet shares and their copy counts, reports, and the bans and mutes of users.
package matchchat

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.UUID

class MatchChat(private val data: JsonObject) {

    class User(val id: String, val displayName: String, val userType: String)

    class Ban(val type: String, val reason: String, val until: Long?)

    class Msg(
        val id: String, val createdAt: Long, val user: User, val content: String, val type: String,
        val payload: String?, val replyTo: String?, val metadataId: String = UUID.randomUUID().toString(),
    ) {
        var updatedAt = createdAt
        var deleted = false
        var code: Int? = null
        var copies = 0
        val reactions = LinkedHashMap<String, MutableMap<String, Long>>() // reaction -> user -> when
        val reporters = HashSet<String>()
    }

    /** A refusal: the HTTP status and the details that the SDK reads from the error's body. */
    class Refusal(val status: Int, override val message: String, val details: JsonObject? = null) : Exception(message)

    val settings: JsonObject = data["settings"].asJsonObject
    private val messageLength = settings["messageLength"].asInt
    private val reportsToHide = data["reportsToHide"].asInt
    private val muteMillis = data["muteMinutes"].asLong * 60_000
    private val users = HashMap<String, User>()
    private val bans = HashMap<String, Ban>()
    private val channels = HashMap<String, MutableList<Msg>>()

    init {
        data["users"].asJsonObject.entrySet().forEach { (id, u) ->
            users[id] = User(id, u.asJsonObject["displayName"].asString, u.asJsonObject["userType"].asString)
        }
        data["bans"].asJsonArray.forEach { b ->
            bans[b.asJsonObject["userId"].asString] = Ban(b.asJsonObject["type"].asString, b.asJsonObject["reason"].asString, null)
        }
        val now = System.currentTimeMillis()
        data["channels"].asJsonObject.entrySet().forEach { (channelId, messages) ->
            channels[channelId] = messages.asJsonArray.map { it.asJsonObject }.map { m ->
                Msg(m["id"].asString, now - m["minutesAgo"].asLong * 60_000, users.getValue(m["user"].asString),
                    m["content"].asString, m["type"]?.asString ?: "message", m["payload"]?.toString(), m["replyTo"]?.asString).apply {
                    m["reactions"]?.asJsonObject?.entrySet()?.forEach { (r, by) -> reactions[r] = by.asJsonArray.associateTo(HashMap()) { it.asString to createdAt } }
                    m["reportedBy"]?.asJsonArray?.forEach { reporters.add(it.asString) }
                }
            }.toMutableList()
        }
    }

    /** The user of a session: as the operator's token names them, remembered for their messages. */
    @Synchronized
    fun user(claims: JsonObject): User = User(claims["userId"].asString, claims["displayName"].asString, claims["userType"].asString)
        .also { users[it.id] = it }

    /** The user's ban, or their mute while it lasts. */
    @Synchronized
    fun banOf(userId: String): Ban? = bans[userId]?.takeIf { it.until == null || it.until > System.currentTimeMillis() }

    /** A channel of a match; one that has no messages yet opens empty. */
    private fun channel(channelId: String) = channels.getOrPut(channelId) { mutableListOf() }

    private fun find(channelId: String, messageId: String) =
        channel(channelId).firstOrNull { it.id == messageId } ?: throw Refusal(404, "Message does not exist")

    /** Newest first: a page of [size] older than [previous] (or the newest), of one [type] and [userId] if given. */
    @Synchronized
    fun page(channelId: String, previous: String?, type: String?, userId: String?, size: Int = PAGE): List<Msg> {
        val all = channel(channelId).filter { (type == null || it.type == type) && (userId == null || it.user.id == userId) }
            .sortedByDescending { it.createdAt }
        val from = previous?.let { p -> all.indexOfFirst { it.id == p } + 1 } ?: 0
        return all.drop(from).take(size)
    }

    /** What changed in the last [DELTA_WINDOW] ms: the messages written then, and the older ones changed then. */
    @Synchronized
    fun delta(channelId: String): Pair<List<Msg>, List<Msg>> {
        val since = System.currentTimeMillis() - DELTA_WINDOW
        val all = channel(channelId)
        return all.filter { it.createdAt >= since } to all.filter { it.updatedAt >= since && it.updatedAt > it.createdAt }
    }

    @Synchronized
    fun message(channelId: String, messageId: String) = find(channelId, messageId)

    @Synchronized
    fun post(channelId: String, user: User, content: String?, type: String, payload: String?, replyTo: String?): Msg {
        banOf(user.id)?.let { ban ->
            throw Refusal(403, "User is ${ban.type.lowercase()}", JsonObject().apply {
                addProperty("type", ban.type)
                addProperty("reason", ban.reason)
                ban.until?.let { addProperty("bannedUntilTimestamp", it); addProperty("remainingSeconds", (it - System.currentTimeMillis()) / 1000) }
            })
        }
        val text = content.orEmpty().trim()
        if (type == "message" && text.isEmpty()) throw Refusal(400, "Message is empty", code("CHAT_MESSAGE_EMPTY"))
        if (text.length > messageLength) throw Refusal(400, "Message is too long", code("CHAT_MESSAGE_TOO_LONG"))
        replyTo?.let { find(channelId, it) }
        val now = maxOf(System.currentTimeMillis(), (channel(channelId).maxOfOrNull { it.createdAt } ?: 0) + 1)
        return Msg(UUID.randomUUID().toString(), now, user, text, type, payload, replyTo).also { channel(channelId).add(it) }
    }

    @Synchronized
    fun react(channelId: String, user: User, messageId: String, reaction: String, add: Boolean) {
        val message = find(channelId, messageId)
        if (add) {
            if (settings["reactions"].asJsonArray.none { it.asString == reaction }) throw Refusal(400, "Unknown reaction")
            message.reactions.getOrPut(reaction) { HashMap() }[user.id] = System.currentTimeMillis()
        } else {
            message.reactions[reaction]?.remove(user.id)
            if (message.reactions[reaction].isNullOrEmpty()) message.reactions.remove(reaction)
        }
        message.updatedAt = System.currentTimeMillis()
    }

    /** The user's own reactions in a channel. */
    @Synchronized
    fun reactionsOf(channelId: String, userId: String): List<Triple<Msg, String, Long>> =
        channel(channelId).flatMap { m -> m.reactions.mapNotNull { (r, by) -> by[userId]?.let { Triple(m, r, it) } } }

    /**
     * A report counts once per user; a message that [reportsToHide] users reported is deleted (code
     * 30, REPORTED) and its writer is muted for the data's muteMinutes.
     */
    @Synchronized
    fun report(channelId: String, user: User, messageId: String) {
        val message = find(channelId, messageId)
        if (message.user.id == user.id) throw Refusal(400, "Own message")
        if (message.reporters.add(user.id) && message.reporters.size >= reportsToHide && !message.deleted) {
            message.deleted = true
            message.code = REPORTED
            message.updatedAt = System.currentTimeMillis()
            // a ban stays; a mute starts or starts over
            if (bans[message.user.id]?.until != null || !bans.containsKey(message.user.id)) {
                bans[message.user.id] = Ban("MUTED", "REPORTED", System.currentTimeMillis() + muteMillis)
            }
        }
    }

    /** One more copy of a shared bet. */
    @Synchronized
    fun copied(channelId: String, messageId: String) {
        val message = find(channelId, messageId).takeIf { it.type == "betshare" } ?: throw Refusal(400, "Not a bet share")
        message.copies++
        message.updatedAt = System.currentTimeMillis()
    }

    /** How often a shared bet was copied. */
    @Synchronized
    fun copies(channelId: String, messageId: String) = find(channelId, messageId).copies

    /** A message as the SDK reads it (datasdk.network.models.MessageDTO). */
    fun toJson(m: Msg): JsonObject = JsonObject().apply {
        addProperty("id", m.id)
        addProperty("created_at", m.createdAt.toString())
        m.replyTo?.let { addProperty("reply_parent", it) }
        add("user", JsonObject().apply {
            addProperty("id", m.user.id)
            addProperty("display_name", m.user.displayName)
            addProperty("user_type", m.user.userType)
        })
        add("metadata", JsonObject().apply {
            addProperty("metadataId", m.metadataId)
            addProperty("status", if (m.deleted) "DELETED" else "VALID")
            addProperty("type", m.type)
            m.code?.let { addProperty("code", it) }
        })
        addProperty("content", if (m.deleted) "" else m.content)
        m.payload?.let { addProperty("payload", it) }
        add("reactions", JsonObject().apply { m.reactions.forEach { (r, by) -> addProperty(r, by.size) } })
        if (m.type == "betshare") addProperty("betShareCopyCount", m.copies.toString())
    }

    fun toJson(messages: List<Msg>, changes: List<Msg> = emptyList()): JsonObject = JsonObject().apply {
        add("messages", JsonArray().apply { messages.forEach { add(toJson(it)) } })
        add("changes", JsonArray().apply { changes.forEach { add(toJson(it)) } })
    }

    private fun code(name: String) = JsonObject().apply { addProperty("code", name) }

    companion object {
        const val PAGE = 20
        const val DELTA_WINDOW = 10_000L
        const val REPORTED = 30

        fun load(): MatchChat {
            val file = File(System.getProperty("standin.matchchat.data") ?: "stubs/matchchat/data/matchchat.json")
            return MatchChat(JsonParser.parseString(file.readText()).asJsonObject)
        }

        fun parse(text: String): JsonElement = JsonParser.parseString(text)
    }
}
