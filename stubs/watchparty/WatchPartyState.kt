// Part of the watch-party servers' stand-in (see WatchPartyStandIn): the state kept in memory,
// users and their sessions, answers, settings, chat topics and deep links.
package watchparty

import com.melsator.sdkSettings.client.ClientSettings
import com.melsator.sdkSettings.client.VisibleStatus
import io.grpc.Context
import io.grpc.Status
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

internal class WatchPartyState {

    class User(
        val id: String,
        val username: String,
        @Volatile var name: String = "",
        @Volatile var publicName: String = "",
        @Volatile var avatar: String = "",
    )

    /** A chat topic: a watch party or a group chat, its owner and its subscribers' access modes. */
    class Topic(val id: String, val owner: String, val name: String, val isWatchParty: Boolean, val eventId: String) {
        val subscribers = ConcurrentHashMap<String, String>()
        val online: MutableSet<String> = ConcurrentHashMap.newKeySet()
        val created = System.currentTimeMillis()
    }

    private val random = SecureRandom()
    private val ids = AtomicLong(1000)

    val users = ConcurrentHashMap<String, User>()
    private val tokens = ConcurrentHashMap<String, String>()
    private val usersByName = ConcurrentHashMap<String, String>()

    /** The codes texted to each phone number; the phone's owner reads them here. */
    val sentCodes = ConcurrentHashMap<String, String>()
    val clientSettings = ConcurrentHashMap<String, ClientSettings>()
    val pushTokens = ConcurrentHashMap<String, String>()
    /** Answers by question id, then user id. */
    val answers = ConcurrentHashMap<String, ConcurrentHashMap<String, String>>()
    val optedIn: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val topics = ConcurrentHashMap<String, Topic>()
    val deepLinks = ConcurrentHashMap<String, String>()
    val analyticsEvents = CopyOnWriteArrayList<String>()

    fun newId(prefix: String) = prefix + ids.incrementAndGet()

    /** The user of the call, from the token its authorization header carried. */
    fun caller(): User? = CALLER.get()?.let { tokens[it] }?.let { users[it] }

    fun requireCaller(): User = caller() ?: throw Status.UNAUTHENTICATED.withDescription("Sign in first").asRuntimeException()

    fun userOfToken(token: String): String? = tokens[token]

    /** The user signed in under username, made on the first sign-in. */
    fun userNamed(username: String, name: String = ""): User {
        val id = usersByName.computeIfAbsent(username) { newId("usr") }
        return users.computeIfAbsent(id) { User(it, username, name) }
    }

    fun newSession(user: User): String = (1..4).joinToString("") { "%08x".format(random.nextInt()) }.also { tokens[it] = user.id }

    fun endSession() {
        CALLER.get()?.let { tokens.remove(it) }
    }

    fun sendCode(phone: String): String = "%06d".format(random.nextInt(1_000_000)).also { sentCodes[phone] = it }

    fun settingsOf(userId: String): ClientSettings = clientSettings[userId] ?: ClientSettings.newBuilder()
        .setMessagesNotify(true).setFriendsNotify(true).setCallsSound(true).setFriendsSound(true)
        .setMessagesSound(true).setVisibleStatus(VisibleStatus.VISIBLE_STATUS_VISIBLE)
        .setFriendsNotifySound(true).setMessagesNotifySound(true).build()

    /** Points of a user on an event: the points of each resolved question it answered right. */
    fun pointsOf(userId: String, eventId: Long): Int = WatchPartyData.questions
        .filter { it.eventId == eventId && it.correctAnswerId != null }
        .filter { answers[it.id]?.get(userId) == it.correctAnswerId }
        .sumOf { it.points }

    companion object {
        /** The bearer token of the call, put in the context by the stand-in's interceptor. */
        val CALLER: Context.Key<String> = Context.key("caller")
    }
}
