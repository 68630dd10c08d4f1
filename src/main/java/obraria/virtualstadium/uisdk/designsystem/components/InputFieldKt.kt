/*
 * Compose pieces for the text input: a status card for a UserStatus, a keyboard-visibility State,
 * and two input fields built on a shared slot. MessageInputField owns its text state, while
 * BetShareCommentField edits state it receives; both cap the length in onValueChange and pass the
 * text and a trailing button to VirtualStadiumInputFieldSlot. The slot fixes the size, attaches
 * the FocusRequester and clears focus when `focused` turns false, then hands off to BaseTextField.
 * BaseTextField uses that same flag to choose between placeholder and label inside Material's
 * TextField. In the preview, keyboardAsState supplies `focused`, so focus follows the IME.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.datasdk.state.UserStatus
import ag.obraria.virtualstadium.uisdk.R
import ag.obraria.virtualstadium.uisdk.settings.VirtualStadiumTheme
import ag.obraria.virtualstadium.uisdk.settings.LocalSettings as localSettings
import ag.obraria.virtualstadium.uisdk.util.formatDuration
import android.view.ViewTreeObserver
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Full-width card, at least 48 dp tall, shown for a user status. A TimedOut status gets the
 * suspended colours and icon plus a countdown text; any other status gets the error colours and
 * icon with a fixed message.
 */
@Composable
fun MessageInputFieldTimedOut(modifier: Modifier = Modifier, userStatus: UserStatus) {
    // formatDuration needs a Context to build the countdown text.
    val context = LocalContext.current
    // Container and border take the same colour, so the 1 dp border merges with the fill and only
    // the 32 dp rounded outline shows.
    OutlinedCard(
        modifier = modifier
            .heightIn(min = 48.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(32.dp),
        colors = CardDefaults.outlinedCardColors(
            containerColor = if (userStatus is UserStatus.TimedOut) localSettings.current.themeSettings.inputSuspendedBackgroundColor else localSettings.current.themeSettings.inputErrorBackgroundColor
        ),
        border = BorderStroke(
            1.dp,
            if (userStatus is UserStatus.TimedOut) localSettings.current.themeSettings.inputSuspendedBackgroundColor else localSettings.current.themeSettings.inputErrorBackgroundColor
        ),
    ) {
        Row(
            modifier = Modifier
                .heightIn(min = 48.dp)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The cast below is reached only when this flag is true, so it cannot fail.
            val showTimeoutText = userStatus is UserStatus.TimedOut
            Text(
                text = if (showTimeoutText) {
                    // remainingSeconds is narrowed with toInt() before formatting; for example,
                    // the preview's TimedOut(50L) passes 50 into timeout_duration.
                    stringResource(
                        R.string.timeout_duration,
                        formatDuration(
                            context,
                            (userStatus as UserStatus.TimedOut).remainingSeconds.toInt()
                        )
                    )
                } else {
                    stringResource(R.string.commenting_blocked)
                },
                color = if (showTimeoutText) localSettings.current.themeSettings.inputSuspendedTextColor else localSettings.current.themeSettings.inputErrorTextColor,
                style = MaterialTheme.typography.bodyMedium,
            )
            // The weighted spacer pushes the icon to the row's end, whatever the text length.
            Spacer(Modifier.weight(1f))
            // Icon and tint follow the same TimedOut-or-other split as the text and card colours.
            Image(
                imageVector = ImageVector.vectorResource(
                    when (userStatus) {
                        is UserStatus.TimedOut -> {
                            localSettings.current.customIcons.errorIcons.inputFiledSuspendedIcon
                        }

                        else -> {
                            localSettings.current.customIcons.errorIcons.inputFiledErrorIcon
                        }
                    }
                ),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(
                    when (userStatus) {
                        is UserStatus.TimedOut -> {
                            localSettings.current.themeSettings.inputSuspendedIconTintColor
                        }

                        else -> {
                            localSettings.current.themeSettings.inputErrorIconTintColor
                        }
                    }
                ),
            )
        }
    }
}

/**
 * Renders the timed-out variant with 50 seconds left.
 */
@Preview
@Composable
fun MessageInputTimedOutPreview() {
    VirtualStadiumTheme {
        MessageInputFieldTimedOut(
            userStatus = UserStatus.TimedOut(50L),
        )
    }
}


/**
 * Presents to us a [State] containing whether the keyboard is visible in real time.
 */
@Composable
fun keyboardAsState(): State<Boolean> {
    // The host view provides both the tree observer and the root window insets.
    val view = LocalView.current
    // Kept across recompositions so that the listener writes to the same state that is returned
    // below.
    val isImeVisible = remember { mutableStateOf(false) }

    // Keyed on the window info, so the listener is removed and added again when that local
    // changes.
    DisposableEffect(LocalWindowInfo.current) {
        val listener = ViewTreeObserver.OnPreDrawListener {
            // Checks IME visibility from the root insets before every draw; while insets are
            // unavailable (null), the keyboard counts as hidden.
            isImeVisible.value = ViewCompat.getRootWindowInsets(view)
                ?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
            // Returning true lets the draw go ahead; the listener only observes.
            true
        }
        view.viewTreeObserver.addOnPreDrawListener(listener)

        // Removing the listener on dispose stops it from writing state after this composable
        // leaves.
        onDispose {
            view.viewTreeObserver.removeOnPreDrawListener(listener)
        }
    }

    // Reading isImeVisible.value here subscribes this composable to it, so each change recomposes
    // and the returned State carries the new value.
    return rememberUpdatedState(isImeVisible.value)
}

/**
 * Comment input field for a shared bet. While focused, a button is shown that clears the
 * comment, or clears focus when the comment is already blank.
 */
@Composable
fun BetShareCommentField(
    modifier: Modifier = Modifier,
    focused: Boolean,

    // Requests focus for the text field.
    requester: FocusRequester = remember { FocusRequester() },

    focusManager: FocusManager,

    // Maximum allowed length for the input text.
    maxLength: Long,
    comment: MutableState<String>
) {
    val text = stringResource(id = R.string.comment)
    // Reading the state here makes the field recompose on each edit.
    val commentText = comment.value
    // Share-bet colours replace the slot's theme defaults; the underline indicator stays
    // transparent both focused and unfocused.
    val colors = TextFieldDefaults.colors(
        focusedContainerColor = localSettings.current.themeSettings.shareBetInputFieldBackgroundColor,
        unfocusedContainerColor = localSettings.current.themeSettings.shareBetInputFieldBackgroundColor,
        disabledContainerColor = localSettings.current.themeSettings.shareBetInputFieldBackgroundColor,
        cursorColor = localSettings.current.themeSettings.shareBetInputFieldTextColor,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        focusedPlaceholderColor = localSettings.current.themeSettings.shareBetInputFieldHintColor,
        unfocusedPlaceholderColor = localSettings.current.themeSettings.shareBetInputFieldHintColor,
    )
    // An edit that would go past maxLength is dropped whole, not truncated. With maxLength 150, a
    // paste giving 151 characters leaves the comment as it was.
    val onValueChange: (String) -> Unit = {
        if (it.length <= maxLength) {
            comment.value = it
        }
    }

    VirtualStadiumInputFieldSlot(
        modifier = modifier,
        focused = focused,
        placeholder = text,
        focusManager = focusManager,
        focusRequester = requester,
        onValueChange = onValueChange,
        text = commentText,
        trailingIcon = {
            if (focused) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The 16 dp spacer separates the 48 dp button from the text.
                    Spacer(Modifier.width(16.dp))
                    // Built again on each recomposition, but it holds the same MutableState, so a
                    // press acts on the current text.
                    IconButton(
                        onClick = ClearCommentAction(comment, focusManager),
                        modifier = Modifier.size(48.dp)
                    ) {
                        Icon(
                            imageVector = ImageVector.vectorResource(
                                localSettings.current.customIcons.chatIcons.clearIcon,
                            ),
                            contentDescription = null
                        )
                    }
                }
            }
        },
        colors = colors,
    )
}

