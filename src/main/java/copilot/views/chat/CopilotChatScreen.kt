/*
 * Renders the copilot chat screen from the view model's state flow and sends every user action
 * back through viewModel.onEvent. Until state.hasInitialized is true, an empty box holds the
 * space; then the view crossfades to Content. Content turns the avatar mode into a header height
 * and stacks the avatar header, the chat body and a selection overlay. Over these it places a top
 * section with a sheet handle and a model-change button. The focused avatar is kept locally,
 * reported only when it changes, and sent along when the start overlay is clicked. When the screen
 * leaves composition, the selected persona is reported.
 */
package copilot.views.chat

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import arch.compose_theme.KaizenTheme
import coil.ImageLoader
import copilot.models.AvatarsMode
import copilot.views.components.AvatarsView
import copilot.views.components.ChatSection
import copilot.views.components.HeaderBodyLayout
import copilot.views.components.HeaderState
import copilot.views.components.SelectionOverlay
import copilot.views.utils.CopilotConsts

@Composable
fun CopilotChatScreen(
    viewModel: CopilotViewModel,
    imageLoader: ImageLoader,
) {
    // Reading `state` goes through the delegate each time, so the lambdas below see the newest
    // value rather than the value from this composition.
    val state by viewModel.state().collectAsStateWithLifecycle()

    // Report the currently selected persona when the screen leaves composition.
    DisposableEffect(Unit) {
        // The Unit key means the effect never restarts. Disposal reads `state` through the
        // delegate, so the persona sent is the one selected when the screen closes, not the first
        // one.
        onDispose {
            viewModel.onEvent(CopilotContract.Event.OnModalClose(state.selectedAvatar.persona))
        }
    }

    Crossfade(
        targetState = state.hasInitialized,
        animationSpec = CopilotConsts.Animations.fastOpacityAnimation,
        label = ""
    ) { hasInitialized ->
        when {
            // An empty full-size box keeps the layout filled while loading, so the crossfade does
            // not resize anything.
            !hasInitialized -> Box(Modifier.fillMaxSize())
            hasInitialized -> {
                Content(
                    state = state,
                    loader = imageLoader,
                    onEvent = { event ->
                        viewModel.onEvent(event)
                    }
                )
            }
        }
    }
}

@Composable
private fun Content(
    state: CopilotContract.State,
    loader: ImageLoader,
    onEvent: (CopilotContract.Event) -> Unit,
) {
    // Lets scrolling inside this Compose tree take part in nested scrolling of the enclosing View
    // hierarchy. It is attached to the root Box below.
    val nestedScrollInterop = rememberNestedScrollInteropConnection()

    // Remembered without a key, it starts from the first selectedAvatar. Later changes to
    // state.selectedAvatar do not reset it; only the AvatarsView callback updates it.
    val focusedAvatar = remember {
        mutableStateOf(state.selectedAvatar)
    }
    // Recomputed only when state.mode changes. NORMAL and STATIC share a height. For example,
    // COMPACT maps to HEADER_20 and FULL maps to FULL_SCREEN.
    val headerState by remember(state.mode) {
        derivedStateOf {
            when (state.mode) {
                AvatarsMode.FULL -> HeaderState.FULL_SCREEN
                AvatarsMode.NORMAL, AvatarsMode.STATIC -> HeaderState.HEADER_40
                AvatarsMode.COMPACT -> HeaderState.HEADER_20
            }
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .clip(
                RoundedCornerShape(
                    topStart = CopilotConsts.CORNER_RADIUS_SMALL,
                    topEnd = CopilotConsts.CORNER_RADIUS_SMALL,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                )
            )
            .nestedScroll(nestedScrollInterop),
        contentAlignment = Alignment.TopCenter
    ) {
        HeaderBodyLayout(
            state = headerState,
            headerContent = {
                AvatarsView(
                    modifier = Modifier.fillMaxSize(),
                    mode = state.mode,
                    avatar = state.selectedAvatar,
                    imageLoader = loader
                ) {
                    // The event fires only when the newly focused avatar differs by equals from
                    // the last one. Repeated callbacks for the same avatar therefore send nothing,
                    // but the local value is still set.
                    if (focusedAvatar.value != it) {
                        onEvent(
                            CopilotContract.Event.OnFocusedPersonaChanged(it.persona)
                        )
                    }
                    focusedAvatar.value = it
                }
            },
            bodyContent = {
                ChatSection(
                    state = state,
                    onEvent = { event -> onEvent(event) },
                    imageLoader = loader
                )
            }
        ) {
            SelectionOverlay {
                // Reads focusedAvatar at click time, so start uses whichever avatar the header
                // last reported, not necessarily state.selectedAvatar.
                onEvent(CopilotContract.Event.OnClickStart(focusedAvatar.value))
            }
        }

        // Placed after HeaderBodyLayout in the Box, so it draws on top of the header and body.
        TopModalSection(
            mode = state.mode,
            onEvent = onEvent
        )
    }
}

@Composable
private fun BoxScope.TopModalSection(
    mode: AvatarsMode,
    onEvent: (CopilotContract.Event) -> Unit,
) {
    // Holds the top section to 30% of the height, anchored top-center. Contents beyond that height
    // scroll instead of growing the area.
    Column(
        modifier = Modifier
            .padding(
                top = CopilotConsts.Padding.PADDING_SMALL
            )
            .align(Alignment.TopCenter)
            .fillMaxWidth()
            .fillMaxHeight(0.3f)
            .verticalScroll(
                state = rememberScrollState()
            ),
        verticalArrangement = Arrangement.spacedBy(CopilotConsts.Padding.PADDING_XSMALL),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = with(CopilotConsts) { Modifier.sheetHandle() }
        )

        // The model-change row fades out in FULL mode and fades back in for every other mode.
        AnimatedVisibility(
            visible = mode != AvatarsMode.FULL,
            enter = fadeIn(
                animationSpec = CopilotConsts.Animations.defaultOpacityAnimation
            ),
            exit = fadeOut(
                animationSpec = CopilotConsts.Animations.defaultOpacityAnimation
            )
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                IconButton(
                    onClick = { onEvent(CopilotContract.Event.OnChangeModel) },
                    modifier = Modifier.padding(horizontal = CopilotConsts.Padding.PADDING_SMALL)
                ) {}
            }
        }
    }
}

@Composable
@Preview
fun CopilotScreenPreview() {
    // The preview builds a default loader from the preview context, uses a default State and
    // ignores all events.
    val previewContext = LocalContext.current
    val imageLoader = ImageLoader.Builder(previewContext)
        .build()
    KaizenTheme {
        Content(
            state = CopilotContract.State(),
            loader = imageLoader
        ) { }
    }
}
