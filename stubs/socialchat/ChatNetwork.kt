// Part of the social-chat stand-in (see SocialChatStandIn): the chat network's state in memory,
// seeded from stubs/socialchat/data.json, and what each call of the SDK does to it. Every answer
// is built per caller (their own reactions, flags, memberships) in the shapes the SDK reads.
package socialchat

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.io.File
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

/** A refused call: the network's error code (the SDK's AmityError codes) and a message. */
class ChatError(val code: Int, message: String) : Exception(message) {
    companion object {
        const val BAD_REQUEST = 400000
        const val UNAUTHORIZED = 400100
        const val FORBIDDEN = 400300
        const val NOT_FOUND = 400400
        const val BANNED = 400304
        const val GLOBAL_BANNED = 400312
    }
}

/**
 * Everything the network knows is held in this object's maps, filled from the seed at construction
 * and changed only by the calls below. None of it is written back to the seed or to any other
 * store, so a restart returns to the seed, whereas the real network keeps its users, channels,
 * posts and tokens across restarts.
 */
class ChatNetwork(seed: JsonObject) {

    val apiKey: String = seed["apiKey"].asString

    private val ids = AtomicLong(1000)
    private val users = LinkedHashMap<String, JsonObject>()
    /** Chat tokens that the app's backend issued, each with the user it names (or, issued for no one, last signed in with). */
    private val authTokens = HashMap<String, String?>()
    private val boundTokens = HashSet<String>()
    /** The network's access tokens, by the user they were issued to. */
    private val sessions = HashMap<String, String>()
    private val globalBans = HashSet<String>()
    private val channels = LinkedHashMap<String, JsonObject>()
    private val members = HashMap<String, LinkedHashMap<String, JsonObject>>()
    private val messages = HashMap<String, MutableList<JsonObject>>()
    /** Reactions by the reacted thing's id: reaction name to the users who gave it, in order. */
    private val reactions = HashMap<String, LinkedHashMap<String, LinkedHashSet<String>>>()
    /** Flags by the flagged thing's id (message, user, post, comment): who flagged it. */
    private val flags = HashMap<String, LinkedHashSet<String>>()
    private val files = LinkedHashMap<String, Pair<JsonObject, ByteArray>>()
    private val devices = HashMap<String, MutableSet<String>>()
    private val notificationSettings = HashMap<String, JsonObject>()
    private val categories = LinkedHashMap<String, JsonObject>()
    private val communities = LinkedHashMap<String, JsonObject>()
    private val communityMembers = HashMap<String, LinkedHashMap<String, JsonObject>>()
    private val posts = LinkedHashMap<String, JsonObject>()
    private val comments = LinkedHashMap<String, JsonObject>()
    /** Follows by "from>to", each with its status. */
    private val follows = LinkedHashMap<String, JsonObject>()
    private val polls = LinkedHashMap<String, JsonObject>()
    private val streams = LinkedHashMap<String, JsonObject>()
    private val streamSessions = ArrayList<JsonObject>()

    /** Where the network's events go: (recipient user id, event name, payload). Set by the socket. */
    var onEvent: (String, String, JsonObject) -> Unit = { _, _, _ -> }
    /** Where the network's MQTT events go: (topic, event type, data). Set by the broker. */
    var onTopicEvent: (String, String, JsonObject) -> Unit = { _, _, _ -> }

    init {
        seed["users"].asJsonArray.forEach { user(it.obj["userId"].asString, it.obj["displayName"].asString) }
        seed["channels"].asJsonArray.map { it.obj }.forEach { c ->
            val id = c["channelId"].asString
            channels[id] = obj("channelId" to id, "type" to c["type"].asString, "displayName" to c["displayName"].asString,
                "tags" to c["tags"], "metadata" to JsonObject(), "isMuted" to false, "isRateLimited" to false, "isDeleted" to false,
                "createdAt" to now(), "updatedAt" to now(), "lastActivity" to now())
            c["members"].asJsonArray.forEach { setMembership(id, it.asString, "member") }
            c["banned"]?.asJsonArray?.forEach { setMembership(id, it.asString, "banned") }
            c["messages"].asJsonArray.map { it.obj }.forEach { m ->
                val message = newMessage(id, m["userId"].asString, "text", obj("text" to m["text"].asString), null, JsonArray(), null)
                m["reactions"]?.obj?.entrySet()?.forEach { (name, who) -> who.asJsonArray.forEach { react(message["messageId"].asString, name, it.asString, true) } }
            }
        }
        seed["categories"].asJsonArray.map { it.obj }.forEach { c ->
            categories[c["categoryId"].asString] = obj("categoryId" to c["categoryId"], "name" to c["name"], "metadata" to JsonObject(),
                "isDeleted" to false, "createdAt" to now(), "updatedAt" to now())
        }
        seed["communities"].asJsonArray.map { it.obj }.forEach { c ->
            val id = c["communityId"].asString
            newCommunity(id, c["owner"].asString, c)
            c["members"].asJsonArray.forEach { setCommunityMember(id, it.asString, "member") }
        }
        seed["posts"].asJsonArray.map { it.obj }.forEach { p ->
            newPost(p["postId"].asString, p["postedUserId"].asString, p["targetType"].asString, p["targetId"].asString, "text", obj("text" to p["text"]), null)
        }
        seed["comments"].asJsonArray.map { it.obj }.forEach { c ->
            newComment(c["commentId"].asString, c["userId"].asString, c["referenceType"].asString, c["referenceId"].asString, null, obj("text" to c["text"]), null)
        }
        seed["follows"].asJsonArray.map { it.obj }.forEach { f -> setFollow(f["from"].asString, f["to"].asString, f["status"].asString) }
        seed["streams"].asJsonArray.map { it.obj }.forEach { s ->
            streams[s["streamId"].asString] = obj("streamId" to s["streamId"], "userId" to s["userId"], "title" to s["title"],
                "description" to s["description"], "status" to s["status"], "resolution" to s["resolution"], "isReconnecting" to false,
                "isDeleted" to false, "metadata" to JsonObject(), "recordings" to JsonArray(), "createdAt" to now(), "updatedAt" to now())
        }
    }

    // ---- sign-in ----

    /**
     * A chat token for the app's backend to hand to its signed-in user (api/amity/token): one that
     * names [userId] signs in only that user.
     */
    @Synchronized
    fun issueAuthToken(userId: String? = null): String = UUID.randomUUID().toString().also {
        authTokens[it] = userId
        if (userId != null) boundTokens += it
    }

    /** The user that a backend chat token names or was last used for, if any. */
    @Synchronized
    fun userOfAuthToken(token: String): String? = authTokens[token]

    /** api/v3/sessions: signs [userId] in with a token the backend issued, creating the user on first sign-in. */
    @Synchronized
    fun signIn(key: String?, userId: String?, displayName: String?, authToken: String?): JsonObject {
        if (key != apiKey) throw ChatError(ChatError.UNAUTHORIZED, "unknown api key")
        if (userId.isNullOrEmpty()) throw ChatError(ChatError.BAD_REQUEST, "userId is required")
        if (authToken == null || !authTokens.containsKey(authToken)) throw ChatError(ChatError.UNAUTHORIZED, "unknown auth token")
        if (authToken in boundTokens && authTokens[authToken] != userId) throw ChatError(ChatError.UNAUTHORIZED, "auth token of another user")
        authTokens[authToken] = userId
        if (userId in globalBans) throw ChatError(ChatError.GLOBAL_BANNED, "user is globally banned")
        val user = users[userId] ?: user(userId, displayName ?: userId)
        // The refresh token returned below is a fresh UUID that no map keeps, so only the access
        // token is ever recognised later. A real session service keeps a refresh token so that it
        // can later be exchanged for a new session.
        val accessToken = UUID.randomUUID().toString()
        sessions[accessToken] = userId
        return obj("accessToken" to accessToken, "refreshToken" to UUID.randomUUID().toString(), "users" to arr(user), "files" to JsonArray())
    }

    /** The user signed in with [accessToken]; refuses unknown tokens and globally banned users. */
    @Synchronized
    fun userOf(accessToken: String?): String {
        val userId = accessToken?.let { sessions[it] } ?: throw ChatError(ChatError.UNAUTHORIZED, "not signed in")
        if (userId in globalBans) throw ChatError(ChatError.GLOBAL_BANNED, "user is globally banned")
        return userId
    }

