/*
 * Shows a live event's chat in a bottom sheet, with a scoreboard header and an optional live
 * stream or pitch panel above the chat. Dependencies are injected in onAttach, and onViewCreated
 * then binds views, sizes the sheet and subscribes to a ChatViewModel scoped to the host activity.
 * That view model picks what the chat area shows: a child AmityChatRoomFragment, a lazily added
 * TelroTecView, a banned view, or nothing, in which case the dialog is dismissed. Scoreboard
 * button callbacks switch the stream and the pitch, and each one closes the other. The stream path
 * fetches a URL and then plays it in an ExoPlayer, shows it in an iframe WebView, or turns itself
 * off, while pitchStatus and streamsStatus record what is open so onDestroy can hand that state
 * back to the view model.
 */
package common.fragments

import ag.obraria.virtualstadium.uisdk.settings.AnalyticsProvider
import ag.obraria.virtualstadium.uisdk.settings.BetSharePosition
import ag.obraria.virtualstadium.uisdk.settings.IconsSettings
import ag.obraria.virtualstadium.uisdk.settings.OtherSettings
import ag.obraria.virtualstadium.uisdk.settings.Theme
import ag.obraria.virtualstadium.uisdk.settings.defaultThemeSettings
import ag.obraria.virtualstadium.uisdk.settings.defaultUISettings
import ag.obraria.virtualstadium.uisdk.views.TelroTecView

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.graphics.Color
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider

import arch.compose_theme.ubuntuFonts
import arch.observe

import com.elvivik.socialcloud.uikit.chat.messages.adapter.AmityMessageListAdapter
import com.elvivik.socialcloud.uikit.chat.messages.composebar.AmityChatRoomComposeBar
import com.elvivik.socialcloud.uikit.chat.messages.fragment.AmityChatRoomFragment
import com.elvivik.socialcloud.uikit.chat.messages.viewHolder.AmityChatMessageBaseViewHolder
import com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityChatMessageBaseViewModel
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelRepository
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.DateFormatHelper
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.ReplaysHelper
import common.helpers.RunnableWithObject
import common.helpers.SbCasinoUserHelper
import common.helpers.StreamHelper
import common.helpers.analytics.chat.ChatAnalyticsEvent
import common.helpers.extensions.hide
import common.interfaces.DiActivityComponent
import common.views.chat.ChatScoreBoardViewInterface
import common.views.video.StreamViewInterface
import common.widgets.KaizenWebViewClient

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.live.event.pitches.LivePitchHelper
import gr.valdelor.sportsbook.live.event.pitches.LivePitchUIModel
import gr.valdelor.sportsbook.live.event.pitches.LivePitchUIState
import gr.valdelor.sportsbook.ui.widgets.TouchWebView
import gr.valdelor.sportsbook.viewModels.ChatViewModel
import gr.valdelor.sportsbook.viewModels.LiveStreamViewModel
import gr.valdelor.sportsbook.viewModels.factories.ChatViewModelFactory
import gr.valdelor.sportsbook.viewholders.chat.ChatMessageViewHolder

import java.util.Locale

import javax.inject.Inject

import kotlin.math.roundToInt

import telroTec.model.common.TelroTecConfig

/**
 * Acts as listener for both the scoreboard view (stream and pitch toggles) and the stream view
 * (replays, fullscreen), so both views call back into the same enable and disable methods.
 */
class ChatDialogFragment : BottomSheetDialogFragment(), ChatScoreBoardViewInterface.ChatScoreBoardViewListener, StreamViewInterface.StreamViewListener {

    @Inject
    lateinit var amityChannelRepository: AmityChannelRepository

    @Inject
    lateinit var amityCoreClient: AmityCoreClient

    @Inject
    lateinit var analyticsEngine: AnalyticsEngine

    /**
     * Container that receives the chat fragment, the TelroTecView or the banned view, depending on
     * which observer fires.
     */
    private lateinit var chatHolder: ViewGroup
    /**
     * Built by viewFactory in bindViews; the pitch and stream buttons are looked up inside its
     * rootView rather than in the fragment layout.
     */
    lateinit var chatScoreBoardView: ChatScoreBoardViewInterface
    private lateinit var chatViewModel: ChatViewModel

    @Inject
    lateinit var chatViewModelFactory: ChatViewModelFactory

