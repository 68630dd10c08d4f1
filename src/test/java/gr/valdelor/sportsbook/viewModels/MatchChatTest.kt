package gr.valdelor.sportsbook.viewModels

import ag.obraria.virtualstadium.datasdk.model.InfractionReason
import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.datasdk.model.MessageStatus
import ag.obraria.virtualstadium.datasdk.model.MessageType
import ag.obraria.virtualstadium.datasdk.network.models.UserDisabledReasonType
import ag.obraria.virtualstadium.datasdk.services.UserProvider
import ag.obraria.virtualstadium.datasdk.state.UserStatus
import ag.obraria.virtualstadium.uisdk.ChatViewModel2
import ag.obraria.virtualstadium.uisdk.composables.CopyBetSlipHandler
import ag.obraria.virtualstadium.uisdk.mapper.toUiBetData
import ag.obraria.virtualstadium.uisdk.model.ShareBetItem
import ag.obraria.virtualstadium.uisdk.settings.AnalyticsProvider
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.AnnotatedString
import androidx.core.graphics.ColorUtils
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.recyclerview.widget.RecyclerView
import common.helpers.ConfigurableOddFormatter
import common.helpers.H
import common.fragments.ChatDialogFragment
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.FeatureRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import matchchat.MatchChat
import matchchat.MatchChatStandIn
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.betting.BettingRun
import gr.valdelor.sportsbook.fragments.LiveEventFragment
import gr.valdelor.sportsbook.live.LiveOverviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A live event's match chat, from the start: the customer logs in at the shell and taps the event's
 * chat button; the backend stand-in hands the session's customer a chat token, the app's
 * ChatDialogFragment shows the SDK's TelroTecView, which logs in at the match-chat stand-in, and
 * the chat runs through the SDK's own view model of that composition.
 * One test a class: each starts the app, and each test class runs in a JVM of its own, as a fresh process.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
abstract class MatchChatJob {

    protected lateinit var chatViewModel: ChatViewModel

    protected fun until(what: String, condition: () -> Boolean) = check(AppRun.idleUntil(condition = condition)) { "no $what" }

    /**
     * The customer logs in, opens the live event of [team] from the Live tab's [sport] and taps its chat
     * button (EventActionsView: the configuration's virtualStadiumConfig makes it the match chat,
     * LiveEventFragment.launchTelroTec); the activity's ChatViewModel fetches the chat token and
     * the fragment opens ChatDialogFragment with the SDK's TelroTecView.
     */
    internal fun openChat(
        username: String, password: String, team: String, sport: String = "Football",
        shell: SbActivity = AccountRun.startLoggedIn(username, password),
    ): ChatViewModel2 {
        Screens.tap(shell.window.decorView, "Live")
        val live = checkNotNull(Screens.fragment(shell, LiveOverviewFragment::class.java)) { "no Live tab" }
        val list = live.requireView().findViewById<RecyclerView>(R.id.rv_live_sports)!!
        val sports = live.requireView().findViewById<View>(R.id.tabs)!!
        until("$sport tab") { Screens.find(sports, sport) != null }
        Screens.tap(sports, sport)
        until("live event of $team") { Screens.seek(list, team) != null }
        // the event's card, which its row lays over the teams and the score
        list.findContainingItemView(Screens.find(list, team)!!)!!.findViewById<View>(R.id.cv_market_holder)!!.performClick()
        // the event's page, once its data came and its action buttons are bound (LiveEventFragment.createIncidents)
        var chatButton: View? = null
        until("live event page") {
            chatButton = Screens.fragment(shell, LiveEventFragment::class.java)?.view?.findViewById(R.id.btn_chat)
            chatButton?.let { it.isShown && it.hasOnClickListeners() } == true
        }
        chatButton!!.performClick()
        var dialog: ChatDialogFragment? = null
        until("chat") {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.getButton(AlertDialog.BUTTON_POSITIVE)?.performClick()
            dialog = Screens.fragment(shell, ChatDialogFragment::class.java)
            dialog?.isResumed == true && GlobalContext.getOrNull()?.getOrNull<UserProvider>() != null
        }
        chatViewModel = ViewModelProvider(shell)[ChatViewModel::class.java]
        return ViewModelProvider(dialog!!)[ChatViewModel2::class.java]
    }