    /** The MQTT sign-in: the session's access token as password, its user's network id as user name. */
    @Synchronized
    fun mqttUser(userName: String?, accessToken: String): String =
        userOf(accessToken).takeIf { users[it]?.str("_id") == userName } ?: throw ChatError(ChatError.UNAUTHORIZED, "not this user's token")

    /** Bans [userId] from the whole network; their sockets hear of it through user.didUpdate. */
    @Synchronized
    fun banGlobally(userId: String) {
        globalBans += userId
        users[userId]?.addProperty("isGlobalBan", true)
        users[userId]?.let { onEvent(userId, "user.didUpdate", it.deepCopy()) }
    }

    /** The ban state of [userId], as the app's backend reports it (api/amity/getUserBanStatus). */
    @Synchronized
    fun banStatus(userId: String): JsonObject {
        val bannedIn = members.values.count { it[userId]?.get("membership")?.asString == "banned" }
        val global = userId in globalBans
        return obj("isBanned" to (global || bannedIn > 0), "isPermanentBanned" to global, "startDateInMillis" to 0,
            "endDateInMillis" to if (global || bannedIn == 0) 0 else System.currentTimeMillis() + 24 * 3600_000L,
            "banCount" to bannedIn, "tempBanRemain" to if (global) 0 else maxOf(0, 3 - bannedIn))
    }

    @Synchronized
    fun registerDevice(userId: String, body: JsonObject) {
        devices.getOrPut(userId) { LinkedHashSet() } += body.str("deviceId") ?: throw ChatError(ChatError.BAD_REQUEST, "deviceId is required")
    }

    @Synchronized
    fun unregisterDevice(userId: String, body: JsonObject) {
        devices[userId]?.remove(body.str("deviceId"))
    }

    @Synchronized
    fun devicesOf(userId: String): Set<String> = devices[userId].orEmpty().toSet()

    // ---- users ----

    private fun user(userId: String, displayName: String): JsonObject =
        obj("_id" to id("u"), "userId" to userId, "displayName" to displayName, "description" to "", "metadata" to JsonObject(),
            "roles" to JsonArray(), "permissions" to JsonArray(), "flagCount" to 0, "isGlobalBan" to false, "isDeleted" to false,
            "createdAt" to now(), "updatedAt" to now()).also { users[userId] = it }

    private fun userDto(userId: String): JsonObject = (users[userId] ?: user(userId, userId)).deepCopy().apply {
        addProperty("flagCount", flags[userId]?.size ?: 0)
    }

    private fun usersOf(ids: Iterable<String>) = arr(ids.distinct().map { userDto(it) })

    @Synchronized
    fun updateUser(me: String, body: JsonObject): JsonObject {
        if (body.str("userId") != me) throw ChatError(ChatError.FORBIDDEN, "only your own user can be updated")
        val user = users.getValue(me)
        listOf("displayName", "description", "avatarFileId", "avatarCustomUrl", "metadata").forEach { key ->
            body[key]?.takeUnless { it.isJsonNull }?.let { user.add(key, it) }
        }
        user.addProperty("updatedAt", now())
        return obj("users" to usersOf(listOf(me)), "files" to JsonArray())
    }

    @Synchronized
    fun getUsers(ids: List<String>) = obj("users" to usersOf(ids.filter { it in users }), "files" to JsonArray())

    @Synchronized
    fun queryUsers(body: JsonObject): JsonObject {
        val keyword = body.str("keyword")?.lowercase()
        val found = users.values.filter { keyword == null || it.str("displayName")!!.lowercase().contains(keyword) }
            .sortedBy { if (body.str("sortBy") == "displayName") it.str("displayName") else "" }
        return pagedAnswer(found.map { it["userId"].asString }, body.options()) { page -> obj("users" to usersOf(page), "files" to JsonArray()) }
    }

    @Synchronized
    fun flagUser(me: String, userId: String?, flag: Boolean): JsonObject {
        val target = userId?.takeIf { it in users } ?: throw ChatError(ChatError.NOT_FOUND, "no user $userId")
        setFlag(target, me, flag)
        return obj("users" to usersOf(listOf(target)), "files" to JsonArray())
    }

    @Synchronized
    fun isFlaggedByMe(me: String, id: String) = obj("result" to (me in flags[id].orEmpty()), "isFlagByMe" to (me in flags[id].orEmpty()))

    private fun setFlag(id: String, me: String, flag: Boolean) {
        if (flag) flags.getOrPut(id) { LinkedHashSet() } += me else flags[id]?.remove(me)
    }

    // ---- channels ----

    private fun setMembership(channelId: String, userId: String, membership: String): JsonObject {
        val all = members.getOrPut(channelId) { LinkedHashMap() }
        val m = all.getOrPut(userId) {
            obj("channelId" to channelId, "userId" to userId, "roles" to JsonArray(), "permissions" to JsonArray(),
                "isMuted" to false, "readToSegment" to 0, "lastMentionedSegment" to 0, "createdAt" to now())
        }
        m.addProperty("membership", membership)
        m.addProperty("isBanned", membership == "banned")
        m.addProperty("updatedAt", now())
        channels[channelId]?.addProperty("memberCount", all.values.count { it.str("membership") == "member" })
        return m
    }

    private fun channel(channelId: String?): JsonObject =
        channels[channelId] ?: throw ChatError(ChatError.NOT_FOUND, "no channel $channelId")

    private fun channelAnswer(me: String, channelIds: List<String>, memberships: List<JsonObject>? = null): JsonObject {
        val channelUsers = memberships ?: channelIds.mapNotNull { members[it]?.get(me) }
        return obj("channels" to arr(channelIds.map { channels.getValue(it).deepCopy().apply { addProperty("messageCount", messages[it]?.size ?: 0) } }),
            "channelUsers" to arr(channelUsers.map { it.deepCopy() }),
            "users" to usersOf(channelUsers.map { it["userId"].asString } + me), "files" to JsonArray())
    }

    private fun checkNotBanned(channelId: String, me: String) {
        if (members[channelId]?.get(me)?.str("membership") == "banned") throw ChatError(ChatError.BANNED, "user is banned from $channelId")
    }

    @Synchronized
    fun createChannel(me: String, body: JsonObject): JsonObject {
        val channelId = body.str("channelId") ?: id("channel")
        if (channelId in channels) throw ChatError(409000, "channel $channelId exists")
        channels[channelId] = obj("channelId" to channelId, "type" to (body.str("type") ?: "community"),
            "displayName" to (body.str("displayName") ?: channelId), "tags" to (body["tags"]?.takeUnless { it.isJsonNull } ?: JsonArray()),
            "avatarFileId" to body["avatarFileId"], "metadata" to (body["metadata"]?.takeUnless { it.isJsonNull } ?: JsonObject()),
            "isMuted" to false, "isRateLimited" to false, "isDeleted" to false, "createdAt" to now(), "updatedAt" to now(), "lastActivity" to now())
        setMembership(channelId, me, "member")
        body["userIds"]?.takeUnless { it.isJsonNull }?.asJsonArray?.forEach { setMembership(channelId, it.asString, "member") }
        val answer = channelAnswer(me, listOf(channelId))
        members[channelId]!!.keys.filter { it != me }.forEach { onEvent(it, "v3.channel.didCreate", channelAnswer(it, listOf(channelId))) }
        return answer
    }

    @Synchronized
    fun createConversation(me: String, body: JsonObject): JsonObject {
        val others = body["userIds"]?.takeUnless { it.isJsonNull }?.asJsonArray?.map { it.asString } ?: listOfNotNull(body.str("userId"))
        val everyone = (others + me).distinct().sorted()
        channels.values.firstOrNull { c -> c.str("type") == "conversation" && members[c.str("channelId")]!!.keys.sorted() == everyone }
            ?.let { return channelAnswer(me, listOf(it.str("channelId")!!)) }
        return createChannel(me, body.deepCopy().apply { addProperty("type", "conversation"); add("userIds", arr(others.map { JsonPrimitive(it) })) })
    }

    @Synchronized
    fun getChannel(me: String, channelId: String?): JsonObject = channelAnswer(me, listOf(channel(channelId).str("channelId")!!))