/**
 * Chat message field that keeps its own text: it caps input at maxLength, narrows its end padding
 * while focused, and shows a send button enabled only for non-blank text. Sending passes the
 * trimmed text to onSendMessage and empties the field.
 */
@Composable
fun MessageInputField(
    modifier: Modifier = Modifier,
    focused: Boolean,

    // Requests focus for the text field.
    requester: FocusRequester = remember { FocusRequester() },

    focusManager: FocusManager,

    // Maximum allowed length for the input text.
    maxLength: Long,
    onSendMessage: (String) -> Unit
) {
    // The text lives here, not with the caller, so it survives recomposition and resets only when
    // this composable leaves the composition.
    val comment = remember { mutableStateOf("") }

    // Clears focus once the field is no longer focused.
    LaunchedEffect(focused) {
        // The slot below runs the same effect, keyed on the same flag.
        if (!focused) {
            focusManager.clearFocus()
        }
    }

    // Animated padding for start and end; the end padding shrinks while focused.

    val animatedPadding = animateDpAsState(
        targetValue = 8.dp,
        label = "paddingAnimation"
    )
    // For example, on focus the end padding moves from 16 dp to 8 dp, matching the fixed 8 dp
    // start padding.
    val animatedEndPadding = animateDpAsState(
        targetValue = if (focused) 8.dp else 16.dp,
        label = "paddingAnimation"
    )

    val text = stringResource(id = R.string.write_a_message)
    val commentText = comment.value
    // Same rule as in BetShareCommentField: an edit beyond maxLength is discarded whole.
    val onValueChange: (String) -> Unit = {
        if (it.length <= maxLength) {
            comment.value = it
        }
    }

    // The padding comes before the slot's own height, focus and width modifiers, so it sits
    // outside the 52 dp field.
    VirtualStadiumInputFieldSlot(
        modifier = modifier.padding(
            start = animatedPadding.value,
            top = 0.dp,
            end = animatedEndPadding.value,
            bottom = 0.dp
        ),
        focused = focused,
        placeholder = text,
        focusManager = focusManager,
        focusRequester = requester,
        onValueChange = onValueChange,
        text = commentText,
        trailingIcon = {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(Modifier.width(16.dp))
                // The button is disabled for blank text, and SendMessageAction checks for blank
                // text again before sending.
                IconButton(
                    onClick = SendMessageAction(onSendMessage, comment),
                    modifier = Modifier.size(48.dp),
                    enabled = comment.value.isNotBlank(),
                ) {
                    // The tint uses the same non-blank test as the enabled flag, because
                    // SendIconContent reads the same state.
                    SendIconContent(comment).sendIcon()
                }
            }
        }
    )
}