    protected val userProvider get() = GlobalContext.get().get<UserProvider>()

    internal fun ChatViewModel2.shown(): List<Message> = messagesState.value.messages

    internal fun ChatViewModel2.loaded() = until("messages") { shown().any { it.id == "m1" } }
}

class MatchChatTest : MatchChatJob() {

    @Test
    fun theChatLogsInTheSessionsCustomerWithTheBackendsToken() {
        val shell = AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
        val chat = openChat("maria@example.gr", "Kalimera2024", "Aris", shell = shell)
        chat.loaded()
        assertEquals("1001", userProvider.userState.value.user.id)
        assertEquals("maria", userProvider.userState.value.user.displayName)
        until("settings") { chat.chatSettings.value.supportedReactions.size == 4 }
        assertEquals(200L, chat.chatSettings.value.messageLength)
        // Back, with no sheet or overlay open, leaves the chat.
        Screens.fragment(shell, ChatDialogFragment::class.java)!!.requireDialog().onBackPressed()
        until("chat closed") { Screens.fragment(shell, ChatDialogFragment::class.java) == null }
    }
}

class MatchChatMessagesTest : MatchChatJob() {

    @Test
    fun messagesReadNewestFirstAndASentMessageAReplyAndAReactionShowAfterTheServerKeepsThem() {
        val chat = openChat("maria@example.gr", "Kalimera2024", "Aris")
        chat.loaded()
        assertEquals(listOf("m5", "m4", "m3", "m2", "m1"), chat.shown().map { it.id }.filter { it.length == 2 })
        assertEquals("m1", chat.shown().first { it.id == "m2" }.repliedMessage?.id)
        // each message carries the time that the server gave it, which its header reads ("25m ago")
        val times = listOf("m1", "m5").map { id -> chat.shown().first { it.id == id }.createdAt.toLong() }
        assertEquals(25 * 60_000L, times[1] - times[0])
        assertTrue(System.currentTimeMillis() - times[1] in 5 * 60_000L..10 * 60_000L)

        chat.sendMessage("Πάμε!") {}
        until("sent message") { chat.shown().first().let { it.content == "Πάμε!" && it.status == MessageStatus.VALID && it.id.length > 2 } }
        assertTrue(chat.shown().first().isMy)
        chat.replyToMessage("m5", "Yes, corner") {}
        until("reply") { chat.shown().first().let { it.content == "Yes, corner" && it.repliedMessage?.id == "m5" && it.status == MessageStatus.VALID } }
        chat.toggleReaction(chat.shown().first { it.id == "m1" }, chat.chatSettings.value.supportedReactions.first())
        until("reaction") { chat.shown().first { it.id == "m1" }.reactions.any { it.type.type == "U+1F525" && it.isMyReaction && it.count == 1 } }

        // An empty message is refused by the server: a warning, and the chat goes on.
        val before = chat.shown().size
        chat.sendMessage("   ") {}
        until("warning") { userProvider.nextInfraction.value?.type == InfractionReason.CHAT_MESSAGE_EMPTY }
        until("pending message removed") { chat.shown().size == before }
        assertEquals(UserStatus.Valid, userProvider.userState.value.status)

        // A ban that comes while the warning shows takes the warning's place.
        userProvider.handleBanError(UserDisabledReasonType.BANNED, InfractionReason.MANUAL_BAN)
        assertEquals(InfractionReason.MANUAL_BAN, userProvider.nextInfraction.value?.type)
        // It shows its full ten seconds, not counted down by the warning's countdown as well.
        Thread.sleep(7_000)
        assertEquals(InfractionReason.MANUAL_BAN, userProvider.nextInfraction.value?.type)
    }
}