    private lateinit var container: LinearLayout

    @Inject
    lateinit var dateFormatHelper: DateFormatHelper

    // WEB VIEW STREAM
    private lateinit var displayVideo: WebView

    /**
     * Created at most once per loadStream cycle; clearPlayer stops, releases and nulls it so the
     * next loadStream builds a fresh one.
     */
    private var exoPlayer: ExoPlayer? = null

    @Inject
    lateinit var localConfiguration: LocalConfiguration

    @Inject
    lateinit var networkServiceController: NetworkServiceControllerIf

    private lateinit var pitchButton: ImageButton

    @Inject
    lateinit var pitchHelper: LivePitchHelper

    private var pitchStatus = false // HELPS REMEMBER THE PITCH STATE WHEN HIDING THE CHAT

    // STATS
    private lateinit var pitchWebView: TouchWebView

    @Inject
    lateinit var replaysHelper: ReplaysHelper

    @Inject
    lateinit var sbCasinoUserHelper: SbCasinoUserHelper
    private lateinit var scoreBoard: FrameLayout

    // BUTTONS
    private lateinit var streamButton: ImageButton
    private lateinit var streamHolder: ViewGroup
    private lateinit var streamLayout: LinearLayout
    /**
     * Set only when a stream is played through the player path of loadStream; it receives replay
     * updates and is unregistered in clearPlayer.
     */
    private var streamView: StreamViewInterface? = null
    private var streamsStatus = false // HELPS REMEMBER THE STREAM STATE WHEN HIDING THE CHAT
    private lateinit var topDrawerLayout: FrameLayout

    @Inject
    lateinit var viewFactory: ViewFactory

    private lateinit var webScrollButton: ImageButton

    /**
     * Created on first access and added to chatHolder at that moment, so it is added only once and
     * chatHolder must already be bound by bindViews.
     */
    private val telroTecView by lazy {
        TelroTecView(requireContext()).apply {
            chatHolder.addView(this)
        }
    }

    /**
     * A null server configuration or virtual stadium config counts as disabled, so it falls back
     * to MyBottomSheetDialogTheme.
     */
    override fun getTheme(): Int {
        val isTelroTecEnabled = localConfiguration.serverConfiguration?.virtualStadiumConfig?.isEnabled == true
        return if (isTelroTecEnabled) {
            R.style.Theme_ChatDialogBottomSheet
        } else {
            R.style.MyBottomSheetDialogTheme
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_chat, container, false)
    }

    /**
     * The listener runs each time the dialog is shown: it makes the sheet container transparent,
     * forces it fully expanded and sets the peek height so a collapse does not stop halfway.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            this.setOnShowListener {
                val bottomSheet = (it as BottomSheetDialog).findViewById<View>(com.jaltalin.navigation.R.id.design_bottom_sheet)
                bottomSheet?.setBackgroundResource(android.R.color.transparent)
                bottomSheet?.let { sheet ->
                    val behaviour = BottomSheetBehavior.from<View>(sheet)
                    behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                    // Index 1 of the returned dimensions is used as the peek height, the same
                    // value calculateBottomSheetHeight scales.
                    behaviour.peekHeight = H.getScreenDimensions(requireActivity())[1]
                }
            }
        }
    }

    override fun onAttach(activity: Activity) {
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
        super.onAttach(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the same ChatViewModel instance is shared with anything else
        // in that activity that asks for it and keeps its data across reopenings of this dialog.
        chatViewModel = ViewModelProvider(requireActivity(), chatViewModelFactory).get(ChatViewModel::class.java)

        // Must come first: every call after it reads the lateinit views it assigns, such as
        // container, chatScoreBoardView and the pitch and stream buttons.
        bindViews(view)
        calculateBottomSheetHeight()
        initObservers()
        initializeViewsAndListeners()

        // Audit user to show banView before any other view.
        chatViewModel.chatScoreBoardViewData?.let {
            // Pushes the stored ban flag into the view model before membership is subscribed, so
            // the ban screen can appear before any chat view does.
            chatViewModel.setUsersCurrentStatus(it.isBanned)
        }
        chatViewModel.subscribeMembershipStatus()
        // update ScoreboardView
        scoreBoard.addView(chatScoreBoardView.rootView)
        // Fills the scoreboard at once from the current value; the observer in initObservers
        // handles later updates.
        chatViewModel.scoreBoardViewData.value?.let {
            chatScoreBoardView.populateData(it)
        }

        chatViewModel.chatScoreBoardViewData?.let {
            chatScoreBoardView.populateChatData(it)
        }
        // Lets the activity window draw behind the system bars, which lets the sheet reach the
        // full screen height.
        activity?.window?.let {
            WindowCompat.setDecorFitsSystemWindows(it, false)
        }
    }

    /**
     * Registration in onStart pairs with removal in onStop, so scoreboard clicks arrive only while
     * the dialog is started.
     */
    override fun onStart() {
        super.onStart()
        chatScoreBoardView.registerCommonListener(this)
    }

