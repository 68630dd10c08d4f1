/*
 * Renders a chat screen in two layers. The outer composable signs the user in when the host
 * lifecycle starts, stops the chat when it stops, and shows a loader, a network error, nothing, or
 * the chat depending on login status. Once the user is logged in, it starts the channel and passes
 * state and handler objects to the inner overload. The inner overload collects bet, market,
 * share-list and reported-message flows from the chat view model. It also keeps local state for
 * quoting, the reaction overlay, the infraction banner, the event market fade and auto-scroll. It
 * mirrors the shared navigation stack into a modal sheet or an inline sheet, depending on how the
 * chat is presented.
 */
package ag.obraria.virtualstadium.uisdk.composables

import ag.obraria.virtualstadium.datasdk.model.BetPayload
import ag.obraria.virtualstadium.datasdk.model.ChatSettings
import ag.obraria.virtualstadium.datasdk.model.InfractionMessage
import ag.obraria.virtualstadium.datasdk.model.InfractionReason
import ag.obraria.virtualstadium.datasdk.model.LoginStatus
import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.datasdk.model.MessageEvent
import ag.obraria.virtualstadium.datasdk.model.OddsType
import ag.obraria.virtualstadium.datasdk.model.ReactionType
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import ag.obraria.virtualstadium.datasdk.state.MessagesState
import ag.obraria.virtualstadium.datasdk.state.UserStatus
import ag.obraria.virtualstadium.uisdk.ChatViewModel2
import ag.obraria.virtualstadium.uisdk.UserSessionViewModel
import obraria.virtualstadium.uisdk.designsystem.components.BottomSheet
import ag.obraria.virtualstadium.uisdk.designsystem.components.NetworkError
import obraria.virtualstadium.uisdk.designsystem.components.EventMarketBanner
import obraria.virtualstadium.uisdk.designsystem.components.InfractionBanner
import obraria.virtualstadium.uisdk.designsystem.components.LoadingIndicator
import obraria.virtualstadium.uisdk.designsystem.components.MessageInput
import ag.obraria.virtualstadium.uisdk.designsystem.components.MessagesList
import obraria.virtualstadium.uisdk.designsystem.components.MessageReactionOverlay
import ag.obraria.virtualstadium.uisdk.designsystem.components.NoMessages
import obraria.virtualstadium.uisdk.designsystem.components.ReplyToMessageCell
import obraria.virtualstadium.uisdk.designsystem.components.keyboardAsState
import ag.obraria.virtualstadium.uisdk.model.EventMarket
import ag.obraria.virtualstadium.uisdk.model.Market
import ag.obraria.virtualstadium.uisdk.model.ShareBetItem
import ag.obraria.virtualstadium.uisdk.navigation.BetDestination
import ag.obraria.virtualstadium.uisdk.navigation.BottomSheetDestination
import ag.obraria.virtualstadium.uisdk.navigation.NavigationStack
import ag.obraria.virtualstadium.uisdk.navigation.ReportDestination
import ag.obraria.virtualstadium.uisdk.navigation.rememberNavigationStack
import ag.obraria.virtualstadium.uisdk.settings.AnalyticEventType
import ag.obraria.virtualstadium.uisdk.settings.AnalyticsProvider
import ag.obraria.virtualstadium.uisdk.settings.LocalAnalytics
import ag.obraria.virtualstadium.uisdk.settings.LocalSettings
import ag.obraria.virtualstadium.uisdk.settings.UISettings
import ag.obraria.virtualstadium.uisdk.settings.defaultUISettings
import ag.obraria.virtualstadium.uisdk.settings.VirtualStadiumTheme
import ag.obraria.virtualstadium.uisdk.util.MessageAction2
import ag.obraria.virtualstadium.uisdk.util.Transitions
import ag.obraria.virtualstadium.uisdk.util.scrollToTop

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.AbsoluteRoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import kotlinx.coroutines.delay

/**
 * Entry point that binds the session and chat view models to the chat UI. When both keep their
 * defaults, viewModel() in the inner overload returns these same instances for the same store
 * owner, so both layers read and write one state.
 */