class MatchChatReportTest : MatchChatJob() {

    @Test
    fun aMessageReportedByTwoUsersIsDeleted() {
        val chat = openChat("maria@example.gr", "Kalimera2024", "Panathinaikos BC", "Basketball")
        until("messages") { chat.shown().any { it.id == "n2" } }
        chat.reportMessage("n2") {}
        until("reported") { chat.reportedMessages.value == listOf("n2") }
        // n2 had one report already: with this one the server deletes it, and the delta says so
        until("deleted") { chat.shown().first { it.id == "n2" }.status == MessageStatus.DELETED }
    }
}

class MatchChatDeletedBetTest : MatchChatJob() {

    /** A shared bet that two other users reported is deleted: the chat shows the deleted notice, no longer the bet to copy. */
    @Test
    fun aDeletedSharedBetShowsTheDeletedNotice() {
        val shell = AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
        val chat = openChat("maria@example.gr", "Kalimera2024", "Aris", shell = shell)
        chat.loaded()
        val fragment = Screens.fragment(shell, ChatDialogFragment::class.java)!!
        val root = fragment.dialog?.window?.decorView ?: fragment.requireView()
        until("copy button") { FeatureRun.composeTexts(root).contains("Copy to bet slip") }
        listOf(MatchChat.User("2002", "Giorgos P.", "VIP"), MatchChat.User("2003", "Eleni S.", "PowerUser"))
            .forEach { MatchChatStandIn.chat.report("match-3001", it, "m3") }
        until("deleted") { chat.shown().first { it.id == "m3" }.status == MessageStatus.DELETED }
        until("deleted notice") { FeatureRun.composeTexts(root).contains("Message has been deleted") }
        assertTrue(FeatureRun.composeTexts(root).none { it == "Copy to bet slip" })
    }
}

class MatchChatBanTest : MatchChatJob() {

    @Test
    fun aBannedCustomerIsShownBanned() {
        openChat("eleni@example.gr", "Patra1234", "Aris")
        until("ban") { userProvider.userState.value.let { it.user.id == "1003" && it.status == UserStatus.Banned } }
    }
}

class MatchChatSharedBetTest : MatchChatJob() {

    @Test
    fun aPlacedBetSharedInTheChatShowsThereAndCopyingItCountsAndPutsItsPickOnTheBetslip() {
        // The customer places a single (a notification's pick, staked on the slip), then opens the match's chat.
        val shell = BettingRun.startLoggedInWithAction("""{"t":12,"selections":"2003-MRES-1"}""")
        check(BettingRun.awaitLegs(1)) { "no pick on the slip" }
        val slipView = BettingRun.openSlip(shell)
        BettingRun.stake(slipView, BettingRun.legRows(slipView).first().bindingAdapterPosition, "4")
        BettingRun.place(slipView)
        until("receipt") { BettingRun.receiptShown(shell) }
        shell.onBackPressed()
        val chat = openChat("maria@example.gr", "Kalimera2024", "Tottenham", shell = shell)
        until("empty channel") { chat.messagesState.value.loadingStatus.name == "IDLE" }
        // The bets that the chat offers to share: the customer's open bets.
        until("open bet to share") { chatViewModel.onBetShareClick().isNotEmpty() }
        val bet = chatViewModel.onBetShareClick().single()
        chat.shareBet(ShareBetItem(bet.toUiBetData(chatViewModel.oddsType), "Mine"), true, {}, { throw it })
        until("shared bet") { chat.shown().firstOrNull()?.let { it.type == MessageType.BET_SHARE && it.status == MessageStatus.VALID && it.id.length > 2 } == true }
        val shared = chat.shown().first()
        assertEquals(bet.betslipId, shared.sharedBet?.betslipId)

        // The copy button's handler, with the callback that ChatDialogFragment hands the chat; the placed bet left the slip empty.
        assertTrue(BettingRun.slip.betslip?.betSlipLegs.isNullOrEmpty())
        val handedOn = mutableListOf<String>()
        CopyBetSlipHandler(chat, { handedOn += it.betslipId!!; chatViewModel.onBetCopyClick(it) }, AnalyticsProvider())(shared.id, shared.sharedBet!!)
        assertEquals(listOf(bet.betslipId), handedOn)
        until("copy count") { MatchChatStandIn.chat.copies("match-3002", shared.id) == 1 }
        // The betslip asks the backend for the bet's picks and holds its pick again; the chat makes way for it.
        until("chat minimised") { Screens.fragment(shell, ChatDialogFragment::class.java)?.isResumed != true }
        check(BettingRun.awaitLegs(1)) { "the bet's pick is not on the betslip" }
        assertEquals("2003", BettingRun.slip.betslip.betSlipLegs.single().model.eventId)
    }
}