    override fun onStop() {
        super.onStop()
        chatScoreBoardView.unregisterCommonListener(this)
    }

    /**
     * Stops and releases the stream player whenever the dialog is paused.
     */
    override fun onPause() {
        super.onPause()
        clearPlayer()
    }

    /**
     * The isInitialized checks cover the case where the fragment is destroyed before onViewCreated
     * assigned these fields; without them, onDestroy would throw.
     */
    override fun onDestroy() {
        if (::chatViewModel.isInitialized) {
            val sportId = chatViewModel.sportId
            val eventName = chatViewModel.eventName
            analyticsEngine.send(ChatAnalyticsEvent.getChatCloseEvent(sportId, eventName, chatViewModel.customerId))
            // Hands the current open stream and pitch state to the shared view model so it
            // outlives this dialog.
            chatViewModel.keepStreamAndFieldState(streamsStatus, pitchStatus)
        }
        if (::chatScoreBoardView.isInitialized) {
            chatScoreBoardView.removeScoreBoardListeners()
        }
        // Child fragments are removed and the player released before super.onDestroy, while the
        // child fragment manager is still usable.
        removeAllChildFragments()
        clearPlayer()
        super.onDestroy()
    }

    private fun initObservers() {
        // The triple carries the permanent flag, the ban end time and the temporary ban count, in
        // that order.
        chatViewModel.shouldShowBannedView.observe(viewLifecycleOwner) {
            showBannedView(it.first, it.second, it.third)
        }

        // Exactly one chat surface is chosen per emission; an Error provider closes the whole
        // dialog.
        chatViewModel.shouldShowChannelView.observe(viewLifecycleOwner) { channelConfig ->
            when (channelConfig) {
                is ChatViewModel.ChatProvider.AmityChat -> showAmityChat(channelConfig.channelId)
                is ChatViewModel.ChatProvider.TelroTec -> showTelroTec(channelConfig.virtualStadiumConfig)
                is ChatViewModel.ChatProvider.Error -> dismiss()
            }
        }

        chatViewModel.scoreBoardViewData.observe(viewLifecycleOwner) {
            chatScoreBoardView.populateData(it)
        }

        chatViewModel.event.observe(viewLifecycleOwner) { event ->
            if(event is ChatViewModel.Event.ClearBetslipMessage){
                // Asks for confirmation and runs the event's onConfirm only if the user accepts.
                H.showDialog(
                    requireContext(),
                    null,
                    requireContext().resources.getString(R.string.bets___rebet_clear_betslip),
                    true,
                    { event.onConfirm.invoke() },
                    null
                )
            } else if (event is ChatViewModel.Event.EmptyBetslipMessage){
                H.showDialog(requireContext(), null, event.message)
            } else if (event is ChatViewModel.Event.CopyBetMinimizeChat){
                // Copying a bet to the betslip closes the chat dialog.
                dismiss()
            }
        }

        // Replay results and replay URL states go to the current stream view; if no player-based
        // stream is showing, both are dropped.
        replaysHelper.collect(
            viewLifecycleOwner,
            { replays ->
                streamView?.notifyReplays(replays)
            },
            { replayUrlState -> streamView?.notifyReplayUrlState(replayUrlState) }
        )
    }

    /**
     * Reads the flagging flag and the reporting callback from the view model and passes them to
     * the chat's custom view holders.
     */
    private fun showAmityChat(channelId: String) {
        showChatView(channelId, chatViewModel.flaggingEnabled, chatViewModel.getReportedCallback())
    }

