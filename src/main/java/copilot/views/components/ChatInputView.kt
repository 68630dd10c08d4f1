/*
 * Draws the copilot chat input: a fading group of preset question bubbles above a text field and a
 * round send/stop button. Typed text is kept in local state, capped, and reported on every edit
 * through OnPromptChanged. Sending emits OnSendPrompt with no text attached, so the caller must
 * already hold the prompt from those earlier edit events. Preset taps emit OnSendPreset with the
 * resolved string instead. While isWaiting is true the field is disabled and the button sends
 * OnStop; the preview feeds the reported prompt back in through a state holder.
 */
package copilot.views.components

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import arch.compose_theme.KaizenTheme
import arch.compose_theme.LocalTypography
import copilot.models.CopilotAvatar
import copilot.views.chat.CopilotContract
import copilot.views.utils.CopilotConsts
import gr.valdelor.sportsbook.R
import kotlinx.coroutines.launch

@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterialApi::class)
@Composable
fun ChatInputView(
    modifier: Modifier = Modifier,
    avatar: CopilotAvatar?,
    prompt: String,
    isWaiting: Boolean,
    hasSendDefaultMessage: Boolean,
    isInputEnabled: Boolean,
    showPresets: Boolean,
    onEvent: (CopilotContract.Event) -> Unit
) {
    // Read once per composition and shared by the field text, the placeholder and the preset
    // bubbles below.
    val typography = LocalTypography.current

    // Remembered so the decoration box gets the same interaction source on every recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    val context = LocalContext.current
    // May be null when no software keyboard controller is available, which is why hide is called
    // with a safe call below.
    val keyboardController = LocalSoftwareKeyboardController.current
    val coroutineScope = rememberCoroutineScope()

    // Every indicator colour is transparent, so the field shows no underline in any state and the
    // rounded background alone outlines it.
    val textFieldColors = TextFieldDefaults.textFieldColors(
        textColor = Color.White,
        cursorColor = Color.White,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
        errorIndicatorColor = Color.Transparent,
    )

    // Seeded from prompt only on first composition; because remember has no key, later changes to
    // prompt from the caller do not overwrite what the user is typing.
    var textValue by remember { mutableStateOf(prompt) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(CopilotConsts.Spacing.SPACING_MEDIUM),
        horizontalAlignment = Alignment.Start,
    ) {
        AnimatedVisibility(
            visible = showPresets,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // With at most four bubbles per row, six presets lay out as a row of four and a row of
            // two, and the row scrolls sideways when bubbles are wider than the screen.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(CopilotConsts.Spacing.SPACING_SMALL),
                maxItemsInEachRow = 4,
            ) {
                ChatInputPresets(
                    avatar = avatar,
                    hasSendDefaultMessage = hasSendDefaultMessage,
                    isWaiting = isWaiting,
                    onEvent = onEvent,
                    context = context,
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            // Editing is allowed only when input is enabled and no answer is pending; the same
            // condition is passed to the decoration box so its styling matches.
            BasicTextField(
                value = textValue,
                onValueChange = { newText ->
                    // Prompt length is capped at 150 characters
                    val truncatedText = newText.take(CopilotConsts.MAX_CHARACTERS)
                    textValue = truncatedText
                    onEvent(CopilotContract.Event.OnPromptChanged(truncatedText))
                },
                modifier = Modifier
                    .background(
                        shape = RoundedCornerShape(20.dp),
                        color = CopilotConsts.Colors.textfieldDark,
                    )
                    .weight(weight = 1f)
                    .defaultMinSize(minHeight = CopilotConsts.Sizes.TEXTFIELD_HEIGHT),
                enabled = isInputEnabled && isWaiting.not(),
                textStyle = typography.REGULAR_12_XS.copy(color = Color.White),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Send,
                ),
                keyboardActions = KeyboardActions(
                    onSend = {
                        if (textValue.isNotEmpty()) {
                            // The event carries no text, so the caller must send the prompt it
                            // last received through OnPromptChanged.
                            onEvent(CopilotContract.Event.OnSendPrompt)
                            coroutineScope.launch {
                                keyboardController?.hide()
                            }
                            // Clearing local text does not emit OnPromptChanged(""), so any reset
                            // of the caller's prompt has to happen on its side when it handles the
                            // send.
                            textValue = ""
                        }
                    }
                ),
                maxLines = 10,
                cursorBrush = SolidColor(Color.White),
                decorationBox = { innerTextField ->
                    TextFieldDefaults.TextFieldDecorationBox(
                        value = prompt,
                        innerTextField = innerTextField,
                        enabled = isInputEnabled && isWaiting.not(),
                        singleLine = false,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = interactionSource,
                        isError = false,
                        placeholder = {
                            Text(
                                text = prompt,
                                style = typography.REGULAR_12_XS
                            )
                        },
                        colors = textFieldColors,
                        contentPadding = CopilotConsts.Padding.TEXTFIELD_PADDING,
                    )
                }
            )
            // Sized to the text field's minimum height so the circle lines up with a one-line
            // field; vertical alignment Bottom keeps it at the bottom edge as the field grows up
            // to ten lines.
            Box(
                modifier = Modifier
                    .size(CopilotConsts.Sizes.TEXTFIELD_HEIGHT)
                    .background(
                        shape = CircleShape,
                        color = CopilotConsts.Colors.textfieldDark
                    )
                    .clickable(onClick = {
                        if (isInputEnabled) {
                            // While an answer is pending the same button stops it instead of
                            // sending, matching the icon chosen below.
                            if (isWaiting) {
                                onEvent(CopilotContract.Event.OnStop)
                            } else {
                                // An empty prompt sends nothing, but the keyboard is still hidden
                                // below on any tap while input is enabled.
                                if (textValue.isNotEmpty()) {
                                    onEvent(CopilotContract.Event.OnSendPrompt)
                                    textValue = ""
                                }
                            }

                            // Runs for both the stop and the send branch; when isInputEnabled is
                            // false the whole tap does nothing.
                            coroutineScope.launch {
                                keyboardController?.hide()
                            }
                        }
                    }),
                contentAlignment = Alignment.Center,
            ) {
                // The drawable switches between stop and send with isWaiting, while the content
                // description stays "Send" in both cases.
                Icon(
                    painter = painterResource(
                        id = if (isWaiting) R.drawable.ic_stop_circle else R.drawable.ic_chat_send
                    ),
                    contentDescription = "Send",
                    modifier = Modifier.size(CopilotConsts.Sizes.MEDIUM_ICON_SIZE),
                    tint = Color.White
                )
            }
        }
    }
}