@Composable
internal fun ChatComponent(
    modifier: Modifier,
    jwtToken: String,
    channelId: String,
    oddsType: OddsType,
    page: Int,
    onLoadBets: (suspend (MessageEvent) -> Market?)?,
    onLoadBetPayloads: (suspend () -> List<BetPayload>)?,
    onBetPayloadSelected: ((BetPayload) -> Unit)?,
    onLoginRequired: (() -> Unit)?,
    uiSettings: UISettings,
    analyticsProvider: AnalyticsProvider,
    userSessionViewModel: UserSessionViewModel = viewModel(),
    chatViewModel: ChatViewModel2 = viewModel(),
    onInfractionReason: ((InfractionReason?) -> Unit)?,
    initializeLogout: (() -> Unit) -> Unit,
    onLoggedInChanged: ((Boolean) -> Unit)? = null,
    onLogout: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val analytics = LocalAnalytics.current
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so these
    // values freeze while the host is stopped.
    val loginState by userSessionViewModel.loginState.collectAsStateWithLifecycle()
    // The infraction shown is whatever the flow returned by getNextInfraction emits; null means
    // there is nothing to show.
    val infraction by userSessionViewModel.getNextInfraction().collectAsStateWithLifecycle()
    val messagesState by chatViewModel.messagesState.collectAsStateWithLifecycle()
    val chatSettings by chatViewModel.chatSettings.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    // The same navigation stack is handed to the inner overload and to the handlers below, so a
    // push from any of them changes the sheet shown.
    val bottomSheetNavigator = rememberNavigationStack()

    // Keyed on the messages list, so every new list restarts the effect and cancels a
    // resolveMarket call still running for the previous list.
    LaunchedEffect(messagesState.messages) {
        chatViewModel.resolveMarket(messagesState.messages, onLoadBets)
    }

    // Runs once when the composable enters composition. It gives the host a callback; when the
    // host calls it, listeners first hear logged-in false, then the session logs out and chat
    // state is cleared.
    LaunchedEffect(Unit) {
        initializeLogout {
            onLoggedInChanged?.invoke(false)
            userSessionViewModel.logOut()
            chatViewModel.clearStates()
        }
    }

    // A new observer is registered whenever the lifecycle owner changes, and onDispose removes the
    // old one so it stops receiving events.
    DisposableEffect(lifecycleOwner) {
        // A newly added observer is brought up to the current state, so if the owner is already
        // started, login runs at once; each later ON_START logs in again with the same token.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                userSessionViewModel.login(jwtToken)
            } else if (event == Lifecycle.Event.ON_STOP) {
                chatViewModel.stopChat()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Both locals must be provided here because the inner overload reads LocalSettings and
    // LocalAnalytics directly.
    CompositionLocalProvider(
        LocalSettings provides uiSettings,
        LocalAnalytics provides analyticsProvider
    ) {
        // Each login status maps to exactly one screen; LOGGED_OUT and any other value draw
        // nothing.
        when (loginState.loginStatus) {
            LoginStatus.LOADING -> {
                LoadingIndicator(Modifier.fillMaxSize())
            }

            // On a login error, chat state is cleared and the error is shown above a 56 dp gap at
            // the bottom.
            LoginStatus.ERROR -> {
                chatViewModel.clearStates()
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Bottom
                ) {
                    NetworkError()
                    Spacer(Modifier.height(56.dp))
                }
            }

            LoginStatus.LOGGED_OUT -> {}

            // Listeners are told logged-in true and the channel is started with the current odds
            // format before the chat is drawn.
            LoginStatus.LOGGED_IN -> {
                onLoggedInChanged?.invoke(true)
                chatViewModel.startChannel(channelId, oddsType)
                // An invalid channel asks the host to log in and returns from the provider block,
                // so neither the chat nor the loading overlay is drawn.
                if (messagesState.invalidChannel) {
                    onLoginRequired?.invoke()
                    return@CompositionLocalProvider
                }
                // Input counts as enabled only when the host supplied onLoadBetPayloads; the
                // handler objects wrap the chat view model and, where needed, this scope, context,
                // analytics or navigator.
                ChatComponent(
                    modifier = modifier,
                    viewState = messagesState,
                    settingsState = chatSettings,
                    page = page,
                    bottomSheetNavigator = bottomSheetNavigator,
                    loadMoreMessages = LoadNextPageReference(chatViewModel),
                    loadMoreAllBetShares = { chatViewModel.loadMoreAllBetShares() },
                    loadMoreMyBetShares = { chatViewModel.loadMoreMyBetShares() },
                    onSendMessage = BetResultHandler(chatViewModel),
                    onReportMessage = ChatMessageClickLambda(chatViewModel, coroutineScope, context),
                    onMessageReactionClicked = ChatReactionLambda(chatViewModel),
                    inputEnabled = onLoadBetPayloads != null,
                    onShareNewBetClicked = AddBetsToSlipAction(onLoadBetPayloads, chatViewModel, oddsType, bottomSheetNavigator),
                    onShareABetClicked = ShareBetHandler(chatViewModel, bottomSheetNavigator, coroutineScope, context),
                    onCopyBetSlip = CopyBetSlipHandler(chatViewModel, onBetPayloadSelected, analytics),
                    getAllSharedBets = GetAllBetsReference(chatViewModel),
                    getMySharedBets = GetMyBetsReference(chatViewModel),
                    onRemoveEventMarket = EventMarketSelectedHandler(chatViewModel),
                    onInfractionDismissed = onInfractionReason,
                    oddsType = oddsType,
                    infraction = infraction,
                    onLogoutClicked = onLogout,
                )
                // The loader is emitted after the chat while messages load, so it draws over the
                // list instead of replacing it.
                if (messagesState.loadingStatus == LoadingStatus.LOADING) {
                    LoadingIndicator(Modifier.fillMaxSize())
                }
            }

            else -> {}
        }
    }
}