    /**
     * Uses the channel id and the token from the config; the token goes to the SDK as its JWT.
     */
    private fun showTelroTec(telroTecConfig: TelroTecConfig) {
        showChatView(telroTecConfig.channelId, telroTecConfig.token)
    }

    /**
     * Must run after bindViews, since it writes container's layout params. When the virtual
     * stadium is disabled the height is 90 percent of the second screen dimension: for 2000 px
     * this gives 1800 px.
     */
    private fun calculateBottomSheetHeight() {
        val isTelroTecEnabled = localConfiguration.serverConfiguration?.virtualStadiumConfig?.isEnabled == true
        if (isTelroTecEnabled) {
            container.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            // 90% of the screen height
            val screenHeight = H.getScreenDimensions(requireActivity())[1]
            // roundToInt rounds to the nearest pixel, so 1999 * 0.9 = 1799.1 becomes 1799.
            container.layoutParams.height = (screenHeight * 0.9).roundToInt()
        }
    }

    /**
     * Shuts down every other surface first (child chat fragments, scoreboard, stream buttons,
     * pitch and stream) and only then adds the banned view, so nothing else plays or is shown
     * behind it.
     */
    private fun showBannedView(isPermanent: Boolean, banUntil: Long = 0, tempBanCount: Int = 0) {
        removeAllChildFragments()
        scoreBoard.visibility = View.GONE
        chatScoreBoardView.hideStreamButtons()
        disablePitch()
        disableStream()
        // The banned view's close action dismisses this dialog.
        viewFactory.getBannedView(chatHolder, { dismiss() }, dateFormatHelper).apply {
            setData(isPermanent, banUntil, tempBanCount)
            chatHolder.addView(rootView)
        }
    }

    /**
     * Adds the chat room fragment only when containsChatFragment returns true, which happens only
     * when no AmityChatRoomFragment is attached yet, so repeated emissions do not stack fragments.
     */
    private fun showChatView(channelId: String, isFlaggingToBeEnabled: Boolean, reportMessageCallback: (isFlagged: Boolean) -> Unit) {
        scoreBoard.setBackgroundColor(H.getColor(R.color.transparent))
        if (containsChatFragment()) {
            // Built without its toolbar and with the text-only compose bar; messages are drawn by
            // ViewHolderListenerImpl using the flagging settings passed in.
            val chatFragment = AmityChatRoomFragment.newInstance(channelId)
                .enableChatToolbar(false)
                .customViewHolder(ViewHolderListenerImpl(isFlaggingToBeEnabled, reportMessageCallback))
                .composeBar(AmityChatRoomComposeBar.TEXT)
                .build(activity as AppCompatActivity)

            val transaction = childFragmentManager.beginTransaction()
            transaction.add(R.id.fl_chat_holder, chatFragment)
            transaction.commit()
        }
    }