/**
 * One bubble per preset question of the avatar; a tap sends the preset's text once the default
 * message is out and no answer is pending.
 */
@Composable
private fun ChatInputPresets(
    avatar: CopilotAvatar?,
    hasSendDefaultMessage: Boolean,
    isWaiting: Boolean,
    onEvent: (CopilotContract.Event) -> Unit,
    context: Context,
) {
    // A null avatar or an avatar without questions produces no bubbles, leaving the presets area
    // empty.
    avatar?.questions.orEmpty().forEach { preset ->
        val prompt = context.getString(preset.prompt)
        // The string is resolved here from the preset's resource id, so the bubble shows and sends
        // the same localised text.
        PresetBubble(
            modifier = Modifier,
            body = prompt,
            onTapPreset = {
                if (hasSendDefaultMessage && !isWaiting) onEvent(CopilotContract.Event.OnSendPreset(prompt))
            }
        )
    }
}

/**
 * A rounded grey bubble showing one preset's text.
 */
@Composable
private fun PresetBubble(
    modifier: Modifier,
    body: String,
    onTapPreset: () -> Unit
) {
    val typography = LocalTypography.current
    // The clickable modifier comes after the padding, so only the inner content area answers taps;
    // a tap on the padded margin is ignored.
    Box(
        modifier = modifier
            .background(CopilotConsts.Colors.present_gray, RoundedCornerShape(24.dp))
            .padding(CopilotConsts.Padding.PADDING_MEDIUM)
            .clickable(onClick = { onTapPreset() }),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = body,
            color = Color.White,
            style = typography.REGULAR_12_XS
        )
    }
}

/**
 * Shows the input with the first avatar's presets, input enabled and no answer pending.
 */
@Composable
@Preview
fun ChatInputPreview() {
    // Holds the prompt the view reports, so each OnPromptChanged from the view is fed back in as
    // its prompt argument.
    val promptState = remember { mutableStateOf("") }

    KaizenTheme {
        // The fixed 300 dp height gives the fading preset rows room above the field in the
        // preview.
        ChatInputView(
            modifier = Modifier
                .fillMaxWidth()
                .height(300.dp),
            avatar = CopilotAvatar.avatars.first(),
            prompt = promptState.value,
            isWaiting = false,
            hasSendDefaultMessage = true,
            isInputEnabled = true,
            showPresets = true,
            onEvent = previewEventHandler(promptState),
        )
    }
}

/**
 * Keeps the preview's prompt in step with typing; other events do nothing in a preview.
 */
private fun previewEventHandler(promptState: MutableState<String>): (CopilotContract.Event) -> Unit = { event ->
    if (event is CopilotContract.Event.OnPromptChanged) promptState.value = event.prompt
}
