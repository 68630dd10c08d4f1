package gr.valdelor.sportsbook.viewModels

import ag.obraria.virtualstadium.datasdk.model.InfractionReason
import ag.obraria.virtualstadium.datasdk.model.LoginStatus
import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.datasdk.model.MessageStatus
import ag.obraria.virtualstadium.datasdk.model.MessageType
import ag.obraria.virtualstadium.datasdk.services.UserProvider
import ag.obraria.virtualstadium.datasdk.state.UserStatus
import ag.obraria.virtualstadium.uisdk.ChatViewModel2
import ag.obraria.virtualstadium.uisdk.composables.CopyBetSlipHandler
import ag.obraria.virtualstadium.uisdk.mapper.toUiBetData
import ag.obraria.virtualstadium.uisdk.model.ShareBetItem
import ag.obraria.virtualstadium.uisdk.settings.AnalyticsProvider
import ag.obraria.virtualstadium.uisdk.views.TelroTecView
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import common.fragments.ChatDialogFragment
import common.helpers.AmityHelper
import common.helpers.ConfigurableOddFormatter
import common.helpers.LocalConfiguration
import common.helpers.LocalConfigurationSharedPrefsHelper
import common.helpers.serializers.SerializerHelper
import common.models.CommonSbCasinoConfiguration
import common.models.UserDto
import gr.valdelor.sportsbook.BetApplication
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.helpers.ShareBetMapper
import gr.valdelor.sportsbook.models.BetsDto
import common.helpers.MyCookieHandler
import java.io.File
import java.net.HttpCookie
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A live event's match chat as LiveEventFragment.launchTelroTec and ChatDialogFragment open it:
 * ChatViewModel fetches the chat token from the backend stand-in, TelroTecView logs in with it at
 * the match-chat stand-in, and the chat runs through the SDK's own view model.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class MatchChatTest {

    private val app = RuntimeEnvironment.getApplication() as BetApplication
    private lateinit var activity: ComponentActivity
    private lateinit var chatViewModel: ChatViewModel

    private fun until(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "no $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** The customer taps a live event's chat button; what ChatDialogFragment.showChatView then shows. */
    private fun openChat(customerId: Int, userName: String, eventId: String): ChatViewModel2 {
        // What the start and the login leave (issues 21, 24): the territory's base URL, the server
        // configuration with the match chat on, the session cookie and the logged-in user.
        LocalConfigurationSharedPrefsHelper(SerializerHelper.getInstance()).setLastBaseURL("https://gr.sportsapp.example/")
        LocalConfiguration.getInstance().serverConfiguration = Gson().fromJson(
            File("stubs/backend/data/matchchat-configuration.json").readText(), CommonSbCasinoConfiguration::class.java)
        val cookies = MyCookieHandler.getInstance().cookieManager.cookieStore
        mapOf("customerId" to "$customerId", "userName" to userName).forEach { (name, value) ->
            cookies.add(URI("https://gr.sportsapp.example/"), HttpCookie(name, value).apply { path = "/" })
        }
        val user = UserDto().apply { setCustomerId(customerId); setUserName(userName) }
        until("match-chat SDK") { GlobalContext.getOrNull()?.getOrNull<UserProvider>() != null }

        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val fragment = ChatDialogFragment()
        app.appComponent.activityComponent().create(activity).inject(fragment)
        chatViewModel = ViewModelProvider(activity, fragment.chatViewModelFactory)[ChatViewModel::class.java]
        AmityHelper.telroTecConfig = null
        chatViewModel.initCredentials(user, "", "FOOT", "Home FC - Away United", true, eventId)
        chatViewModel.makeRegisterDevice()
        until("chat token") { AmityHelper.telroTecConfig != null }
        chatViewModel.setUsersCurrentStatus(false)
        val config = (chatViewModel.shouldShowChannelView.value as ChatViewModel.ChatProvider.TelroTec).virtualStadiumConfig
        val view = TelroTecView(activity)
        activity.setContentView(view)
        view.init(jwtToken = config.token, channelId = config.channelId, oddsType = chatViewModel.oddsType,
            onBetShareClicked = { chatViewModel.onBetShareClick() }, onCopyToBetSlipClicked = { chatViewModel.onBetCopyClick(it) })
        until("login") { userProvider.userState.value.user.id == "$customerId" }
        return ViewModelProvider(activity)[ChatViewModel2::class.java]
    }

    private val userProvider get() = GlobalContext.get().get<UserProvider>()

    private fun ChatViewModel2.shown(): List<Message> = messagesState.value.messages

    private fun ChatViewModel2.loaded() = until("messages") { shown().any { it.id == "m1" } }

    @Test
    fun initLogsInWithTheBackendsTokenAndOpensTheMatchChannel() {
        val chat = openChat(2005, "nikos", "1001")
        assertEquals("nikos", userProvider.userState.value.user.displayName)
        chat.loaded()
        until("settings") { chat.chatSettings.value.supportedReactions.size == 4 }
        assertEquals(200L, chat.chatSettings.value.messageLength)
    }

    @Test
    fun messagesReadNewestFirstAndASentMessageAReplyAndAReactionShowAfterTheServerKeepsThem() {
        val chat = openChat(2006, "anna_m", "1001")
        chat.loaded()
        assertEquals(listOf("m5", "m4", "m3", "m2", "m1"), chat.shown().map { it.id }.filter { it.length == 2 })
        assertEquals("m1", chat.shown().first { it.id == "m2" }.repliedMessage?.id)

        chat.sendMessage("Πάμε!") {}
        until("sent message") { chat.shown().first().let { it.content == "Πάμε!" && it.status == MessageStatus.VALID && it.id.length > 2 } }
        assertTrue(chat.shown().first().isMy)
        chat.replyToMessage("m5", "Yes, corner") {}
        until("reply") { chat.shown().first().let { it.content == "Yes, corner" && it.repliedMessage?.id == "m5" && it.status == MessageStatus.VALID } }
        val m1 = chat.shown().first { it.id == "m1" }
        chat.toggleReaction(m1, chat.chatSettings.value.supportedReactions.first())
        until("reaction") { chat.shown().first { it.id == "m1" }.reactions.any { it.type.type == "U+1F525" && it.isMyReaction && it.count == 1 } }

        // An empty message is refused by the server: a warning, and the chat goes on.
        val before = chat.shown().size
        chat.sendMessage("   ") {}
        until("warning") { userProvider.nextInfraction.value?.type == InfractionReason.CHAT_MESSAGE_EMPTY }
        until("pending message removed") { chat.shown().size == before }
        assertEquals(UserStatus.Valid, userProvider.userState.value.status)
    }

    @Test
    fun aMessageReportedByTwoUsersIsDeletedAndABannedUserIsShownBanned() {
        val chat = openChat(2007, "kostas", "1001")
        chat.loaded()
        chat.reportMessage("m4") {}
        until("reported") { chat.reportedMessages.value == listOf("m4") }
        // m4 had one report already: with this one the server deletes it, and the delta says so
        until("deleted") { chat.shown().first { it.id == "m4" }.status == MessageStatus.DELETED }

        openChat(1002, "banned", "1002")
        until("ban") { userProvider.userState.value.status == UserStatus.Banned }
        assertEquals(LoginStatus.LOGGED_IN, GlobalContext.get().get<ag.obraria.virtualstadium.datasdk.services.LoginManager>().loginState.value.loginStatus)
    }

    @Test
    fun aSharedBetShowsInTheChatAndCopyingOneCountsAndHandsItToTheBetslip() {
        val chat = openChat(2008, "dimitra", "1003")
        until("empty channel") { chat.messagesState.value.loadingStatus.name == "IDLE" }
        val bets = ShareBetMapper(LocalConfiguration.getInstance(), app).toChatShareBets(Gson().fromJson(
            """{"b":[{"i":"b-9","betslipId":"bs-9","t":"SGL","totalOdds":1.8,"ta":5.0,"r":9.0,
               "legs":[{"id":"l-9","legItems":[{"eventId":"1003","sportId":"FOOT","eventName":"A vs B","odds":1.8,
               "selections":[{"id":"s-9","marketId":"mk-9","market":"Match Result","description":"A","odds":1.8}]}]}]}]}""",
            BetsDto::class.java))
        chat.shareBet(ShareBetItem(bets.single().toUiBetData(chatViewModel.oddsType), "Mine"), true, {}, { throw it })
        until("shared bet") { chat.shown().firstOrNull()?.let { it.type == MessageType.BET_SHARE && it.status == MessageStatus.VALID && it.id.length > 2 } == true }
        val shared = chat.shown().first()
        assertEquals("bs-9", shared.sharedBet?.betslipId)

        val handedOn = mutableListOf<String>()
        CopyBetSlipHandler(chat, { handedOn += it.betslipId!!; chatViewModel.onBetCopyClick(it) }, AnalyticsProvider())(shared.id, shared.sharedBet!!)
        until("copy count") { chat.shown().first().betShareCopyCount == "1" }
        assertEquals(listOf("bs-9"), handedOn)
    }

    @Test
    fun oddsShowInTheFormatOfTheAppsSettings() {
        ConfigurableOddFormatter.userPreference = "american"
        try {
            val chat = openChat(2009, "petros", "1001")
            chat.loaded()
            val bet = chat.shown().first { it.id == "m3" }.sharedBet!!
            assertEquals("150", bet.toUiBetData(chatViewModel.oddsType).totalOdds)
            ConfigurableOddFormatter.userPreference = "decimal"
            assertEquals("2.50", bet.toUiBetData(chatViewModel.oddsType).totalOdds)
        } finally {
            ConfigurableOddFormatter.userPreference = ""
        }
    }
}