    @Synchronized
    fun joinChannel(me: String, channelId: String?): JsonObject {
        val id = channel(channelId).str("channelId")!!
        checkNotBanned(id, me)
        setMembership(id, me, "member")
        return channelAnswer(me, listOf(id))
    }

    @Synchronized
    fun leaveChannel(me: String, channelId: String?): JsonObject {
        val id = channel(channelId).str("channelId")!!
        if (members[id]?.get(me)?.str("membership") == "member") setMembership(id, me, "none")
        return channelAnswer(me, listOf(id))
    }

    @Synchronized
    fun updateChannel(me: String, body: JsonObject): JsonObject {
        val c = channel(body.str("channelId"))
        listOf("displayName", "tags", "metadata", "avatarFileId").forEach { key -> body[key]?.takeUnless { it.isJsonNull }?.let { c.add(key, it) } }
        c.addProperty("updatedAt", now())
        return channelAnswer(me, listOf(c.str("channelId")!!))
    }

    @Synchronized
    fun queryChannels(me: String, body: JsonObject): JsonObject {
        val types = body.list("types")
        val tags = body.list("tags")
        val excluded = body.list("excludeTags")
        val found = channels.values.filter { c ->
            val channelTags = c["tags"].asJsonArray.map { it.asString }
            (types.isEmpty() || c.str("type") in types) && (tags.isEmpty() || channelTags.any { it in tags }) &&
                channelTags.none { it in excluded } &&
                (body.str("filter") != "member" || members[c.str("channelId")]?.get(me)?.str("membership") == "member") &&
                (body.str("keyword") == null || c.str("displayName")!!.contains(body.str("keyword")!!, ignoreCase = true))
        }.map { it.str("channelId")!! }
        return pagedAnswer(found, body.options()) { page -> channelAnswer(me, page) }
    }

    /** Adds, removes, bans, unbans or (un)assigns a role to channel members: the changed memberships come back. */
    @Synchronized
    fun changeMembers(me: String, channelId: String?, change: String, userIds: List<String>, role: String? = null): JsonObject {
        val id = channel(channelId).str("channelId")!!
        val changed = userIds.map { userId ->
            when (change) {
                "add", "unban" -> setMembership(id, userId, "member")
                "remove" -> setMembership(id, userId, "none")
                "ban" -> setMembership(id, userId, "banned").also { m ->
                    onEvent(userId, "v3.channel.didBan", channelAnswer(userId, listOf(id), listOf(m)))
                }
                else -> (members[id]?.get(userId) ?: setMembership(id, userId, "none")).also { m ->
                    val roles = m["roles"].asJsonArray
                    if (change == "addRole" && roles.none { it.asString == role }) roles.add(role)
                    if (change == "removeRole") roles.remove(JsonPrimitive(role))
                }
            }
        }
        return channelAnswer(me, listOf(id), changed)
    }

    @Synchronized
    fun queryMembers(me: String, channelId: String?, body: JsonObject): JsonObject {
        val id = channel(channelId).str("channelId")!!
        val states = body.list("memberships").ifEmpty { listOfNotNull(body.str("filter")?.takeIf { it != "all" }) }
        val roles = body.list("roles")
        val search = body.str("search")?.lowercase()
        val found = members[id].orEmpty().values.filter { m ->
            (if (states.isEmpty()) m.str("membership") != "none" else m.str("membership") in states) &&
                (roles.isEmpty() || m["roles"].asJsonArray.any { it.asString in roles }) &&
                (search == null || users[m.str("userId")]?.str("displayName")?.lowercase()?.contains(search) == true)
        }
        return pagedAnswer(found.map { it.str("userId")!! }, body.options()) { page -> channelAnswer(me, listOf(id), page.map { members[id]!![it]!! }) }
    }

    @Synchronized
    fun muteChannel(channelId: String?, seconds: Long, userIds: List<String>?) {
        val id = channel(channelId).str("channelId")!!
        if (userIds == null) channels[id]!!.addProperty("isMuted", seconds != 0L)
        else userIds.forEach { (members[id]?.get(it) ?: setMembership(id, it, "none")).addProperty("isMuted", seconds != 0L) }
    }

    @Synchronized
    fun privileges(me: String, channelId: String?): JsonObject {
        val m = members[channel(channelId).str("channelId")]?.get(me)
        return obj("results" to obj("roles" to (m?.get("roles") ?: JsonArray()), "permissions" to (m?.get("permissions") ?: JsonArray())))
    }

    // ---- messages ----

    private fun newMessage(channelId: String, userId: String, type: String, data: JsonObject, fileId: String?, tags: JsonElement, messageId: String?): JsonObject {
        val list = messages.getOrPut(channelId) { ArrayList() }
        // readByCount starts at 0, and no call here raises it, because reads are never recorded.
        // The real network counts the members who have read each message.
        val message = obj("messageId" to (messageId ?: id("message")), "channelId" to channelId, "userId" to userId, "dataType" to type,
            "data" to data, "fileId" to fileId, "tags" to tags, "metadata" to JsonObject(), "mentionees" to JsonArray(),
            "channelSegment" to list.size + 1, "childrenNumber" to 0, "readByCount" to 0, "isDeleted" to false,
            "createdAt" to now(), "updatedAt" to now())
        list += message
        channels[channelId]?.addProperty("lastActivity", now())
        return message
    }

    private fun message(messageId: String?): JsonObject =
        messages.values.firstNotNullOfOrNull { list -> list.firstOrNull { it.str("messageId") == messageId } }
            ?: throw ChatError(ChatError.NOT_FOUND, "no message $messageId")

    private fun messageDto(m: JsonObject, me: String): JsonObject = m.deepCopy().apply {
        addReactions(this, m.str("messageId")!!, me)
        addProperty("flagCount", flags[m.str("messageId")]?.size ?: 0)
    }

    private fun messagesAnswer(list: List<JsonObject>, me: String, previous: String? = null, next: String? = null) =
        obj("messages" to arr(list.map { messageDto(it, me) }), "users" to usersOf(list.map { it.str("userId")!! }),
            "files" to arr(list.mapNotNull { m -> m.str("fileId")?.let { files[it]?.first } }),
            "paging" to obj("previous" to previous, "next" to next))

    /** Sends a message to everyone in the channel who reads it, the sender excepted. */
    private fun broadcast(channelId: String, sender: String?, event: String, message: JsonObject) {
        members[channelId].orEmpty().values.filter { it.str("membership") == "member" && it.str("userId") != sender }
            .forEach { onEvent(it.str("userId")!!, event, messagesAnswer(listOf(message), it.str("userId")!!)) }
    }

    @Synchronized
    fun createMessage(me: String, body: JsonObject): JsonObject {
        val channelId = channel(body.str("channelId")).str("channelId")!!
        checkNotBanned(channelId, me)
        if (members[channelId]?.get(me)?.str("membership") != "member") throw ChatError(ChatError.FORBIDDEN, "join $channelId first")
        if (channels[channelId]!!["isMuted"].asBoolean || members[channelId]!![me]!!["isMuted"].asBoolean) throw ChatError(400302, "muted")
        val type = body.str("type") ?: "text"
        val data = body["data"]?.takeIf { it.isJsonObject }?.obj ?: JsonObject()
        if (type == "text" && data.str("text").isNullOrBlank()) throw ChatError(ChatError.BAD_REQUEST, "a text message needs text")
        val fileId = body.str("fileId")
        if (type == "image" && (fileId == null || fileId !in files)) throw ChatError(ChatError.BAD_REQUEST, "an image message needs an uploaded file")
        body.str("messageId")?.let { id -> messages[channelId]?.firstOrNull { it.str("messageId") == id } }
            ?.let { return messagesAnswer(listOf(it), me) }
        val message = newMessage(channelId, me, type, data, fileId, body["tags"]?.takeUnless { it.isJsonNull } ?: JsonArray(), body.str("messageId"))
        body["mentionees"]?.takeIf { it.isJsonArray }?.let { message.add("mentionees", it) }
        broadcast(channelId, me, "v3.message.didCreate", message)
        return messagesAnswer(listOf(message), me)
    }