class MatchChatCopyButtonTest : MatchChatJob() {

    @Test
    fun theCopyButtonsWordsShowInThePrimaryColourOnItsWhiteFill() {
        val shell = AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
        openChat("maria@example.gr", "Kalimera2024", "Aris", shell = shell).loaded()
        val fragment = Screens.fragment(shell, ChatDialogFragment::class.java)!!
        val root = fragment.dialog?.window?.decorView ?: fragment.requireView()
        until("copy button") { FeatureRun.composeTexts(root).contains("Copy to bet slip") }
        val words = FeatureRun.composeNodes(root).first { it.second == "Copy to bet slip" }.first
        val layout = mutableListOf<TextLayoutResult>()
        words.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layout)
        assertEquals(Color(H.getColor(R.color.colorPrimary)), layout.single().layoutInput.style.color)
    }
}

class MatchChatInputTest : MatchChatJob() {

    /** The text typed in the message field reads on the field's fill (the app's porcelain). */
    @Test
    fun typedTextReadsOnTheMessageFieldsFill() {
        val shell = AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
        openChat("maria@example.gr", "Kalimera2024", "Aris", shell = shell).loaded()
        val fragment = Screens.fragment(shell, ChatDialogFragment::class.java)!!
        val root = fragment.dialog?.window?.decorView ?: fragment.requireView()
        until("message field") { FeatureRun.composeNodes(root).any { it.first.config.contains(SemanticsActions.SetText) } }
        val field = FeatureRun.composeNodes(root).first { it.first.config.contains(SemanticsActions.SetText) }.first
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Πάμε Άρη!"))
        fun typed() = FeatureRun.composeNodes(root).first { it.first.config.contains(SemanticsActions.SetText) }.first
        until("typed text") { typed().config.getOrNull(SemanticsProperties.EditableText)?.text == "Πάμε Άρη!" }
        val typed = typed()
        val layout = mutableListOf<TextLayoutResult>().also { typed.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }.single()
        assertEquals("Πάμε Άρη!", layout.layoutInput.text.text)
        val contrast = ColorUtils.calculateContrast(layout.layoutInput.style.color.toArgb(), H.getColor(R.color.porcelain))
        assertTrue("typed text on its fill: contrast $contrast", contrast >= 4.5)
    }
}

class MatchChatOddsFormatTest : MatchChatJob() {

    @Test
    fun oddsShowInTheFormatOfTheAppsSettings() {
        ConfigurableOddFormatter.userPreference = "american"
        try {
            val chat = openChat("maria@example.gr", "Kalimera2024", "Aris")
            chat.loaded()
            val bet = chat.shown().first { it.id == "m3" }.sharedBet!!
            assertEquals("150", bet.toUiBetData(chatViewModel.oddsType).totalOdds)
            ConfigurableOddFormatter.userPreference = "decimal"
            // decimal odds, written as the device's language writes decimals (the SDK's format)
            assertEquals("%.2f".format(2.5f), bet.toUiBetData(chatViewModel.oddsType).totalOdds)
        } finally {
            ConfigurableOddFormatter.userPreference = ""
        }
    }
}