    /**
     * Gives the scoreboard a white background, unlike the transparent one used for the other chat
     * path, and reaching telroTecView here creates and attaches it on first use.
     */
    private fun showChatView(channelId: String, token: String) {
        scoreBoard.setBackgroundColor(H.getColor(R.color.white))

        // Every SDK callback is forwarded to the view model except onBetSlipClicked, which closes
        // the stream and pitch here; colors come from app resources and are wrapped as Compose
        // colors.
        telroTecView.init(
            jwtToken = token,
            channelId = channelId,
            oddsType = chatViewModel.oddsType,
            onBetShareClicked = {
                chatViewModel.onBetShareClick()
            },
            onCopyToBetSlipClicked = {
                chatViewModel.onBetCopyClick(it)
            },
            // the SDK calls it when the bet-share button is tapped: the stream and the pitch close
            onBetSlipClicked = {
                disableStreamFromShareBets()
                disablePitchFromShareBets()
            },
            uiSettings = defaultUISettings(
                themeSettings = defaultThemeSettings(
                    colorScheme = Theme.defaultColorScheme(
                        primary = Color(H.getColor(R.color.colorPrimary)),
                        secondary = Color(H.getColor(R.color.white))
                    ),
                    currentUserMessageBackgroundColor = Color(H.getColor(R.color.dark_snow)),
                    otherMessageBackgroundColor = Color(H.getColor(R.color.dark_snow)),
                    repliedCurrentUserMessageBackgroundColor = Color(H.getColor(R.color.virtual_stadium_chat_own_message_reply_bg)),
                    repliedOtherMessageBackgroundColor = Color(H.getColor(R.color.virtual_stadium_chat_own_message_reply_bg)),
                    inputFieldBackgroundColor = Color(H.getColor(R.color.porcelain)),
                    inputFieldHintColor = Color(H.getColor(R.color.white_snow)),
                    sharedBetsScreensBackgroundColor = Color(H.getColor(R.color.white_snow)),
                    sharedBetsScreensTextColor = Color(H.getColor(R.color.licorice))
                ),
                fontFamily = ubuntuFonts,
                iconsSettings = IconsSettings(
                    IconsSettings.GeneralIcons(),
                    IconsSettings.EventIcons(),
                    chatIcons = IconsSettings.ChatIcons(
                        betSlipIcon = R.drawable.ic_virtual_stadium_share_betslip,
                        replyIcon = R.drawable.ic_virtual_stadium_quote,
                        reportIcon = R.drawable.ic_virtual_stadium_report_flag,
                        reportedIcon = R.drawable.ic_virtual_stadium_reported_flag,
                        sendMessageIcon = R.drawable.ic_virtual_stadium_send_message_gray
                    ),
                    errorIcons = IconsSettings.ErrorIcons(
                        warningIcon = R.drawable.ic_virtual_stadium_warning,
                        noMessagesYetIcon = R.drawable.ic_virtual_stadium_empty_chat,
                        noBetSlipsSharedIcon = R.drawable.ic_virtual_stadium_empty_betslip
                    )
                ) { null },
                otherSettings = OtherSettings(BetSharePosition.Bottom, false)
            ),
            analyticsProvider = AnalyticsProvider(
                onEventReceived = {
                    chatViewModel.onVirtualStadiumAnalyticsReceived(it)
                },
                onBetEventReceived = { amityAnalyticEventType, betData, _ ->
                    chatViewModel.onVirtualStadiumAnalyticsOnBetEventReceived(amityAnalyticEventType, betData)
                },
                onReactionEventReceived = { _, reaction ->
                    chatViewModel.onVirtualStadiumAnalyticsReactionReceived(reaction)
                },
                onMessageSent = { _, messageType ->
                    chatViewModel.onVirtualStadiumAnalyticsSendMessageReceived(messageType)
                },
            ),
        )
    }

    /**
     * Returns true only when the child fragment manager holds no AmityChatRoomFragment.
     */
    private fun containsChatFragment(): Boolean {
        val list = childFragmentManager.fragments.filterIsInstance<AmityChatRoomFragment>()
        return list.isEmpty()
    }

    /**
     * Looks up every view the fragment uses and creates the scoreboard view through viewFactory;
     * the pitch and stream buttons come from inside that scoreboard.
     */
    private fun bindViews(view: View) {
        streamLayout = view.findViewById(R.id.ll_stream)
        topDrawerLayout = view.findViewById(R.id.fl_drawer_handle)
        container = view.findViewById(R.id.ll_bottom_sheet_container)

        streamHolder = view.findViewById(R.id.fl_stream_holder)

        pitchWebView = view.findViewById(R.id.wv_stats)
        webScrollButton = view.findViewById(R.id.ib_scroll_on_stats)
        displayVideo = view.findViewById(R.id.wv_stream)

        chatHolder = view.findViewById(R.id.fl_chat_holder)
        scoreBoard = view.findViewById(R.id.fl_scoreboard)
        chatScoreBoardView = viewFactory.getChatScoreBoardView(scoreBoard)

        pitchButton = chatScoreBoardView.rootView.findViewById(R.id.ib_field)
        streamButton = chatScoreBoardView.rootView.findViewById(R.id.ib_stream)

        // Each tap flips the button's selected state and passes that state to the pitch WebView,
        // so selected means inner scrolling is on.
        webScrollButton.setOnClickListener {
            it.isSelected = !it.isSelected
            pitchWebView.setInnerScrollState(it.isSelected)
        }
    }