    /**
     * A page of a channel's messages, oldest first. Pages are counted from the newest message:
     * skip 0 is the latest [limit] messages; the previous page holds older ones, the next newer.
     */
    @Synchronized
    fun queryMessages(me: String, body: JsonObject): JsonObject {
        val channelId = channel(body.str("channelId")).str("channelId")!!
        val tags = body.list("tags")
        val excluded = body.list("excludeTags")
        val deleted = body["isDeleted"]?.takeUnless { it.isJsonNull }?.asBoolean
        val all = messages[channelId].orEmpty().filter { m ->
            val messageTags = m["tags"].asJsonArray.map { it.asString }
            (tags.isEmpty() || messageTags.any { it in tags }) && messageTags.none { it in excluded } &&
                (deleted == null || m["isDeleted"].asBoolean == deleted) &&
                (body["filterByParentId"]?.asBooleanOrNull() != true || m.str("parentId") == body.str("parentId"))
        }
        val options = body.options()
        val token = options.str("token")?.split(":")
        val skip = token?.get(0)?.toInt() ?: options.int("skip") ?: 0
        val limit = token?.get(1)?.toInt() ?: options.int("limit") ?: 20
        val end = (all.size - skip).coerceIn(0, all.size)
        val start = (end - limit).coerceAtLeast(0)
        return messagesAnswer(all.subList(start, end), me,
            previous = if (start > 0) "${skip + limit}:$limit" else null, next = if (skip > 0) "${maxOf(0, skip - limit)}:$limit" else null)
    }

    @Synchronized
    fun getMessages(me: String, ids: List<String>) = messagesAnswer(ids.map { message(it) }, me)

    @Synchronized
    fun updateMessage(me: String, body: JsonObject): JsonObject {
        val m = message(body.str("messageId"))
        if (m.str("userId") != me) throw ChatError(ChatError.FORBIDDEN, "only the sender edits a message")
        listOf("data", "tags", "metadata", "mentionees").forEach { key -> body[key]?.takeUnless { it.isJsonNull }?.let { m.add(key, it) } }
        m.addProperty("editedAt", now())
        m.addProperty("updatedAt", now())
        broadcast(m.str("channelId")!!, me, "v3.message.didUpdate", m)
        return messagesAnswer(listOf(m), me)
    }

    @Synchronized
    fun deleteMessage(me: String, messageId: String?): JsonObject {
        val m = message(messageId)
        if (m.str("userId") != me) throw ChatError(ChatError.FORBIDDEN, "only the sender deletes a message")
        m.addProperty("isDeleted", true)
        m.add("data", JsonObject())
        broadcast(m.str("channelId")!!, me, "v3.message.didUpdate", m)
        return messagesAnswer(listOf(m), me)
    }

    @Synchronized
    fun flagMessage(me: String, messageId: String?, flag: Boolean): JsonObject {
        val m = message(messageId)
        setFlag(m.str("messageId")!!, me, flag)
        return messagesAnswer(listOf(m), me)
    }

    // ---- reactions ----

    private fun addReactions(dto: JsonObject, id: String, me: String) {
        val given = reactions[id].orEmpty().filterValues { it.isNotEmpty() }
        dto.add("reactions", obj(*given.map { (name, who) -> name to who.size }.toTypedArray()))
        dto.addProperty("reactionsCount", given.values.sumOf { it.size })
        dto.add("myReactions", arr(given.filterValues { me in it }.keys.map { JsonPrimitive(it) }))
    }

    private fun react(referenceId: String, name: String, me: String, add: Boolean) {
        val who = reactions.getOrPut(referenceId) { LinkedHashMap() }.getOrPut(name) { LinkedHashSet() }
        if (add) who += me else who -= me
    }

    /** reaction.add / reaction.remove on a message, post or comment. */
    @Synchronized
    fun changeReaction(me: String, body: JsonObject, add: Boolean): JsonObject {
        val referenceId = body.str("referenceId")
        val name = body.str("reactionName")?.takeIf { it.isNotBlank() } ?: throw ChatError(ChatError.BAD_REQUEST, "reactionName is required")
        val type = body.str("referenceType")
        when (type) {
            "message" -> message(referenceId)
            "post" -> post(referenceId)
            "comment" -> comment(referenceId)
            else -> throw ChatError(ChatError.BAD_REQUEST, "unknown referenceType $type")
        }
        react(referenceId!!, name, me, add)
        when (type) {
            "message" -> message(referenceId).let { broadcast(it.str("channelId")!!, me, "v3.message.didUpdate", it) }
            "comment" -> {
                val answer = commentsAnswer(listOf(comment(referenceId)), me).apply {
                    add("reactor", obj("reactionId" to "$referenceId/$name/$me", "reactionName" to name, "userId" to me, "createdAt" to now()))
                }
                onTopicEvent("comment/$referenceId/comment", if (add) "comment.addReaction" else "comment.removeReaction", answer)
            }
        }
        return obj("referenceId" to referenceId, "referenceType" to type, "reactionName" to name)
    }

    @Synchronized
    fun queryReactions(referenceId: String?, referenceType: String?, reactionName: String?, options: JsonObject): JsonObject {
        val given = reactions[referenceId].orEmpty().filterKeys { reactionName.isNullOrEmpty() || it == reactionName }
            .flatMap { (name, who) -> who.map { name to it } }
        // Every reaction in the page gets the time of this query as its createdAt and updatedAt,
        // because react() keeps only the reaction's name and the users who gave it. The real
        // network answers with the time each reaction was given.
        return pagedAnswer(given, options) { page ->
            val list = obj("reactions" to arr(page.map { (name, userId) ->
                obj("reactionId" to "$referenceId/$name/$userId", "referenceId" to referenceId, "referenceType" to referenceType,
                    "reactionName" to name, "userId" to userId, "userDisplayName" to users[userId]?.str("displayName"),
                    "createdAt" to now(), "updatedAt" to now())
            }), "users" to usersOf(page.map { it.second }))
            list
        }
    }

    // ---- files ----

    @Synchronized
    fun saveFile(name: String, mimeType: String, bytes: ByteArray, baseUrl: String): JsonArray {
        val fileId = id("file")
        val type = when {
            mimeType.startsWith("image/") -> "image"
            mimeType.startsWith("video/") -> "video"
            mimeType.startsWith("audio/") -> "audio"
            else -> "file"
        }
        val file = obj("fileId" to fileId, "type" to type, "fileUrl" to "${baseUrl}api/v3/files/$fileId/download",
            "attributes" to obj("name" to name, "extension" to name.substringAfterLast('.', ""), "size" to bytes.size,
                "mimeType" to mimeType, "metadata" to JsonObject()), "createdAt" to now(), "updatedAt" to now())
        files[fileId] = file to bytes
        return arr(file)
    }

    @Synchronized
    fun fileBytes(fileId: String): Pair<String, ByteArray>? = files[fileId]?.let { (file, bytes) -> file["attributes"].obj.str("mimeType")!! to bytes }

    // ---- settings and notifications ----

    fun chatSettings() = obj("isEnabled" to true, "isMentionChannelEnabled" to true)

    /**
     * Every content type is allowed in both the user and community feeds, and no settings can
     * narrow this. The real network reports the content settings configured for each feed.
     */
    fun contentCheck() = obj("feedSettings" to arr(listOf("user", "community").map { feed ->
        obj("feedType" to feed, "contentSettings" to arr(listOf("text", "image", "video", "poll").map { obj("contentType" to it, "isAllowed" to true) }))
    }))

    @Synchronized
    fun notificationSetting(me: String, body: JsonObject): JsonObject =
        notificationSettings["$me/${body.str("level")}/${body.str("communityId") ?: body.str("channelId") ?: ""}"]
            ?: obj("isPushNotifiable" to true, "notifiableEvents" to JsonArray())

    @Synchronized
    fun saveNotificationSetting(me: String, body: JsonObject) {
        val events = arr(body["notifiableEvents"]?.takeIf { it.isJsonArray }?.asJsonArray?.toList().orEmpty().map { e ->
            e.obj.deepCopy().apply { addProperty("isNetworkEnabled", true) }
        })
        notificationSettings["$me/${body.str("level")}/${body.str("communityId") ?: body.str("channelId") ?: ""}"] =
            obj("isPushNotifiable" to (body["isPushNotifiable"]?.asBooleanOrNull() ?: false), "notifiableEvents" to events)
    }

    // ---- communities ----

