package ag.obraria.virtualstadium.uisdk.composables

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ag.obraria.virtualstadium.datasdk.model.ChatSettings
import ag.obraria.virtualstadium.datasdk.model.OddsType
import ag.obraria.virtualstadium.datasdk.state.MessagesState
import ag.obraria.virtualstadium.uisdk.navigation.NavigationProvider
import ag.obraria.virtualstadium.uisdk.util.MessageFixtures

internal val ChatComponentPreviewLambda = @Composable {
    val modifier = Modifier.fillMaxSize()
    // Copies the empty state and replaces only the messages with fixtures, so every other field
    // keeps its empty default.
    val state = MessagesState.empty.copy(
        messages = MessageFixtures.createMessages()
    )
    val settings = ChatSettings.empty
    val navStack = NavigationProvider.navigationStack()
    val topPadding = 10
    val onRefresh = OnRefreshEmpty
    val onBack = OnBackEmpty
    val onScroll = OnScrollEmpty
    // All handlers below are no-op lambdas, so interacting with the preview never changes state.
    val itemClickHandler = ItemClickHandler
    val messageHandler = MessageHandler
    val reactionHandler = ReactionHandler
    val isTyping: Boolean = true
    val typingHandler = OnSendEmpty
    val betHandler = ShareBetHandler
    val betPayloadHandler = BetPayloadHandler
    val onDismiss = OnDismissEmpty
    val onClose = OnCloseEmpty
    val marketClickHandler = MarketClickHandler
    val oddsType = OddsType.EU
    // The two unnamed nulls rely on Kotlin's positional rules and must stay in their parameter
    // slots. Reordering ChatComponent's parameters would silently retarget them.
    ChatComponent(
        modifier = modifier,
        state = state,
        settings = settings,
        topPadding = topPadding,
        stack = navStack,
        onRefresh = onRefresh,
        onBack = onBack,
        onScroll = onScroll,
        onItemClick = itemClickHandler,
        onMessage = messageHandler,
        onReaction = reactionHandler,
        isTyping = isTyping,
        onSend = typingHandler,
        onShareBet = betHandler,
        onBetPayload = betPayloadHandler,
        onDismiss = onDismiss,
        onClose = onClose,
        onMarketClick = marketClickHandler,
        null,
        oddsType = oddsType,
        null
    )
}