/**
 * Preview with an empty token and channel and every optional callback null. Because
 * onLoadBetPayloads is null, input is not enabled.
 */
@Preview
@Composable
fun ChatPreview() {
    VirtualStadiumTheme {
        ChatComponent(
            modifier = Modifier,
            jwtToken = "",
            channelId = "",
            oddsType = OddsType.EU,
            page = 1,
            onLoadBets = null,
            onLoadBetPayloads = null,
            onBetPayloadSelected = null,
            onLoginRequired = null,
            uiSettings = defaultUISettings(),
            analyticsProvider = AnalyticsProvider(),
            onInfractionReason = null,
            initializeLogout = {},
            onLoggedInChanged = null,
            onLogout = null
        )
    }
}

/**
 * Inner chat screen that draws the messages list, input, reaction overlay, infraction and market
 * banners, and the bottom sheets. It reads LocalSettings and LocalAnalytics, so it must run inside
 * the outer overload's provider.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ChatComponent(
    modifier: Modifier = Modifier,
    viewState: MessagesState,
    settingsState: ChatSettings,
    page: Int,
    bottomSheetNavigator: NavigationStack,
    loadMoreMessages: () -> Unit,
    loadMoreAllBetShares: () -> Unit,
    loadMoreMyBetShares: () -> Unit,
    onSendMessage: (MessageAction2) -> Unit,
    onReportMessage: (Message) -> Unit,
    onMessageReactionClicked: (Message, ReactionType) -> Unit,
    inputEnabled: Boolean,
    onShareNewBetClicked: () -> Unit,
    onShareABetClicked: (ShareBetItem, Boolean) -> Unit,
    onCopyBetSlip: ((String, BetPayload) -> Unit)?,
    getAllSharedBets: () -> Unit,
    getMySharedBets: () -> Unit,
    onRemoveEventMarket: (EventMarket) -> Unit,
    onInfractionDismissed: ((InfractionReason?) -> Unit)?,
    oddsType: OddsType,
    infraction: InfractionMessage?,
    userSessionViewModel: UserSessionViewModel = viewModel(),
    chatViewModel: ChatViewModel2 = viewModel(),
    onLogoutClicked: (() -> Unit)? = null,
) {
    val analytics = LocalAnalytics.current
    val listState = rememberLazyListState()
    val userState by userSessionViewModel.userState.collectAsStateWithLifecycle()
    val betState by chatViewModel.betsState.collectAsStateWithLifecycle()
    val eventMarketState by chatViewModel.marketState.collectAsStateWithLifecycle()
    val allBetShareState by chatViewModel.betShareListState.collectAsStateWithLifecycle()
    val myBetShareState by chatViewModel.myBetShareListState.collectAsStateWithLifecycle()
    val reportedMessageIds by chatViewModel.reportedMessages.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    // keyboardVisible drives the reply preview, the input and the spacing around it.
    val keyboardVisible by keyboardAsState()
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // Every sheet decision below is keyed on this destination, which reflects the shared
    // navigation stack.
    val currentDestination by bottomSheetNavigator.currentDestination.collectAsStateWithLifecycle()

    // Message being replied to; when it is non-null, the next send becomes a reply to its id.
    var quotedMessage by remember { mutableStateOf<Message?>(null) }
    var showEventMarket by remember { mutableStateOf(true) }
    // Flipped each time a new market state arrives; it both resets the banner alpha and restarts
    // the fade countdown.
    var eventMarketToggle by remember { mutableStateOf(false) }
    var showInfraction by remember { mutableStateOf(false) }
    // Set once the user closes the banner, so a later status change does not reopen it.
    var infractionDismissed by remember { mutableStateOf(false) }
    var showBottomSheet by remember { mutableStateOf(false) }
    val isStandalone = !LocalSettings.current.otherSettings.presentedInBottomSheet
    // Destination the visible sheet is showing. It is passed to BottomSheet as isBottomSheetOpened
    // and is cleared to null when the sheet hides.
    val shownDestination = remember { mutableStateOf<BottomSheetDestination?>(currentDestination) }
    // Holds the message picked from the list plus the two offsets the list reports, which position
    // the reaction overlay.
    var selectedMessage by remember { mutableStateOf<Triple<Message, Int, Int>?>(null) }
    // Set when a reaction is sent. After the overlay closes it turns into skipAutoScroll, which
    // swallows exactly one auto-scroll request.
    var reactionUpdated by remember { mutableStateOf(false) }
    var skipAutoScroll by remember { mutableStateOf(false) }

    // Keyed on status, so it fires on each status change. TimedOut or Banned shows the banner
    // unless the user already dismissed it.
    LaunchedEffect(userState.status) {
        if ((userState.status is UserStatus.TimedOut || userState.status is UserStatus.Banned) &&
            !infractionDismissed
        ) {
            showInfraction = true
        }
    }

    // Enabled only while the overlay or a destination is open, so back otherwise leaves the chat.
    // The handler inside the Box is registered later and wins while it is enabled.
    BackHandler(selectedMessage != null || currentDestination !is BottomSheetDestination.Empty) {
        // One press both closes the overlay and empties the shared back stack, so a destination
        // opened from the overlay closes along with it.
        if (selectedMessage != null) {
            selectedMessage = null
        }
        NavigationStack.backStack.value = emptyList()
    }

    // Skipping the partial state means the sheet is either fully expanded or hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // derivedStateOf limits recomposition to changes of the index, not of every scroll offset.
    val firstVisibleItemIndex by remember { derivedStateOf { listState.firstVisibleItemIndex } }
    var canScrollBackward by remember { mutableStateOf(false) }
    var pauseAutoScroll by remember { mutableStateOf(false) }

    // canScrollBackward is true once the list has moved away from its first item.
    LaunchedEffect(listState.canScrollBackward) {
        canScrollBackward = listState.canScrollBackward
    }

    // Precedence is a || b || (c && d). So auto-scroll pauses when the list is scrolled away, when
    // the overlay is open, or when the report sheet is visible. currentDestination is not a key
    // and is read when the effect runs. Example: overlay open and list at item 0 gives paused;
    // both closed and sheet hidden gives resumed.
    LaunchedEffect(canScrollBackward, selectedMessage, sheetState.isVisible) {
        pauseAutoScroll = canScrollBackward || selectedMessage != null ||
            sheetState.isVisible && currentDestination is ReportDestination.ReportMessage
    }

    // A null infraction hides the banner and asks for the next one. Any non-null infraction shows
    // the banner, even after an earlier dismissal.
    LaunchedEffect(infraction) {
        if (infraction == null) {
            showInfraction = false
            userSessionViewModel.refreshNextInfraction()
        } else {
            showInfraction = true
        }
    }

    // Opens or closes the modal sheet to follow the navigation stack
    LaunchedEffect(currentDestination) {
        // When the chat is itself inside a bottom sheet, every non-empty destination opens the
        // modal. When it stands alone, share, slip and confirmation destinations are skipped here
        // because the inline BottomSheet renders them.
        if (!isStandalone) {
            if (currentDestination !is BottomSheetDestination.Empty &&
                shownDestination.value != currentDestination && sheetState.isVisible
            ) {
                // The destination is only recorded while the sheet is already visible, which
                // covers moving between destinations inside an open sheet.
                shownDestination.value = currentDestination
            }
            if (currentDestination !is BottomSheetDestination.Empty) {
                // show and hide suspend until their animation ends; a new destination restarts the
                // effect and cancels the running animation call.
                sheetState.show()
            } else {
                sheetState.hide()
            }
        } else if (currentDestination !is BetDestination.ShareBet &&
            currentDestination !is BetDestination.BetSlip2 &&
            currentDestination !is BetDestination.Confirmation
        ) {
            if (currentDestination !is BottomSheetDestination.Empty &&
                shownDestination != currentDestination && sheetState.isVisible
            ) {
                shownDestination.value = currentDestination
            }
            if (currentDestination !is BottomSheetDestination.Empty) {
                sheetState.show()
            } else {
                sheetState.hide()
            }
        }
    }

    // Runs when visibility changes, whether from a drag, a dismiss or hide().
    LaunchedEffect(sheetState.isVisible) {
        if (!sheetState.isVisible) {
            // Once the sheet is hidden, the back stack is emptied so the navigator matches what is
            // on screen.
            NavigationStack.backStack.value = emptyList()
            if (shownDestination.value != null) {
                // The close event is only sent if the report screen was the one shown; clearing
                // shownDestination afterwards keeps it from being sent again.
                if (shownDestination.value is ReportDestination.ReportMessage) {
                    analytics.sendEvent(AnalyticEventType.CloseReportMessage)
                }
                shownDestination.value = null
            }
        }
        if (shownDestination != currentDestination && sheetState.isVisible) {
            shownDestination.value = currentDestination
        }
    }

    // Decides whether the modal is composed at all. Inside a host sheet, any non-empty destination
    // counts. Standalone, every BetDestination is left to the inline sheet. Example: standalone
    // plus ReportMessage gives true; standalone plus Confirmation gives false.
    LaunchedEffect(currentDestination) {
        showBottomSheet = currentDestination != BottomSheetDestination.Empty &&
            (!isStandalone || currentDestination !is BetDestination)
    }

    // When a reaction was sent from the overlay and the overlay has since closed, the flag becomes
    // a one-time skip, so the list does not jump right after reacting.
    LaunchedEffect(reactionUpdated, selectedMessage) {
        if (reactionUpdated && selectedMessage == null) {
            reactionUpdated = false
            skipAutoScroll = true
        }
    }

    if (showBottomSheet) {
        // Dismissing only drops the local flag; back stack cleanup happens in the visibility
        // effect above once the sheet hides.
        ModalBottomSheet(
            onDismissRequest = { showBottomSheet = false },
            modifier = Modifier,
            sheetState = sheetState,
            shape = AbsoluteRoundedCornerShape(topLeft = 24.dp, topRight = 24.dp),
            containerColor = LocalSettings.current.themeSettings.bottomSheetBackgroundColor,
            contentColor = Color.Magenta,
            dragHandle = { BottomSheetDefaults.DragHandle() },
        ) {
            // The modal copy passes isTablet = true, while the inline copy at the end passes
            // false.
            BottomSheet(
                bottomSheetDestination = currentDestination,
                settingsState = settingsState,
                isBottomSheetOpened = shownDestination,
                analytics = analytics,
                oddsType = oddsType,
                allBetsListState = allBetShareState,
                myBetsListState = myBetShareState,
                loadMoreAllBetShares = loadMoreAllBetShares,
                loadMoreMyBetShares = loadMoreMyBetShares,
                onShareNewBetClicked = onShareNewBetClicked,
                getAllSharedBets = getAllSharedBets,
                getMySharedBets = getMySharedBets,
                onShareBet = onCopyBetSlip,
                betsState = betState,
                onShareABetClicked = onShareABetClicked,
                onReportMessage = onReportMessage,
                isTablet = true,
                userState = userState,
            )
        }
    }

    // imePadding lifts the whole column above the software keyboard.
    Box(
        modifier = modifier
            .imePadding()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // Standalone only; it clears the navigator but leaves the reaction overlay as it is.
        BackHandler(
            currentDestination !is BottomSheetDestination.Empty &&
                !LocalSettings.current.otherSettings.presentedInBottomSheet
        ) {
            bottomSheetNavigator.clear()
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Bottom
        ) {
            // The empty view needs both an idle status and no messages, so an empty list still
            // shows while loading.
            if (viewState.loadingStatus == LoadingStatus.IDLE && viewState.messages.isEmpty()) {
                NoMessages(Modifier.weight(1f))
                Spacer(Modifier.height(28.dp))
            } else {
                Box(modifier = Modifier.weight(1f)) {
                    // The lambdas, in order: select a message, react inline, copy a bet slip, jump
                    // to the newest item, mark a reaction, and request an auto-scroll.
                    MessagesList(
                        Modifier
                            .fillMaxSize()
                            .padding(horizontal = 8.dp),
                        viewState,
                        reportedMessageIds,
                        listState,
                        loadMoreMessages,
                        { message, offsetX, offsetY ->
                            pauseAutoScroll = true
                            // Clearing focus takes the input out of focus before the overlay
                            // opens.
                            focusManager.clearFocus()
                            selectedMessage = Triple(message, offsetX, offsetY)
                            analytics.sendEvent(AnalyticEventType.OpenMessageReactions)
                        },
                        { message, reactionType ->
                            pauseAutoScroll = true
                            // An inline reaction pauses auto-scroll without setting
                            // reactionUpdated.
                            onMessageReactionClicked(message, reactionType)
                        },
                        onCopyBetSlip,
                        {
                            // Pressing the jump button resumes auto-scroll before scrolling.
                            pauseAutoScroll = false
                            listState.scrollToTop(coroutineScope)
                            analytics.sendEvent(AnalyticEventType.ScrollToBottom)
                        },
                        canScrollBackward,
                        oddsType,
                        { reactionUpdated = true },
                        {
                            // The checks run in order. A pending skip is consumed first and
                            // nothing scrolls. Otherwise the list scrolls only with no reaction
                            // pending, no pause, no gesture in progress, and the list not already
                            // at index 0. Example: after a scroll-away, firstVisibleItemIndex is 5
                            // but pauseAutoScroll is true, so nothing moves.
                            if (skipAutoScroll) {
                                skipAutoScroll = false
                            } else if (!reactionUpdated && !pauseAutoScroll &&
                                !listState.isScrollInProgress && firstVisibleItemIndex >= 1
                            ) {
                                listState.scrollToTop(coroutineScope)
                            }
                        }
                    )

                    if (showInfraction) {
                        InfractionBanner(
                            Modifier
                                .fillMaxWidth()
                                .align(Alignment.BottomCenter),
                            userState,
                            infraction,
                            {
                                // Marking the dismissal keeps the status effect from showing the
                                // banner again. The first infraction is then dismissed and its
                                // auto-dismiss timer stopped.
                                infractionDismissed = true
                                showInfraction = false
                                userSessionViewModel.dismissFirstInfraction()
                                userSessionViewModel.stopAutoDismiss()
                            },
                            onInfractionDismissed,
                            userSessionViewModel.getDismissTimerCountDown()
                        )
                    }

                    // Number of 10 ms steps used to fade out the event market banner
                    val countdownSteps = (page - 1) * 100
                    // Keyed on the toggle, so each flip creates a fresh alpha starting at 1.
                    var eventMarketAlpha by remember(eventMarketToggle) { mutableStateOf(1f) }
                    eventMarketState.eventMarket?.let { market ->
                        LaunchedEffect(eventMarketState) {
                            showEventMarket = true
                            eventMarketToggle = !eventMarketToggle
                            eventMarketAlpha = 1f
                        }
                        // A flip of the toggle cancels any running countdown and starts a new one
                        // from full alpha.
                        LaunchedEffect(eventMarketToggle) {
                            for (step in countdownSteps downTo 0) {
                                eventMarketAlpha = if (countdownSteps > 0) step.toFloat() / countdownSteps else 0f
                                delay(10L)
                            }
                            // The market is removed only when the countdown actually reached zero,
                            // and the banner state is reset for the next market.
                            if (eventMarketAlpha <= 0f) {
                                eventMarketAlpha = 1f
                                showEventMarket = false
                                eventMarketToggle = false
                                onRemoveEventMarket(market)
                            }
                        }
                        if (showEventMarket) {
                            EventMarketBanner(
                                lastEventMarket = market,
                                progress = eventMarketAlpha,
                                closeBanner = {
                                    showEventMarket = false
                                    eventMarketToggle = false
                                    onRemoveEventMarket(market)
                                },
                                oddsType = oddsType,
                            )
                        }
                    }
                }
            }

            // The reply preview shows only while a quote is set and the keyboard is open.
            AnimatedVisibility(
                visible = quotedMessage != null && keyboardVisible,
                enter = Transitions.enterTransition,
            ) {
                // A local copy is needed because quotedMessage is a delegated property and cannot
                // be smart-cast.
                val message = quotedMessage
                if (message != null) {
                    ReplyToMessageCell(
                        Modifier
                            .fillMaxWidth()
                            .heightIn(0.dp, 250.dp),
                        message,
                        {
                            quotedMessage = null
                            analytics.sendEvent(AnalyticEventType.CloseQuoteMessage)
                        },
                        reportedMessageIds.contains(message.id),
                        oddsType
                    )
                }
            }

            Spacer(Modifier.height(if (keyboardVisible) 8.dp else 16.dp))

            MessageInput(
                userState = userState,
                color = settingsState.messageLength,
                isReadOnly = keyboardVisible,
                focusManager = focusManager,
                messageInputFieldFocusRequester = focusRequester,
                onSendMessage = { text ->
                    val isQuote = quotedMessage != null
                    quotedMessage?.let {
                        // Sending while quoting produces a reply to the quoted id and clears the
                        // quote; otherwise a plain message is sent.
                        onSendMessage(MessageAction2.ReplyMessageAction(it.id, text))
                        quotedMessage = null
                    } ?: onSendMessage(MessageAction2.DefaultMessageAction(text))
                    pauseAutoScroll = false
                    reactionUpdated = false
                    analytics.sendMessageEvent(
                        AnalyticEventType.SendMessage,
                        if (isQuote) "quote" else "normal"
                    )
                },
                canShareBet = inputEnabled,
                onBetShareClicked = {
                    onLogoutClicked?.invoke()
                    if (userState.status !is UserStatus.TimedOut && userState.status !is UserStatus.Banned) {
                        // Only users who are neither timed out nor banned load the shared bets and
                        // see the confirmation destination.
                        getAllSharedBets()
                        bottomSheetNavigator.push(BetDestination.Confirmation)
                    }
                },
            )

            Spacer(Modifier.height(if (keyboardVisible) 8.dp else 16.dp))
        }

        // Drawn after the column, so the overlay sits above both the list and the input.
        selectedMessage?.let { selected ->
            val message = selected.first
            MessageReactionOverlay(
                Modifier.fillMaxSize(),
                message,
                oddsType,
                reportedMessageIds.contains(message.id),
                selected.second,
                selected.third,
                { messageReaction, reactionType ->
                    onMessageReactionClicked(messageReaction, reactionType)
                    // A reaction from the overlay pauses auto-scroll and sets reactionUpdated,
                    // which later becomes the one-time skip.
                    pauseAutoScroll = true
                    reactionUpdated = true
                },
                settingsState.supportedReactions,
                {
                    // Closing the overlay lets the reaction effect turn a pending reactionUpdated
                    // into skipAutoScroll.
                    selectedMessage = null
                    analytics.sendEvent(AnalyticEventType.CloseMessageReactions)
                },
                {
                    // When standalone, the report destination is shown by the modal sheet, because
                    // the inline sheet below excludes it.
                    bottomSheetNavigator.push(ReportDestination.ReportMessage(selected.first))
                    analytics.sendEvent(AnalyticEventType.OpenReportMessage)
                },
                {
                    // Focus is requested so the keyboard opens, which in turn lets the reply
                    // preview appear.
                    focusRequester.requestFocus()
                    quotedMessage = message
                    analytics.sendEvent(AnalyticEventType.OpenQuoteMessage)
                },
                userState,
                reportedMessageIds.contains(message.id)
            )
        }

        // Inline sheet for a standalone chat, covering every destination except reporting, which
        // the modal handles.
        if (!LocalSettings.current.otherSettings.presentedInBottomSheet &&
            currentDestination !is ReportDestination.ReportMessage
        ) {
            BottomSheet(
                bottomSheetDestination = currentDestination,
                settingsState = settingsState,
                isBottomSheetOpened = shownDestination,
                analytics = analytics,
                oddsType = oddsType,
                allBetsListState = allBetShareState,
                myBetsListState = myBetShareState,
                loadMoreAllBetShares = loadMoreAllBetShares,
                loadMoreMyBetShares = loadMoreMyBetShares,
                onShareNewBetClicked = onShareNewBetClicked,
                getAllSharedBets = getAllSharedBets,
                getMySharedBets = getMySharedBets,
                onShareBet = onCopyBetSlip,
                betsState = betState,
                onShareABetClicked = onShareABetClicked,
                onReportMessage = onReportMessage,
                isTablet = false,
                userState = userState,
            )
        }
    }
}