    private fun newCommunity(communityId: String, owner: String, body: JsonObject): JsonObject {
        channels[communityId] ?: run {
            channels[communityId] = obj("channelId" to communityId, "type" to "community", "displayName" to body.str("displayName"),
                "tags" to JsonArray(), "metadata" to JsonObject(), "isMuted" to false, "isRateLimited" to false, "isDeleted" to false,
                "createdAt" to now(), "updatedAt" to now(), "lastActivity" to now())
        }
        val community = obj("communityId" to communityId, "channelId" to communityId, "userId" to owner, "displayName" to body.str("displayName"),
            "description" to (body.str("description") ?: ""), "avatarFileId" to body["avatarFileId"], "isOfficial" to false,
            "isPublic" to (body["isPublic"]?.asBooleanOrNull() ?: true), "onlyAdminCanPost" to false, "tags" to JsonArray(),
            "metadata" to (body["metadata"]?.takeIf { it.isJsonObject } ?: JsonObject()),
            "categoryIds" to (body["categoryIds"]?.takeIf { it.isJsonArray } ?: JsonArray()), "isDeleted" to false,
            "needApprovalOnPostCreation" to (body["needApprovalOnPostCreation"]?.asBooleanOrNull() ?: false),
            "createdAt" to now(), "updatedAt" to now())
        communities[communityId] = community
        setCommunityMember(communityId, owner, "member").get("roles").asJsonArray.add("community-moderator")
        return community
    }

    private fun setCommunityMember(communityId: String, userId: String, membership: String): JsonObject {
        val m = communityMembers.getOrPut(communityId) { LinkedHashMap() }.getOrPut(userId) {
            obj("communityId" to communityId, "channelId" to communityId, "userId" to userId, "roles" to JsonArray(),
                "permissions" to JsonArray(), "metadata" to JsonObject(), "createdAt" to now())
        }
        m.addProperty("communityMembership", membership)
        m.addProperty("isBanned", membership == "banned")
        m.addProperty("updatedAt", now())
        if (channels.containsKey(communityId)) setMembership(communityId, userId, if (membership == "member") "member" else membership)
        return m
    }

    private fun community(communityId: String?): JsonObject =
        communities[communityId]?.takeUnless { it["isDeleted"].asBoolean } ?: throw ChatError(ChatError.NOT_FOUND, "no community $communityId")

    private fun isModerator(communityId: String, me: String) = communities[communityId]?.str("userId") == me ||
        communityMembers[communityId]?.get(me)?.get("roles")?.asJsonArray?.any { it.asString == "community-moderator" } == true

    private fun communityDto(c: JsonObject, me: String): JsonObject = c.deepCopy().apply {
        val id = c.str("communityId")!!
        addProperty("membersCount", communityMembers[id].orEmpty().values.count { it.str("communityMembership") == "member" })
        addProperty("postsCount", posts.values.count { it.str("targetId") == id && !it["isDeleted"].asBoolean })
        addProperty("isJoined", communityMembers[id]?.get(me)?.str("communityMembership") == "member")
    }

    private fun communitiesAnswer(list: List<JsonObject>, me: String, memberships: List<JsonObject>? = null, paging: JsonObject = obj()) =
        obj("communities" to arr(list.map { communityDto(it, me) }),
            "categories" to arr(list.flatMap { c -> c["categoryIds"].asJsonArray.mapNotNull { categories[it.asString] } }.distinct()),
            "communityUsers" to arr(memberships ?: list.mapNotNull { communityMembers[it.str("communityId")]?.get(me) }),
            "users" to usersOf((memberships ?: emptyList()).map { it.str("userId")!! } + list.map { it.str("userId")!! } + me),
            "files" to JsonArray(), "feeds" to arr(list.map { feedOf("community", it.str("communityId")!!) }), "paging" to paging)

    private fun feedOf(targetType: String, targetId: String) =
        obj("feedId" to "$targetType-$targetId-feed", "feedType" to "published", "targetType" to targetType, "targetId" to targetId)

    @Synchronized
    fun createCommunity(me: String, body: JsonObject): JsonObject {
        if (body.str("displayName").isNullOrBlank()) throw ChatError(ChatError.BAD_REQUEST, "displayName is required")
        val community = newCommunity(id("community"), me, body)
        body.list("userIds").forEach { setCommunityMember(community.str("communityId")!!, it, "member") }
        return communitiesAnswer(listOf(community), me)
    }

    @Synchronized
    fun getCommunity(me: String, communityId: String) = communitiesAnswer(listOf(community(communityId)), me)

    @Synchronized
    fun updateCommunity(me: String, communityId: String, body: JsonObject): JsonObject {
        val c = community(communityId)
        if (!isModerator(communityId, me)) throw ChatError(ChatError.FORBIDDEN, "only moderators update a community")
        listOf("displayName", "description", "isPublic", "categoryIds", "metadata", "avatarFileId", "needApprovalOnPostCreation", "onlyAdminCanPost")
            .forEach { key -> body[key]?.takeUnless { it.isJsonNull }?.let { c.add(key, it) } }
        c.addProperty("editedAt", now())
        return communitiesAnswer(listOf(c), me)
    }

    @Synchronized
    fun deleteCommunity(me: String, communityId: String): JsonObject {
        val c = community(communityId)
        if (!isModerator(communityId, me)) throw ChatError(ChatError.FORBIDDEN, "only moderators delete a community")
        c.addProperty("isDeleted", true)
        return obj("success" to true)
    }

    @Synchronized
    fun queryCommunities(me: String, keyword: String?, categoryId: String?, filter: String?, sortBy: String?, isDeleted: Boolean?, options: JsonObject): JsonObject {
        val found = communities.values.filter { c ->
            (isDeleted == null || c["isDeleted"].asBoolean == isDeleted) && (isDeleted != null || !c["isDeleted"].asBoolean) &&
                (keyword == null || c.str("displayName")!!.contains(keyword, ignoreCase = true)) &&
                (categoryId == null || c["categoryIds"].asJsonArray.any { it.asString == categoryId }) &&
                when (filter) {
                    "member" -> communityMembers[c.str("communityId")]?.get(me)?.str("communityMembership") == "member"
                    "notMember" -> communityMembers[c.str("communityId")]?.get(me)?.str("communityMembership") != "member"
                    else -> true
                }
        }.let { list -> if (sortBy == "displayName") list.sortedBy { it.str("displayName") } else if (sortBy == "firstCreated") list else list.reversed() }
        return paged(found.map { it.str("communityId")!! }, options) { page, paging -> communitiesAnswer(page.map { communities[it]!! }, me, paging = paging) }
    }

    /** The public communities that [me] is not in (recommended), or those with the most posts (trending). */
    @Synchronized
    fun listedCommunities(me: String, trending: Boolean): JsonObject {
        val open = communities.values.filter { !it["isDeleted"].asBoolean && it["isPublic"].asBoolean }
        val list = if (trending) open.sortedByDescending { c -> posts.values.count { it.str("targetId") == c.str("communityId") } }
        else open.filter { communityMembers[it.str("communityId")]?.get(me)?.str("communityMembership") != "member" }
        return communitiesAnswer(list, me)
    }

    @Synchronized
    fun joinCommunity(me: String, communityId: String, join: Boolean): JsonObject {
        val c = community(communityId)
        if (communityMembers[communityId]?.get(me)?.str("communityMembership") == "banned") throw ChatError(ChatError.BANNED, "banned from $communityId")
        if (join && !c["isPublic"].asBoolean) throw ChatError(ChatError.FORBIDDEN, "$communityId is private")
        val m = setCommunityMember(communityId, me, if (join) "member" else "none")
        val answer = communitiesAnswer(listOf(c), me, listOf(m))
        if (!join) onTopicEvent("community/$communityId/community", "community.left", answer)
        return answer
    }

