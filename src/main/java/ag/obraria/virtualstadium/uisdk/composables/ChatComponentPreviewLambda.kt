/*
 * Renders ChatComponent with fixture messages, empty chat settings and a fresh navigation stack.
 * Every callback slot is filled with one of the no-op lambdas in this package, so interacting with
 * the preview changes nothing.
 */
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
    // Starts from the empty state and replaces only the message list, so every other state field
    // keeps its empty default.
    val state = MessagesState.empty.copy(
        messages = MessageFixtures.createMessages()
    )
    val settings = ChatSettings.empty
    val navStack = NavigationProvider.navigationStack()
    // Despite the local name, this value goes to ChatComponent's page parameter.
    val topPadding = 10
    val onRefresh = OnRefreshEmpty
    val onBack = OnBackEmpty
    val onScroll = OnScrollEmpty
    val itemClickHandler = ItemClickHandler
    val messageHandler = MessageHandler
    val reactionHandler = ReactionHandler
    // Handed to ChatComponent as inputEnabled with the value true.
    val isTyping: Boolean = true
    val typingHandler = OnSendEmpty
    val betHandler = ShareBetHandler
    val betPayloadHandler = BetPayloadHandler
    val onDismiss = OnDismissEmpty
    val onClose = OnCloseEmpty
    val marketClickHandler = MarketClickHandler
    val oddsType = OddsType.EU
    // Both infraction and onInfractionDismissed are null, so the component receives no infraction
    // and no handler for dismissing one.
    ChatComponent(
        modifier = modifier,
        viewState = state,
        settingsState = settings,
        page = topPadding,
        bottomSheetNavigator = navStack,
        loadMoreMessages = onRefresh,
        loadMoreAllBetShares = onBack,
        loadMoreMyBetShares = onScroll,
        onSendMessage = itemClickHandler,
        onReportMessage = messageHandler,
        onMessageReactionClicked = reactionHandler,
        inputEnabled = isTyping,
        onShareNewBetClicked = typingHandler,
        onShareABetClicked = betHandler,
        onCopyBetSlip = betPayloadHandler,
        getAllSharedBets = onDismiss,
        getMySharedBets = onClose,
        onRemoveEventMarket = marketClickHandler,
        onInfractionDismissed = null,
        oddsType = oddsType,
        infraction = null
    )
}