/**
 * Shared frame for the input fields: it fixes the height at 52 dp, attaches the focus requester,
 * fills the width and allows up to 4 lines. The placeholder string goes both to the placeholder
 * and to the label lambda, so BaseTextField shows it centred in onSurfaceVariant when the field is
 * empty and unfocused, and in tertiaryContainer while focused.
 */
@Composable
fun VirtualStadiumInputFieldSlot(
    modifier: Modifier = Modifier,
    placeholder: String,
    focused: Boolean,
    focusManager: FocusManager,
    focusRequester: FocusRequester,
    onValueChange: (String) -> Unit,
    text: String,
    shape: Shape = RoundedCornerShape(64),
    trailingIcon: @Composable (() -> Unit) = {},
    colors: TextFieldColors = TextFieldDefaults.colors(
        focusedContainerColor = localSettings.current.themeSettings.inputFieldBackgroundColor,
        unfocusedContainerColor = localSettings.current.themeSettings.inputFieldBackgroundColor,

        disabledContainerColor = localSettings.current.themeSettings.inputFieldBackgroundColor,
        cursorColor = MaterialTheme.colorScheme.tertiaryContainer,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        focusedPlaceholderColor = localSettings.current.themeSettings.inputFieldHintColor,
        unfocusedPlaceholderColor = localSettings.current.themeSettings.inputFieldHintColor
    ),
) {
    // Clears focus once the field is no longer focused.
    LaunchedEffect(focused) {
        if (!focused) {
            focusManager.clearFocus()
        }
    }

    // enabled is always true here, so the field never greys out; the caller's `focused` flag
    // controls the hint and label.
    BaseTextField(
        modifier = modifier
            .height(52.dp)
            .focusRequester(focusRequester)
            .fillMaxWidth(),
        value = text,
        enabled = true,
        onValueChange = onValueChange,
        maxLines = 4,
        textStyle = LocalTextStyle.current.copy(
            localSettings.current.themeSettings.inputFieldTextColor
        ),
        trailingIcon = {
            trailingIcon()
        },
        placeholder = {
            Text(
                text = placeholder,
                color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.Center,
            )
        },
        label = {
            Text(
                text = placeholder,
                color = MaterialTheme.colorScheme.tertiaryContainer,
            )
        },
        colors = colors,
        shape = shape,
        focused = focused
    )
}

/**
 * Wrapper over Material 3 TextField that clips it to the given shape and takes over the label
 * slot. The caller's `focused` flag, not the interaction source, chooses between the placeholder
 * and label lambdas, and TextField's own placeholder slot is not passed.
 */
@Composable
fun BaseTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isError: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    placeholder: (@Composable () -> Unit)? = null,
    label: (@Composable () -> Unit)? = null,
    colors: TextFieldColors,
    shape: Shape,
    focused: Boolean = false,
) {
    TextField(
        value = value,
        onValueChange = onValueChange,
        enabled = enabled,
        modifier = modifier.clip(shape),
        readOnly = readOnly,
        textStyle = textStyle,
        // The placeholder is shown for an empty, unfocused field; the label while focused.
        label = {
            if (value.isEmpty() && placeholder != null && !focused) {
                // Only an empty, unfocused field with a placeholder shows it; a filled, unfocused
                // field shows nothing in this slot.
                placeholder()
            } else if (focused && label != null) {
                label()
            }
        },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        interactionSource = interactionSource,
        colors = colors,
    )
}

/**
 * The keyboard state feeds `focused`, so the field counts as focused only while the IME is
 * showing.
 */
@Preview
@Composable
fun MessageInputFieldPreview() {
    val imeVisible = keyboardAsState()
    val focusRequester = remember { FocusRequester() }
    val keyboardManager = LocalFocusManager.current

    VirtualStadiumTheme {
        // A maxLength of 150 caps what can be typed in the preview.
        MessageInputField(
            focused = imeVisible.value,
            requester = focusRequester,
            focusManager = keyboardManager,
            maxLength = 150L,
            onSendMessage = {},
        )
    }
}