    @Synchronized
    fun changeCommunityMembers(me: String, communityId: String, change: String, body: JsonObject): JsonObject {
        val c = community(communityId)
        if (!isModerator(communityId, me)) throw ChatError(ChatError.FORBIDDEN, "only moderators change members")
        val roles = body.list("roles")
        val changed = body.list("userIds").map { userId ->
            when (change) {
                "add", "unban" -> setCommunityMember(communityId, userId, "member")
                "remove" -> setCommunityMember(communityId, userId, "none")
                "ban" -> setCommunityMember(communityId, userId, "banned")
                else -> (communityMembers[communityId]?.get(userId) ?: setCommunityMember(communityId, userId, "none")).also { m ->
                    val list = m["roles"].asJsonArray
                    roles.forEach { r -> if (change == "addRoles" && list.none { it.asString == r }) list.add(r) else if (change == "removeRoles") list.remove(JsonPrimitive(r)) }
                }
            }
        }
        val answer = communitiesAnswer(listOf(c), me, changed)
        if (change == "remove") {
            onTopicEvent("community/$communityId/community", "community.userRemoved", answer)
            body.list("userIds").forEach { onTopicEvent("network/$it", "community.userRemoved", answer) }
        }
        return answer
    }

    @Synchronized
    fun queryCommunityMembers(me: String, communityId: String, search: String?, memberships: List<String>, roles: List<String>, options: JsonObject): JsonObject {
        val c = community(communityId)
        val found = communityMembers[communityId].orEmpty().values.filter { m ->
            (if (memberships.isEmpty()) m.str("communityMembership") == "member" else m.str("communityMembership") in memberships) &&
                (roles.isEmpty() || m["roles"].asJsonArray.any { it.asString in roles }) &&
                (search == null || users[m.str("userId")]?.str("displayName")?.contains(search, ignoreCase = true) == true)
        }
        return paged(found.map { it.str("userId")!! }, options) { page, paging ->
            communitiesAnswer(listOf(c), me, page.map { communityMembers[communityId]!![it]!! }, paging)
        }
    }

    @Synchronized
    fun queryCategories(isDeleted: Boolean?, sortBy: String?, options: JsonObject): JsonObject {
        val found = categories.values.filter { isDeleted == null || it["isDeleted"].asBoolean == isDeleted }
            .let { if (sortBy == "name") it.sortedBy { c -> c.str("name") } else it }
        return paged(found.map { it.str("categoryId")!! }, options) { page, paging ->
            obj("categories" to arr(page.map { categories[it]!! }), "files" to JsonArray(), "paging" to paging)
        }
    }

    // ---- posts, feeds, polls ----

    private fun newPost(postId: String, userId: String, targetType: String, targetId: String, dataType: String, data: JsonObject, parent: String?): JsonObject =
        obj("postId" to postId, "postedUserId" to userId, "targetType" to targetType, "targetId" to targetId, "dataType" to dataType,
            "data" to data, "parentPostId" to parent, "metadata" to JsonObject(), "sharedCount" to 0, "children" to JsonArray(),
            "mentionees" to JsonArray(), "feedId" to feedOf(targetType, targetId).str("feedId"), "isDeleted" to false,
            "createdAt" to now(), "updatedAt" to now()).also { posts[postId] = it }

    private fun post(postId: String?): JsonObject = posts[postId] ?: throw ChatError(ChatError.NOT_FOUND, "no post $postId")

    private fun postDto(p: JsonObject, me: String): JsonObject = p.deepCopy().apply {
        addReactions(this, p.str("postId")!!, me)
        addProperty("flagCount", flags[p.str("postId")]?.size ?: 0)
        addProperty("commentsCount", comments.values.count { it.str("referenceId") == p.str("postId") && !it["isDeleted"].asBoolean })
    }

    private fun postsAnswer(list: List<JsonObject>, me: String, paging: JsonObject = obj()): JsonObject {
        val children = list.flatMap { p -> p["children"].asJsonArray.mapNotNull { posts[it.asString] } }
        val all = list + children
        val inCommunities = all.filter { it.str("targetType") == "community" }.mapNotNull { communities[it.str("targetId")] }.distinct()
        return obj("posts" to arr(list.map { postDto(it, me) }), "postChildren" to arr(children.map { postDto(it, me) }),
            "comments" to arr(comments.values.filter { c -> all.any { it.str("postId") == c.str("referenceId") } }.map { commentDto(it, me) }),
            "users" to usersOf(all.map { it.str("postedUserId")!! } + me), "files" to JsonArray(),
            "communities" to arr(inCommunities.map { communityDto(it, me) }), "categories" to JsonArray(),
            "communityUsers" to arr(inCommunities.mapNotNull { communityMembers[it.str("communityId")]?.get(me) }),
            "feeds" to arr(all.map { feedOf(it.str("targetType")!!, it.str("targetId")!!) }.distinct()),
            "polls" to arr(all.mapNotNull { p -> p["data"].obj.str("pollId")?.let { pollDto(it) } }), "paging" to paging)
    }

    @Synchronized
    fun createPost(me: String, body: JsonObject): JsonObject {
        val targetType = body.str("targetType") ?: throw ChatError(ChatError.BAD_REQUEST, "targetType is required")
        val targetId = body.str("targetId") ?: throw ChatError(ChatError.BAD_REQUEST, "targetId is required")
        if (targetType == "community") {
            community(targetId)
            if (communityMembers[targetId]?.get(me)?.str("communityMembership") != "member") throw ChatError(ChatError.FORBIDDEN, "join $targetId to post")
        }
        val data = body["data"]?.takeIf { it.isJsonObject }?.obj ?: JsonObject()
        val dataType = body.str("dataType") ?: "text"
        if (dataType == "poll" && data.str("pollId") !in polls) throw ChatError(ChatError.BAD_REQUEST, "a poll post needs a created poll")
        val post = newPost(id("post"), me, targetType, targetId, dataType, data, null)
        body["metadata"]?.takeIf { it.isJsonObject }?.let { post.add("metadata", it) }
        body["mentionees"]?.takeIf { it.isJsonArray }?.let { post.add("mentionees", it) }
        body["attachments"]?.takeIf { it.isJsonArray }?.asJsonArray?.forEach { a ->
            val child = newPost(id("post"), me, targetType, targetId, a.obj.str("type") ?: "image", obj("fileId" to a.obj["fileId"]), post.str("postId"))
            post["children"].asJsonArray.add(child.str("postId"))
        }
        return postsAnswer(listOf(post), me)
    }

    @Synchronized
    fun getPost(me: String, postId: String) = postsAnswer(listOf(post(postId)), me)

    @Synchronized
    fun updatePost(me: String, postId: String, body: JsonObject): JsonObject {
        val p = post(postId)
        if (p.str("postedUserId") != me) throw ChatError(ChatError.FORBIDDEN, "only the author edits a post")
        listOf("data", "metadata", "mentionees").forEach { key -> body[key]?.takeUnless { it.isJsonNull }?.let { p.add(key, it) } }
        p.addProperty("editedAt", now())
        return postsAnswer(listOf(p), me)
    }

    @Synchronized
    fun deletePost(me: String, postId: String, permanent: Boolean): JsonObject {
        val p = post(postId)
        val target = p.str("targetId")!!
        if (p.str("postedUserId") != me && !(p.str("targetType") == "community" && isModerator(target, me))) throw ChatError(ChatError.FORBIDDEN, "not your post")
        if (permanent) posts.remove(postId) else p.addProperty("isDeleted", true)
        return obj("success" to true)
    }

    @Synchronized
    fun reviewPost(me: String, postId: String, approve: Boolean): JsonObject {
        val p = post(postId)
        if (p.str("targetType") != "community" || !isModerator(p.str("targetId")!!, me)) throw ChatError(ChatError.FORBIDDEN, "only moderators review posts")
        p.addProperty("feedType", if (approve) "published" else "declined")
        return postsAnswer(listOf(p), me)
    }

    @Synchronized
    fun flagPost(me: String, postId: String, flag: Boolean): JsonObject {
        setFlag(post(postId).str("postId")!!, me, flag)
        return postsAnswer(listOf(posts[postId]!!), me)
    }

    /** Posts of a feed (a user's or a community's), newest first; [dataTypes] narrow them. */
    @Synchronized
    fun queryPosts(me: String, targetType: String?, targetId: String?, sortBy: String?, isDeleted: Boolean?, dataTypes: List<String>, options: JsonObject): JsonObject {
        if (targetType == "community") community(targetId)
        val found = posts.values.filter { p ->
            p.str("parentPostId") == null && p.str("targetType") == targetType && p.str("targetId") == targetId &&
                (isDeleted == null || p["isDeleted"].asBoolean == isDeleted) && (isDeleted != null || !p["isDeleted"].asBoolean) &&
                (dataTypes.isEmpty() || p.str("dataType") in dataTypes)
        }.let { if (sortBy == "firstCreated") it else it.reversed() }
        return paged(found.map { it.str("postId")!! }, options) { page, paging -> postsAnswer(page.map { posts[it]!! }, me, paging) }
    }

