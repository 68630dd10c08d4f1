/*
 * Shows a chat conversation as a reversed, bottom-anchored list above a prompt input, and slides
 * new message bubbles in from a screen edge. ChatSection reads everything from the contract State
 * and passes actions from bubbles and input back through onEvent. The list scrolls back to its
 * bottom whenever the message count changes. horizontalSlide keeps one animated offset per item
 * and applies it only while the caller's condition holds.
 */
package copilot.views.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import coil.ImageLoader

import copilot.models.ChatMessage
import copilot.views.chat.CopilotContract
import copilot.views.utils.CopilotConsts

@Composable
fun ChatSection(
    state: CopilotContract.State,
    imageLoader: ImageLoader,
    onEvent: (CopilotContract.Event) -> Unit
) {
    val listState = rememberLazyListState()

    // Keyed on the message count, so this reruns on every insert or removal but not when a
    // message's content changes. Item 0 is the spacer, so scrolling to it with reverseLayout means
    // scrolling to the bottom.
    LaunchedEffect(state.conversation.size) {
        // layoutInfo reflects the last layout pass, so before the list has been laid out its count
        // is 0 and the scroll is skipped.
        if (state.conversation.isNotEmpty() && listState.layoutInfo.totalItemsCount > 0) {
            listState.animateScrollToItem(0)
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives the list all the height left after the input view, which keeps the
        // input at the bottom.
        LazyColumn(
            state = listState,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(
                    horizontal = CopilotConsts.Padding.PADDING_MEDIUM
                ),
            verticalArrangement = Arrangement.spacedBy(25.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            reverseLayout = true,
        ) {
            // The spacer item is index 0, so with reverseLayout it sits at the bottom, below the
            // newest message.
            item(content = ChatSectionSingletons.chatSectionLambda)

            // Reversing gives the newest message index 0, just above the spacer item. Keys must be
            // unique ids. They keep each item's remembered slide state when messages are inserted.
            itemsIndexed(
                state.conversation.reversed(),
                key = { _, item -> item.id }
            ) { index, message ->
                when (message) {
                    is ChatMessage.UserChatMessage -> {
                        // Slides in from the right only when this is the newest message and the
                        // response state is CLOSED.
                        UserBubble(
                            modifier = Modifier.horizontalSlide(
                                slideInFromLeft = false,
                                enabled = index == 0 && state.modelResponseState == CopilotContract.ModelResponseState.CLOSED,
                                animationSpec = CopilotConsts.Animations.defaultSlideAnimation
                            ),
                            message = message
                        )
                    }

                    is ChatMessage.AssistantChatMessage -> {
                        // Slides in from the left when this is the newest message and the response
                        // state is OPEN, or when it is the only message.
                        AssistantBubble(
                            modifier = Modifier.horizontalSlide(
                                enabled = (index == 0 && state.modelResponseState == CopilotContract.ModelResponseState.OPEN) || state.conversation.size == 1,
                                animationSpec = CopilotConsts.Animations.defaultSlideAnimation
                            ),
                            imageLoader = imageLoader,
                            message = message,
                            onEvent = onEvent
                        )
                    }
                }
            }
        }

        ChatInputView(
            modifier = Modifier.padding(
                horizontal = CopilotConsts.Padding.PADDING_MEDIUM,
                vertical = CopilotConsts.Padding.PADDING_SMALL
            ),
            avatar = state.selectedAvatarModel,
            prompt = state.userPrompt,
            hasSendDefaultMessage = state.hasSendDefaultMessage,
            isWaiting = state.isWaiting,
            isInputEnabled = state.isInputEnabled(),
            showPresets = state.showPresets,
            onEvent = onEvent
        )
    }
}

/**
 * The animation always starts when the element enters composition, and enabled only decides
 * whether the offset is applied. Disabling it mid-slide snaps the item to 0, and enabling it after
 * the slide ends shows no motion.
 */
internal fun Modifier.horizontalSlide(
    slideInFromLeft: Boolean = true,
    enabled: Boolean = true,
    animationSpec: AnimationSpec<Float> = tween(durationMillis = 300)
): Modifier = composed {
    val density = LocalDensity.current
    // The screen width in dp is converted to pixels for the start offset
    val screenWidthPx = with(density) { LocalConfiguration.current.screenWidthDp.dp.toPx() }

    // With slideInFromLeft false the multiplier is 1. At density 2 and a width of 360 dp, the
    // bubble starts 720 px to the right and moves to 0.
    val offsetMultiplier = if (slideInFromLeft) -1 else 1
    val initialOffset = offsetMultiplier * screenWidthPx
    // Only the first initialOffset is used, so later recompositions do not restart the slide. With
    // screenWidthDp 360, the slide starts at 360 dp in pixels, or -360 dp from the left.
    val offsetAnim = remember { Animatable(initialOffset) }

    // Keyed on Unit, so this runs once per element lifetime. Because list items are keyed by id,
    // reordering does not restart it.
    LaunchedEffect(Unit) {
        offsetAnim.animateTo(
            targetValue = 0f,
            animationSpec = animationSpec
        )
    }

    if (enabled) {
        // The lambda form reads the value during placement, so each frame moves the item without
        // recomposing it. toInt truncates toward zero.
        this.offset {
            IntOffset(offsetAnim.value.toInt(), 0)
        }
    } else {
        this
    }
}
