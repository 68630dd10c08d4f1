/*
 * Drives ChatChannelImpl as its delta polling would: server JSON is decoded into MessagesDTO,
 * passed through addRepliesAndMapToMessages, addDeltaMessages and applyDeltaChangesToMessages, and
 * the result is read from channel.state. setUp starts the SDK for its Koin graph and builds the
 * channel for match-42 with a fixed logged-in user and a dispatcher that drops every job. tearDown
 * destroys the channel before stopping Koin. The tests cover ordering, replies, reactions, edits,
 * deletions, a sent message replacing its pending entry, and a match event.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.VirtualStadiumSDK
import ag.obraria.virtualstadium.datasdk.model.MessageRequest
import ag.obraria.virtualstadium.datasdk.model.MessageStatus
import ag.obraria.virtualstadium.datasdk.model.User
import ag.obraria.virtualstadium.datasdk.network.models.MessageRequestBody
import ag.obraria.virtualstadium.datasdk.network.models.MessagesDTO
import ag.obraria.virtualstadium.datasdk.network.models.SentMessageDTO
import ag.obraria.virtualstadium.datasdk.network.models.UserType
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Runnable
import kotlinx.coroutines.runBlocking
import ag.obraria.virtualstadium.datasdk.model.Sport
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Each delta poll of a match chat turns the server's new and changed messages into the list the chat shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatChannelDeltaTest {
    private lateinit var channel: ChatChannelImpl

    @Before
    fun setUp() {
        runBlocking { VirtualStadiumSDK.setUpSdk(RuntimeEnvironment.getApplication()) }
        // The logged-in user (the SDK's own session store needs AndroidKeyStore, which Robolectric lacks).
        val me = object : ClientProvider {
            override val apiKey = "k1"
            override val userId = "u7"
            override val displayName = "Νίκος"
            override val userType = UserType.NORMAL
            override val user get() = User(userId, displayName)
        }
        // The channel's own network jobs are held back; the test hands it the server's answers instead.
        val heldBack = object : CoroutineDispatcher() {
            // Dispatched blocks are discarded rather than run, so coroutines launched on this
            // dispatcher never execute.
            override fun dispatch(context: CoroutineContext, block: Runnable) = Unit
        }
        // The user provider is taken from the SDK's Koin graph, so setUpSdk must have run first.
        channel = ChatChannelImpl("match-42", false, me, GlobalContext.get().get<UserProvider>(),
            SettingsProviderImpl(me, heldBack), heldBack)
    }

    @After
    fun tearDown() {
        channel.destroy()
        stopKoin()
    }

    /**
     * Builds one message JSON. The at value is a single digit placed in the seconds of created_at,
     * so it must stay between 0 and 9. The extra text is spliced in after metadata to add fields
     * such as reply_parent or reactions, and md defaults to md- plus the id.
     */
    private fun msg(id: String, at: String, user: String, text: String, extra: String = "", status: String = "VALID", md: String = "md-$id") =
        """{"id":"$id","created_at":"2026-12-15T10:00:0$at.000Z","user":{"id":"$user"},"content":"$text",
           "metadata":{"metadataId":"$md","status":"$status","type":"message"}$extra}"""

    /** What MessagePollingLoop2 does with each delta response the Ktor client decodes. */
    private fun poll(messages: List<String>, changes: List<String> = emptyList()) = runBlocking {
        // The Json instance comes from Koin, so the payload is parsed with the SDK's own settings.
        val dto = GlobalContext.get().get<Json>().decodeFromString(MessagesDTO.serializer(),
            """{"messages":[${messages.joinToString(",")}],"changes":[${changes.joinToString(",")}]}""")
        // New messages are mapped with their replies before they are added, and changes are
        // applied afterwards, so a change in the same poll finds its message already in the list.
        channel.addDeltaMessages(channel.addRepliesAndMapToMessages(dto.messages))
        channel.applyDeltaChangesToMessages(dto.changes)
    }

    private val shown get() = channel.state.value.messages

    @Test
    fun newMessagesGoNewestFirstWithRepliesAndReactionsAndChangesUpdateThem() {
        poll(listOf(
            msg("m2", "2", "u7", "Πάμε!", ""","reply_parent":"m1""""),
            msg("m1", "1", "u3", "Goal soon", ""","reactions":{"U+1F525":2,"clap":1}""")))
        // The list is newest first: m2 at second 2 comes before m1 at second 1. m2 is marked as
        // mine because its user id u7 matches the logged-in user.
        assertEquals(listOf("m2", "m1"), shown.map { it.id })
        assertEquals(listOf(true, false), shown.map { it.isMy })
        assertEquals("u3", shown[1].user.displayName) // no display name: the user id is shown
        // m2's reply_parent names m1, so m2 carries m1 as its replied message.
        assertEquals("Goal soon", shown[0].repliedMessage?.content)
        assertEquals(listOf("U+1F525" to 2, "clap" to 1), shown[1].reactions.map { it.type.type to it.count })
        assertEquals("\uD83D\uDD25", shown[1].reactions[0].type.value)

        // next poll: one new message, m2 again (already shown), m1 deleted, m2 edited with a reaction
        poll(listOf(msg("m3", "3", "u3", "3-0"), msg("m2", "2", "u7", "Πάμε!")),
            listOf(msg("m1", "1", "u3", "Goal soon", status = "DELETED"),
                msg("m2", "2", "u7", "Πάμε ΠΑΟ!", ""","reactions":{"U+1F525":1}""")))
        // m2 arriving again is not added twice, m3 at second 3 goes on top, and the deleted m1
        // stays in the list.
        assertEquals(listOf("m3", "m2", "m1"), shown.map { it.id })
        assertEquals(listOf(MessageStatus.VALID, MessageStatus.VALID, MessageStatus.DELETED), shown.map { it.status })
        // The copy of m1 held inside m2 as its reply also shows the deletion, so changes reach
        // replied messages too.
        assertEquals(MessageStatus.DELETED, shown[1].repliedMessage?.status)
        assertEquals("Πάμε ΠΑΟ!", shown[1].content)
        // The edit gives m2 the reactions carried in the change, one reaction type with a count of
        // 1.
        assertEquals(listOf("U+1F525" to 1), shown[1].reactions.map { it.type.type to it.count })
    }

    @Test
    fun theServerCopyOfMyMessageReplacesItsPendingEntry() {
        poll(listOf(msg("m1", "1", "u3", "Kick-off")))
        // what SendMessageUseCase queues, then what its success callback does with the server's answer
        val request = MessageRequest("tmp-1", LoadingStatus.LOADING, MessageRequestBody("Πάμε!", type = "message"))
        // The queued request shows on top with its temporary id and LOADING status before any
        // server copy exists.
        channel.addMessageToQueue(request)
        assertEquals(listOf("tmp-1" to MessageStatus.LOADING, "m1" to MessageStatus.VALID), shown.map { it.id to it.status })
        // The success callback gets the server's answer carrying md-9. The next poll's m9 has that
        // metadata id, and it takes tmp-1's place instead of being added beside it.
        SendMessageSuccessCallback(channel, request, "tmp-1")(SentMessageDTO("md-9"))

        poll(listOf(msg("m9", "2", "u7", "Πάμε!", md = "md-9")))
        assertEquals(listOf("m9" to MessageStatus.VALID, "m1" to MessageStatus.VALID), shown.map { it.id to it.status })
        assertEquals(true, shown[0].isMy)
    }

    @Test
    fun aMatchEventIsShownForTheSportItsIdNames() {
        // The event is a JSON document escaped inside a string field, so its quotes carry
        // backslashes. The assertions expect its _sid of 1 to give SOCCER and its match _id of 42
        // to become matchId.
        val event = """{\"event\":{\"_id\":5,\"_sid\":1,\"name\":\"Goal\",\"type\":\"score_changed\",\"team\":\"home\",\"time\":12,""" +
            """\"match\":{\"_id\":42,\"teams\":{\"home\":{\"name\":\"Home\",\"abbr\":\"HOM\"},\"away\":{\"name\":\"Away\",\"abbr\":\"AWY\"}}}}}"""
        poll(listOf("""{"id":"e1","created_at":"2026-12-15T10:00:01.000Z","user":{"id":"u3"},"payload":"$event",
           "metadata":{"metadataId":"md-e1","status":"VALID","type":"match_event"}}"""))
        val shownEvent = shown.single().event!!
        assertEquals(Sport.SOCCER, shownEvent.sport)
        assertEquals(42L, shownEvent.matchId)
    }
}