    /** The global feed: posts of the communities [me] is in and of the users [me] follows, and [me]'s own, newest first. */
    @Synchronized
    fun globalFeed(me: String, options: JsonObject): JsonObject {
        val followed = follows.values.filter { it.str("sourceUserId") == me && it.str("status") == "accepted" }.map { it.str("targetUserId") }
        val found = posts.values.filter { p ->
            p.str("parentPostId") == null && !p["isDeleted"].asBoolean && when (p.str("targetType")) {
                "community" -> communityMembers[p.str("targetId")]?.get(me)?.str("communityMembership") == "member"
                else -> p.str("targetId") == me || p.str("targetId") in followed
            }
        }.reversed()
        return paged(found.map { it.str("postId")!! }, options) { page, paging -> postsAnswer(page.map { posts[it]!! }, me, paging) }
    }

    /**
     * Every answer is sent with voteCount 0, isVotedByUser false and isVoted false, since no vote
     * is stored anywhere in this network. The real poll service counts the votes and marks the
     * caller's own choice.
     */
    private fun pollDto(pollId: String): JsonObject? = polls[pollId]?.deepCopy()?.apply {
        get("answers").asJsonArray.forEach { a -> a.obj.addProperty("voteCount", 0); a.obj.addProperty("isVotedByUser", false) }
        addProperty("isVoted", false)
        // Closing is worked out only on reading, by comparing closedAt with the clock; the stored
        // poll keeps "open". For example, a poll created with closedIn 60000 reads as closed one
        // minute later, while polls[pollId] still says open.
        if (str("status") == "open" && Instant.parse(str("closedAt")).isBefore(Instant.now())) addProperty("status", "closed")
    }

    @Synchronized
    fun createPoll(me: String, body: JsonObject): JsonObject {
        val question = body.str("question")?.takeIf { it.isNotBlank() } ?: throw ChatError(ChatError.BAD_REQUEST, "question is required")
        val answers = body["answers"]?.takeIf { it.isJsonArray }?.asJsonArray?.takeIf { it.size() >= 2 } ?: throw ChatError(ChatError.BAD_REQUEST, "a poll needs two answers")
        val pollId = id("poll")
        polls[pollId] = obj("pollId" to pollId, "userId" to me, "question" to question,
            "answers" to arr(answers.map { a -> obj("id" to id("answer"), "dataType" to a.obj.str("dataType"), "data" to a.obj.str("data")) }),
            "answerType" to (body.str("answerType") ?: "single"), "status" to "open", "isDeleted" to false,
            "closedAt" to Instant.now().plusMillis(body["closedIn"]?.asLong?.takeIf { it > 0 } ?: (30L * 24 * 3600_000)).toString(),
            "createdAt" to now(), "updatedAt" to now())
        return obj("polls" to arr(pollDto(pollId)!!), "users" to usersOf(listOf(me)), "files" to JsonArray())
    }

    // ---- comments ----

    private fun newComment(commentId: String, userId: String, referenceType: String, referenceId: String, parentId: String?, data: JsonObject, metadata: JsonElement?): JsonObject =
        obj("commentId" to commentId, "userId" to userId, "referenceType" to referenceType, "referenceId" to referenceId,
            "parentId" to parentId, "rootId" to (parentId?.let { comments[it]?.str("rootId") } ?: commentId), "dataType" to "text",
            "data" to data, "metadata" to (metadata?.takeIf { it.isJsonObject } ?: JsonObject()), "mentionees" to JsonArray(),
            "isDeleted" to false, "createdAt" to now(), "updatedAt" to now()).also { comments[commentId] = it }

    private fun comment(commentId: String?): JsonObject = comments[commentId] ?: throw ChatError(ChatError.NOT_FOUND, "no comment $commentId")

    private fun commentDto(c: JsonObject, me: String): JsonObject = c.deepCopy().apply {
        addReactions(this, c.str("commentId")!!, me)
        addProperty("flagCount", flags[c.str("commentId")]?.size ?: 0)
        addProperty("childrenNumber", comments.values.count { it.str("parentId") == c.str("commentId") })
    }

    private fun commentsAnswer(list: List<JsonObject>, me: String, paging: JsonObject = obj()) =
        obj("comments" to arr(list.map { commentDto(it, me) }),
            "commentChildren" to arr(comments.values.filter { c -> list.any { it.str("commentId") == c.str("parentId") } }.map { commentDto(it, me) }),
            "users" to usersOf(list.map { it.str("userId")!! } + me), "files" to JsonArray(), "paging" to paging)

    @Synchronized
    fun createComment(me: String, body: JsonObject): JsonObject {
        val referenceId = body.str("referenceId")
        val referenceType = body.str("referenceType") ?: "post"
        if (referenceType == "post") post(referenceId) else throw ChatError(ChatError.BAD_REQUEST, "comments go on posts")
        val data = body["data"]?.takeIf { it.isJsonObject }?.obj ?: JsonObject()
        if (data.str("text").isNullOrBlank()) throw ChatError(ChatError.BAD_REQUEST, "a comment needs text")
        body.str("parentId")?.let { comment(it) }
        val comment = newComment(body.str("commentId") ?: id("comment"), me, referenceType, referenceId!!, body.str("parentId"), data, body["metadata"])
        body["mentionees"]?.takeIf { it.isJsonArray }?.let { comment.add("mentionees", it) }
        return commentsAnswer(listOf(comment), me)
    }

    @Synchronized
    fun updateComment(me: String, commentId: String?, body: JsonObject): JsonObject {
        val c = comment(commentId)
        if (c.str("userId") != me) throw ChatError(ChatError.FORBIDDEN, "only the author edits a comment")
        listOf("data", "metadata", "mentionees").forEach { key -> body[key]?.takeUnless { it.isJsonNull }?.let { c.add(key, it) } }
        c.addProperty("editedAt", now())
        return commentsAnswer(listOf(c), me)
    }

    @Synchronized
    fun deleteComment(me: String, commentId: String, permanent: Boolean): JsonObject {
        val c = comment(commentId)
        if (c.str("userId") != me) throw ChatError(ChatError.FORBIDDEN, "only the author deletes a comment")
        if (permanent) comments.remove(commentId) else c.addProperty("isDeleted", true)
        return obj("success" to true)
    }

    @Synchronized
    fun flagComment(me: String, commentId: String, flag: Boolean): JsonObject {
        setFlag(comment(commentId).str("commentId")!!, me, flag)
        return commentsAnswer(listOf(comments[commentId]!!), me)
    }

    /** The comments of a post, oldest first; with filterByParentId only the replies to parentId (none: the top ones). */
    @Synchronized
    fun queryComments(me: String, body: JsonObject): JsonObject {
        val deleted = body["isDeleted"]?.asBooleanOrNull()
        val found = comments.values.filter { c ->
            c.str("referenceId") == body.str("referenceId") && (deleted == null || c["isDeleted"].asBoolean == deleted) &&
                (body["filterByParentId"]?.asBooleanOrNull() != true || c.str("parentId") == body.str("parentId"))
        }.let { if (body.str("sortBy") == "lastCreated") it.reversed() else it }
        return paged(found.map { it.str("commentId")!! }, body.options()) { page, paging -> commentsAnswer(page.map { comments[it]!! }, me, paging) }
    }

    // ---- follows ----

    private fun setFollow(from: String, to: String, status: String): JsonObject =
        obj("sourceUserId" to from, "targetUserId" to to, "status" to status, "createdAt" to now(), "updatedAt" to now())
            .also { if (status == "none") follows.remove("$from>$to") else follows["$from>$to"] = it }

    private fun followCount(userId: String) = obj("userId" to userId,
        "followerCount" to follows.values.count { it.str("targetUserId") == userId && it.str("status") == "accepted" },
        "followingCount" to follows.values.count { it.str("sourceUserId") == userId && it.str("status") == "accepted" },
        "pendingCount" to follows.values.count { it.str("targetUserId") == userId && it.str("status") == "pending" })

