/*
 * Builds the chat input row. A circular share-bet button, with an 8 dp spacer before it, animates
 * in only when the row is writable and bet sharing is allowed. The rest of the row depends on
 * userState.status. TimedOut or Banned shows MessageInputFieldTimedOut, and any other status shows
 * MessageInputField. The text field gets the caller's focus requester, focus manager and send
 * callback.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.datasdk.state.UserState
import ag.obraria.virtualstadium.datasdk.state.UserStatus
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Focus handling belongs to the caller: the FocusRequester and FocusManager are passed through to
 * the text field rather than created here.
 */
@Composable
internal fun MessageInput(
    modifier: Modifier = Modifier,
    userState: UserState,
    color: Long,
    isReadOnly: Boolean,
    focusManager: FocusManager,
    messageInputFieldFocusRequester: FocusRequester,
    onSendMessage: (String) -> Unit,
    canShareBet: Boolean,
    onBetShareClicked: () -> Unit,
) {
    Row(
        modifier = modifier
            .background(color = MaterialTheme.colorScheme.background),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The spacer has its own AnimatedVisibility with the same condition as the button, so the
        // gap appears and disappears with it. For example, isReadOnly false with canShareBet true
        // shows both, and any other combination hides both.
        AnimatedVisibility(visible = !isReadOnly && canShareBet) {
            Spacer(modifier = Modifier.width(8.dp))
        }
        AnimatedVisibility(visible = !isReadOnly && canShareBet) {
            // Clicking calls onBetShareClicked. The primary-coloured CircleShape background and
            // the 48 dp size make a round button.
            IconButton(
                onClick = { onBetShareClicked() },
                modifier = Modifier
                    .background(color = MaterialTheme.colorScheme.primary, shape = CircleShape)
                    .size(48.dp),
            ) {
                Icon(
                    modifier = Modifier.padding(4.dp),
                    imageVector = ObrariaIcons.IcShareToChat,
                    contentDescription = "Share",
                    tint = Color.Black,
                )
            }
        }
        // Timed-out or banned users get a status notice instead of the input field
        if (userState.status is UserStatus.TimedOut || userState.status is UserStatus.Banned) {
            // The notice gets the status value itself, and 8 dp horizontal padding keeps it off
            // the row edges.
            MessageInputFieldTimedOut(userStatus = userState.status, modifier = Modifier.padding(horizontal = 8.dp))
        } else {
            // Sent text is passed straight to onSendMessage, and this row adds no handling of its
            // own.
            MessageInputField(
                focused = isReadOnly,
                requester = messageInputFieldFocusRequester,
                focusManager = focusManager,
                onSendMessage = onSendMessage,
                maxLength = color,
            )
        }
    }
}