    /**
     * Restores whichever panel was already open, with an open field winning over an open stream.
     * When the view model has no scoreboard data it returns early, and the drawer handle gets no
     * dismiss listener either.
     */
    private fun initializeViewsAndListeners() {
        pitchWebView.setBackgroundColor(H.getColor(R.color.black))
        val chatScoreBoardViewData = chatViewModel.chatScoreBoardViewData ?: return
        chatScoreBoardViewData.let {
            if (it.hasOpenField) {
                enablePitch()
                pitchButton.isSelected = true
            } else if (it.openStream != null) {
                enableStream()
                streamButton.isSelected = true
            }
        }

        topDrawerLayout.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Uses only the first stats entry of the field; if the data, the field or the stats list is
     * null or empty, nothing loads and pitchStatus is left as it was.
     */
    private fun enablePitch() {
        chatViewModel.chatScoreBoardViewData
            ?.field
            ?.stats
            ?.firstOrNull()
            ?.let { statsDto ->
                pitchHelper.getPitch(
                    stat = statsDto,
                    eventId = chatViewModel.chatScoreBoardViewData?.eventDto?.eventId,
                    sportId = chatViewModel.sportId
                ).also { livePitchUIState ->
                    if (livePitchUIState is LivePitchUIState.Show) {
                        // Set only for a Show state; any other state from getPitch leaves the
                        // pitch closed without clearing it.
                        pitchStatus = true
                        when (val pitchData = livePitchUIState.data) {
                            is LivePitchUIModel.WebViewPitch -> {
                                // A URL pitch keeps its own scrollable flag, which controls
                                // whether the scroll toggle appears once the page finishes
                                // loading.
                                prepareWebView(pitchData.isScrollable)
                                pitchWebView.loadUrl(pitchData.url)
                            }
                            is LivePitchUIModel.WebViewWithDataPitch -> {
                                // Inline HTML pitches always allow the scroll toggle; the URL
                                // doubles as base URL and history URL so relative links inside the
                                // data resolve against it.
                                prepareWebView(contentScrollable = true)
                                pitchWebView.loadDataWithBaseURL(pitchData.url, pitchData.data, "text/html", "utf-8", pitchData.url)
                            }
                        }
                    }
                }
            }
    }

    private fun disablePitch() {
        pitchStatus = false
        clearWebView()
    }

    /**
     * Shows the holder before loadStream so a player or WebView can be attached into it.
     */
    private fun enableStream() {
        streamsStatus = true
        streamHolder.visibility = View.VISIBLE
        loadStream()
    }

    /**
     * Flag, visibility and player teardown are done together, so one call fully closes the stream
     * from any of its entry points.
     */
    private fun disableStream() {
        streamsStatus = false
        streamHolder.visibility = View.GONE
        clearPlayer()
    }

    /**
     * Used when bets are shared from the chat: the scoreboard button is deselected too, so its
     * state matches the closed stream.
     */
    private fun disableStreamFromShareBets() {
        chatScoreBoardView.deselectStreamView()
        disableStream()
    }

    private fun disablePitchFromShareBets() {
        chatScoreBoardView.deselectPitchView()
        disablePitch()
    }

    /**
     * Runs from onPause, onDestroy and every stream close. The player is stopped before its views
     * are removed and released after, and it is nulled so the next loadStream builds a new one.
     */
    private fun clearPlayer() {
        replaysHelper.onStop()
        streamView?.unregisterCommonListener(this)
        exoPlayer?.stop()
        // onPause and onDestroy can run before bindViews assigned streamHolder, hence the guard.
        if (::streamHolder.isInitialized) {
            streamHolder.removeAllViews()
        }
        exoPlayer?.release()
        exoPlayer = null
    }

    /**
     * Turns on JavaScript and DOM storage, hardware layering and no-cache loading, and installs a
     * client that shows the scroll button only for scrollable content; called before each pitch
     * load.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun prepareWebView(contentScrollable: Boolean) {
        pitchWebView.visibility = View.VISIBLE
        // to debug chrome devtools JS logs
        if (H.isDebuggable()) {
            // Remote WebView debugging is switched on only when the app is debuggable.
            WebView.setWebContentsDebuggingEnabled(true)
        }
        pitchWebView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        pitchWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        pitchWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        pitchWebView.setWebViewClient(object : KaizenWebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // clearWebView loads the blank page too; skipping it keeps that load from showing
                // the scroll button again.
                if (url == "about:blank") return

                webScrollButton.visibility = if (contentScrollable) View.VISIBLE else View.GONE
            }
        })
    }

    /**
     * Loads the blank page, turns inner scrolling off and hides the WebView and the scroll button,
     * deselecting it so the next pitch starts with scrolling off.
     */
    private fun clearWebView() {
        pitchWebView.loadUrl(URLPrefixes.BLANK)
        pitchWebView.setInnerScrollState(false)
        pitchWebView.hide()
        webScrollButton.hide()
        webScrollButton.isSelected = false
    }

    /**
     * Fetches the stream URL for the current event and routes it to one of three outcomes; with no
     * event id it does nothing, so the holder stays visible but empty.
     */
    private fun loadStream() {
        val eventId = chatViewModel.chatScoreBoardViewData?.eventDto?.eventId ?: return
        // Any failure is logged, shown as a toast and closes the stream, which also resets
        // streamsStatus.
        val streamError = object : RunnableWithObject<String>() {
            override fun run(errorString: String) {
                H.handleEx(Throwable(errorString))
                H.showToast(errorString)
                disableStream()
            }
        }
        val onSuccess = object : RunnableWithObject<LiveStreamViewModel>() {
            override fun run(lsvm: LiveStreamViewModel?) {
                // A null context means the fragment has been detached by the time the response
                // arrives, so the result is ignored.
                val context = context ?: return
                if (exoPlayer == null) {
                    exoPlayer = StreamHelper.initStreamPlayer(context, eventId, lsvm, this, streamError, networkServiceController)
                }
                // The && binds tighter than ||: the stream closes when no player could be built,
                // or when the URL is non-blank and contains the YOUTUBE prefix.
                if (exoPlayer == null || lsvm?.getUrl()?.isNotBlank() == true && lsvm.getUrl().contains(URLPrefixes.YOUTUBE)) {
                    disableStream()
                } else if (lsvm?.getUrl()?.contains(URLPrefixes.WEB_VIEW) == true) {
                    // Drops as many leading characters as the prefix has, so "WEBVIEW:::abc" gives
                    // "abc".
                    loadWebviewVideo(lsvm.getUrl().substring(URLPrefixes.WEB_VIEW.length))
                } else {
                    // The default branch shows the player view in streamHolder, listens to it for
                    // replay and fullscreen callbacks, sets the media URL and then asks for
                    // replays of this event.
                    streamView = StreamHelper.setStreamView(viewFactory, streamHolder, exoPlayer!!, isExclusive = lsvm?.isExclusive ?: false)?.apply {
                        registerCommonListener(this@ChatDialogFragment)
                    }
                    val lsvmNotNull = lsvm!!
                    StreamHelper.setMedia(context, exoPlayer!!, lsvmNotNull.getUrl())
                    replaysHelper.getReplays(lsvmNotNull.liveStreamDto, chatViewModel.chatScoreBoardViewData?.eventDto)
                }
            }
        }
        // The success and error callbacks above do all the follow-up work; this call only starts
        // the request.
        StreamHelper.getStreamUrl(eventId, -1, false, onSuccess, streamError, networkServiceController)
    }

    /**
     * Shows the stream inside an iframe in the displayVideo WebView, sized to its parent's current
     * width and centered horizontally.
     */
    private fun loadWebviewVideo(url: String) {
        var url = url
        displayVideo.onResume()
        displayVideo.visibility = View.VISIBLE
        // With no parent there is no width to copy, so the WebView is made visible but nothing is
        // loaded.
        if (displayVideo.parent == null) return
        val width = (displayVideo.parent as View).width
        val params = FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
        params.gravity = Gravity.CENTER_HORIZONTAL
        displayVideo.layoutParams = params
        // Each %% in the format string yields a literal %, so the iframe fills 100% of the page in
        // both directions.
        url = String.format(
            Locale.getDefault(),
            "<html><body><iframe height=100%% width=100%% src=\"%s\" frameborder=\"0\" ></iframe></body></html>",
            url
        )
        displayVideo.webChromeClient = WebChromeClient()
        displayVideo.setBackgroundColor(H.getColor(R.color.black_very_transparent))
        val settings = displayVideo.settings
        settings.javaScriptEnabled = true
        settings.loadWithOverviewMode = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        // Loads the HTML against the configured base URL; about:blank is the history URL.
        displayVideo.loadDataWithBaseURL(LocalConfiguration.getInstance().baseURL, url, "text/html", "utf-8", URLPrefixes.BLANK)
    }

    /**
     * Uses commitAllowingStateLoss so it can run from onDestroy after state has been saved, and
     * commits one transaction per fragment so that a failure on one does not stop the others.
     */
    private fun removeAllChildFragments() {
        // remove every child fragment of this dialog
        val fragmentList = childFragmentManager.fragments
        for (fragment in fragmentList) {
            try {
                childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            } catch (e: Exception) {
                H.handleEx(e)
            }
        }
    }

    /**
     * Sends the stream analytics event first, then toggles the stream. The pitch is always closed
     * afterwards, so the two panels are never open together.
     */
    override fun onStreamClicked(isSelected: Boolean) {
        val sportId = chatViewModel.sportId
        val eventName = chatViewModel.eventName
        analyticsEngine.send(ChatAnalyticsEvent.getChatStreamEvent(isSelected, sportId, eventName, chatViewModel.customerId))
        if (isSelected) {
            enableStream()
        } else {
            disableStream()
        }
        disablePitch()
    }

    /**
     * Mirror of onStreamClicked: sends the pitch analytics event, toggles the pitch, then always
     * closes the stream.
     */
    override fun onFieldsClicked(isSelected: Boolean) {
        val sportId = chatViewModel.sportId
        val eventName = chatViewModel.eventName
        analyticsEngine.send(ChatAnalyticsEvent.getChatPitchEvent(isSelected, sportId, eventName, chatViewModel.customerId))

        if (isSelected) {
            enablePitch()
        } else {
            disablePitch()
        }
        disableStream()
    }

    /**
     * Replay actions are passed straight to replaysHelper, which owns replay state.
     */
    override fun onReplayClick(replayId: String, incidentTitle: String) = replaysHelper.onReplayClick(replayId, incidentTitle)

    override fun onReplayCloseClick() = replaysHelper.onReplayCloseClick()

    override fun onReplaysButtonClick() = replaysHelper.onReplaysButtonClick()

    /**
     * Notifies replaysHelper only when the click closed the replays; otherwise the click is
     * ignored.
     */
    override fun onStreamClick(replaysClosed: Boolean) {
        if (replaysClosed) {
            replaysHelper.onReplaysClosed()
        }
    }

    /**
     * Fullscreen changes need no handling in this dialog.
     */
    override fun onFullscreenOpen() = Unit

    override fun onFullscreenClose() = Unit

    /**
     * Supplies message rows for the chat room fragment: two view types map to the receiver and
     * sender layouts with shared flagging settings, and any other type returns null.
     */
    private class ViewHolderListenerImpl(
        val flaggingEnabled: Boolean,
        val analyticsMethod: (isFlagged: Boolean) -> Unit
    ) : AmityMessageListAdapter.CustomViewHolderListener {
        override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): AmityChatMessageBaseViewHolder? {
            // Each row gets its own new AmityChatMessageBaseViewModel, so no state is shared
            // between rows.
            return when (viewType) {
                CHAT_MESSAGE_RECEIVED -> {
                    val itemView = inflater.inflate(R.layout.row_chat_receiver, parent, false)
                    val viewModel = AmityChatMessageBaseViewModel()
                    ChatMessageViewHolder(itemView, isReceiver = false, itemBaseViewModel = viewModel, flaggingEnabled = flaggingEnabled, analyticsMethod = analyticsMethod)
                }
                CHAT_MESSAGE_SENT -> {
                    val itemView = inflater.inflate(R.layout.row_chat_sender, parent, false)
                    val viewModel = AmityChatMessageBaseViewModel()
                    ChatMessageViewHolder(itemView, isReceiver = true, itemBaseViewModel = viewModel, flaggingEnabled = flaggingEnabled, analyticsMethod = analyticsMethod)
                }
                else -> null
            }
        }

        /**
         * View type ids matched in getViewHolder; a type not listed here gets a null holder.
         */
        companion object {
            private const val CHAT_MESSAGE_RECEIVED = 1111
            private const val CHAT_MESSAGE_SENT = 1112
        }
    }

    /**
     * WEB_VIEW and YOUTUBE are prefixes looked for in stream URLs by loadStream; BLANK is the
     * empty page used to clear WebViews and checked in onPageFinished.
     */
    private object URLPrefixes {
        const val WEB_VIEW = "WEBVIEW:::"
        const val BLANK = "about:blank"
        const val YOUTUBE = "YOUTUBE:::"
    }
}