    private fun followAnswer(list: List<JsonObject>, countsOf: List<String>) = obj("follows" to arr(list),
        "followCounts" to arr(countsOf.map { followCount(it) }),
        "users" to usersOf(list.flatMap { listOf(it.str("sourceUserId")!!, it.str("targetUserId")!!) }), "files" to JsonArray())

    /** follow / unfollow / accept / decline between [me] and [userId]. */
    @Synchronized
    fun changeFollow(me: String, userId: String, change: String): JsonObject {
        if (userId !in users) throw ChatError(ChatError.NOT_FOUND, "no user $userId")
        val follow = when (change) {
            "follow" -> setFollow(me, userId, if (follows["$me>$userId"]?.str("status") == "accepted") "accepted" else "pending")
            "unfollow" -> setFollow(me, userId, "none")
            "accept" -> follows["$userId>$me"]?.let { setFollow(userId, me, "accepted") } ?: throw ChatError(ChatError.NOT_FOUND, "$userId asked no follow")
            else -> setFollow(userId, me, "none")
        }
        return followAnswer(listOf(follow), listOf(me, userId))
    }

    @Synchronized
    fun followInfo(me: String, userId: String): JsonObject {
        val mine = listOfNotNull(follows["$me>$userId"]).takeIf { userId != me }.orEmpty()
        return followAnswer(mine, listOf(userId))
    }

    /** The followers (or followings) of [userId] with [status] (accepted, pending, or all). */
    @Synchronized
    fun queryFollows(userId: String, followers: Boolean, status: String?, options: JsonObject): JsonObject {
        val found = follows.values.filter { f ->
            (if (followers) f.str("targetUserId") else f.str("sourceUserId")) == userId &&
                (status == null || status == "all" || f.str("status") == status)
        }
        return paged(found, options) { page, paging -> followAnswer(page, emptyList()).apply { remove("followCounts"); add("paging", paging) } }
    }

    // ---- streams ----

    private fun streamDto(s: JsonObject): JsonObject = s.deepCopy().apply {
        val id = s.str("streamId")
        // The watcher and broadcaster URLs are built from the stream id on a fixed host pattern
        // for every stream, whatever its status. The real network hands out the addresses its
        // media servers assign to the stream.
        add("watcherData", obj("url" to "rtmp://api.eu.amity.co/live/$id"))
        if (s.str("userId") != null) add("broadcasterData", obj("url" to "rtmp://api.eu.amity.co/live/$id"))
    }

    private fun streamsAnswer(list: List<JsonObject>) =
        obj("streams" to arr(list.map { streamDto(it) }), "users" to usersOf(list.map { it.str("userId")!! }), "files" to JsonArray())

    @Synchronized
    fun createStream(me: String, body: JsonObject): JsonObject {
        val title = body.str("title")?.takeIf { it.isNotBlank() } ?: throw ChatError(ChatError.BAD_REQUEST, "title is required")
        val id = id("stream")
        streams[id] = obj("streamId" to id, "userId" to me, "title" to title, "description" to (body.str("description") ?: ""),
            "resolution" to body.str("resolution"), "thumbnailFileId" to body.str("thumbnailFileId"), "status" to "idle",
            "isReconnecting" to false, "isDeleted" to false, "metadata" to JsonObject(), "recordings" to JsonArray(),
            "createdAt" to now(), "updatedAt" to now())
        // The broadcaster reads where to publish from videoStreamings.
        return streamsAnswer(listOf(streams[id]!!)).apply {
            add("videoStreamings", arr(obj("streamId" to id, "streamerUrl" to obj("url" to "rtmp://api.eu.amity.co/live/$id"))))
        }
    }

    /** v3/video-streaming.dispose: the broadcaster is done with the stream. */
    @Synchronized
    fun disposeStream(me: String, streamId: String?): JsonObject {
        val stream = streams[streamId] ?: throw ChatError(ChatError.NOT_FOUND, "no stream $streamId")
        if (stream.str("userId") != me) throw ChatError(ChatError.FORBIDDEN, "not your stream")
        stream.addProperty("status", "ended")
        return streamsAnswer(listOf(stream))
    }

    @Synchronized
    fun getStream(streamId: String?): JsonObject = streamsAnswer(listOf(streams[streamId] ?: throw ChatError(ChatError.NOT_FOUND, "no stream $streamId")))

    @Synchronized
    fun streamUrl(streamId: String?, format: String?): JsonObject {
        streams[streamId] ?: throw ChatError(ChatError.NOT_FOUND, "no stream $streamId")
        // The URL for each format follows the same fixed pattern from the stream id, with rtmp for
        // any format other than hls or flv, including a null format. The stream's status is not
        // checked, so an idle or ended stream gets a URL as well.
        val url = when (format) { "hls" -> "https://api.eu.amity.co/live/$streamId.m3u8"; "flv" -> "https://api.eu.amity.co/live/$streamId.flv"; else -> "rtmp://api.eu.amity.co/live/$streamId" }
        return obj("url" to url, "streamId" to streamId)
    }

    @Synchronized
    fun queryStreams(body: JsonObject): JsonObject {
        val statuses = body.list("statuses")
        val found = streams.values.filter { (statuses.isEmpty() || it.str("status") in statuses) && !it["isDeleted"].asBoolean }
        return paged(found.map { it.str("streamId")!! }, body.options()) { page, paging ->
            obj("result" to streamsAnswer(page.map { streams[it]!! }), "paging" to paging)
        }
    }

    @Synchronized
    fun saveStreamSessions(body: JsonObject): Int {
        val items = body["items"]?.takeIf { it.isJsonArray }?.asJsonArray ?: throw ChatError(ChatError.BAD_REQUEST, "items are required")
        // Sessions are only appended and counted, and nothing here reads them back. The number
        // returned is the total kept so far, for example 3 after two calls with one and two items.
        items.forEach { streamSessions += it.obj }
        return streamSessions.size
    }

    // ---- helpers ----

    private fun id(kind: String) = "$kind-${ids.incrementAndGet()}"

    private fun <T> pagedAnswer(all: List<T>, options: JsonObject, answer: (List<T>) -> JsonObject): JsonObject =
        paged(all, options) { page, paging -> answer(page).apply { add("paging", paging) } }

    /** A page of [all] by the options' token (an offset) or skip, and limit; tokens of the pages beside it. */
    private fun <T> paged(all: List<T>, options: JsonObject, answer: (List<T>, JsonObject) -> JsonObject): JsonObject {
        val start = (options.str("token")?.toIntOrNull() ?: options.int("skip") ?: 0).coerceIn(0, all.size)
        val limit = options.int("limit")?.takeIf { it > 0 } ?: 20
        val end = minOf(all.size, start + limit)
        val paging = obj("previous" to if (start > 0) maxOf(0, start - limit).toString() else null, "next" to if (end < all.size) end.toString() else null)
        return answer(all.subList(start, end), paging)
    }

    companion object {
        fun load(): ChatNetwork = ChatNetwork(JsonParser.parseString(File(System.getProperty("standin.socialchat.data") ?: "stubs/socialchat/data.json").readText()).obj)

        fun now(): String = Instant.now().truncatedTo(ChronoUnit.MILLIS).toString()
    }
}

internal val JsonElement.obj: JsonObject get() = asJsonObject

internal fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString

internal fun JsonObject.int(key: String): Int? = get(key)?.takeIf { it.isJsonPrimitive }?.asInt

internal fun JsonObject.list(key: String): List<String> = get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()

internal fun JsonObject.options(): JsonObject = get("options")?.takeIf { it.isJsonObject }?.obj ?: JsonObject()

internal fun JsonElement.asBooleanOrNull(): Boolean? = takeIf { it.isJsonPrimitive }?.asBoolean

internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    pairs.forEach { (key, value) ->
        add(key, when (value) {
            null -> JsonNull.INSTANCE
            is JsonElement -> value
            is String -> JsonPrimitive(value)
            is Number -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            else -> error("not a JSON value: $value")
        })
    }
}

internal fun arr(items: Iterable<JsonElement>): JsonArray = JsonArray().apply { items.forEach { add(it) } }

internal fun arr(vararg items: JsonElement): JsonArray = arr(items.asIterable())
