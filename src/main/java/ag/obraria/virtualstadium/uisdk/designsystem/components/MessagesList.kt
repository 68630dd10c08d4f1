/*
 * Renders a chat message feed as a reversed LazyColumn whose item 0 sits at the bottom of the
 * list. Scrolling to the last message asks for another page, and one extra item follows the
 * messages while an older page loads or once all messages are loaded. A repeating 10-second timer
 * flips a flag passed to every MessageCard, and each change to viewState triggers automaticScroll.
 * The list's measured height is kept so a long press can report how far the pressed card sits from
 * the bottom.
 */
package ag.obraria.virtualstadium.uisdk.designsystem.components

import obraria.virtualstadium.uisdk.designsystem.components.MessagesListSingletons
import obraria.virtualstadium.uisdk.designsystem.components.ToTheBottomButton
import obraria.virtualstadium.uisdk.designsystem.components.MessageCard
import ag.obraria.virtualstadium.datasdk.model.BetPayload
import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.datasdk.model.OddsType
import ag.obraria.virtualstadium.datasdk.model.ReactionType
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import ag.obraria.virtualstadium.datasdk.state.MessagesState

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.delay

@Composable
internal fun MessagesList(
    modifier: Modifier,
    viewState: MessagesState,
    reportedMessages: List<String>,
    lazyListState: LazyListState,
    loadMoreMessages: () -> Unit,
    onMessageLongPress: (message: Message, offsetFromBottom: Int, messageHeight: Int) -> Unit,
    onMessageReactionClicked: (message: Message, reactionType: ReactionType) -> Unit,
    onBetPayloadClick: ((String, BetPayload) -> Unit)?,
    scrollToBottom: () -> Unit,
    showScrollToBottom: Boolean,
    oddsType: OddsType,
    longPressClicked: () -> Unit,
    automaticScroll: () -> Unit
) {
    // Flipped every 10 seconds and passed to each message card.
    val toggle = remember { mutableStateOf(false) }
    // The effect is keyed on the flag it flips, so each flip cancels and relaunches it, repeating
    // every 10 seconds for as long as the list is composed.
    LaunchedEffect(toggle.value) {
        delay(10000)
        toggle.value = !toggle.value
    }
    // Runs on first composition and again whenever viewState differs by equality from the previous
    // value.
    LaunchedEffect(viewState) {
        automaticScroll()
    }
    // Height in pixels, updated on each layout pass; it stays 0 until the list is first placed.
    val listHeight = remember { mutableStateOf(0) }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomCenter,
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxHeight()
                .onGloballyPositioned { coordinates ->
                    listHeight.value = coordinates.size.height
                },
            reverseLayout = true,
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Bottom),
            state = lazyListState,
            contentPadding = PaddingValues(vertical = 0.dp),
        ) {
            val messages = viewState.messages
            itemsIndexed(
                items = messages,
                key = { _, message -> message.id }
            ) { index, message ->
                val isReported = reportedMessages.contains(message.id)
                // Finds the pressed item's layout among the visible ones; for example, height
                // 1000, offset 600 and size 100 give 300. If the item is not visible, offset and
                // size fall back to 0, so the full list height and a height of 0 are passed.
                val onLongPress = {
                    longPressClicked.invoke()
                    val item = lazyListState.layoutInfo.visibleItemsInfo.find {
                        // Messages are the first items in the list, so a message's index equals
                        // its lazy-list index.
                        it.index == index
                    }
                    onMessageLongPress.invoke(
                        message,
                        listHeight.value - (item?.offset ?: 0) - (item?.size ?: 0),
                        item?.size ?: 0,
                    )
                }
                MessageCard(
                    message = message,
                    isReported = isReported,
                    onLongPress = onLongPress,
                    onMessageReactionClicked = onMessageReactionClicked,
                    onBetPayloadClick = onBetPayloadClick,
                    oddsType = oddsType,
                    toggle = toggle.value
                )
                // Runs while the oldest loaded message is being composed. The loading-status check
                // stops a new request only after the status has become LOADING.
                if (!viewState.allMessagesLoaded && index == viewState.messages.lastIndex
                    && viewState.messages.isNotEmpty()
                    && viewState.previousPageLoadingStatus != LoadingStatus.LOADING
                ) {
                    loadMoreMessages.invoke()
                }
            }
            // This item comes after the messages, at index messages.size, so the reversed layout
            // draws it above the oldest message.
            if (viewState.allMessagesLoaded) {
                item {
                    MessagesListSingletons.firstItemLambda(this)
                }
            } else if (viewState.previousPageLoadingStatus == LoadingStatus.LOADING && viewState.messages.isNotEmpty()) {
                item {
                    MessagesListSingletons.secondItemLambda(this)
                }
            }
        }
        // The Box's bottom-center alignment overlays the button on the list, 32dp above the bottom
        // edge.
        if (showScrollToBottom) {
            ToTheBottomButton(Modifier.padding(bottom = 32.dp), scrollToBottom)
        }
    }

    // Keyed on the boolean, so the effect reruns only when loading starts or stops. When loading
    // starts, it scrolls to index messages.size, the loading item.
    LaunchedEffect(viewState.previousPageLoadingStatus == LoadingStatus.LOADING) {
        if (viewState.previousPageLoadingStatus == LoadingStatus.LOADING) {
            lazyListState.scrollToItem(viewState.messages.size)
        }
    }
}
