/*
 * Renders a scrollable form for sharing a bet: a bet ticket, a switch, a comment field and a share
 * button, stacked in a LazyColumn with fixed spacers between them. Two pieces of remembered state,
 * the switch flag and the comment text, are shared across the items. The switch flips the flag and
 * reports an analytics event, the comment field edits the text, and the button reads both at click
 * time to call the caller's shareABet callback. A preview renders the form with sample data and a
 * callback that does nothing.
 */
package ag.obraria.virtualstadium.uisdk.designsystem.components

import obraria.virtualstadium.uisdk.designsystem.components.VirtualStadiumButton
import obraria.virtualstadium.uisdk.designsystem.components.VirtualStadiumSwitch
import obraria.virtualstadium.uisdk.designsystem.components.keyboardAsState
import obraria.virtualstadium.uisdk.designsystem.components.BetShareCommentField
import ag.obraria.virtualstadium.uisdk.R
import ag.obraria.virtualstadium.uisdk.model.ShareBetItem
import ag.obraria.virtualstadium.uisdk.model.UiBetData
import ag.obraria.virtualstadium.uisdk.settings.AnalyticEventType
import ag.obraria.virtualstadium.uisdk.settings.LocalAnalytics as localAnalytics
import ag.obraria.virtualstadium.uisdk.settings.LocalSettings as localSettings
import ag.obraria.virtualstadium.uisdk.util.BetShareSampleData
import obraria.virtualstadium.uisdk.designsystem.components.BetSlipLocation
import obraria.virtualstadium.uisdk.designsystem.components.BetTicketSlot
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
internal fun BetShareMessage(
    modifier: Modifier = Modifier,
    uiBetData: UiBetData,
    maxLength: Long,
    shareABet: (ShareBetItem, Boolean) -> Unit
) {
    // Starts false and survives recomposition; it feeds the ticket, the switch's checked state and
    // the Boolean handed to shareABet.
    val isStakeVisible = remember { mutableStateOf(false) }
    // Read as delegated state, so the comment field recomposes with a new focused value whenever
    // the keyboard opens or closes.
    val isKeyboardOpen by keyboardAsState()
    val focusManager = LocalFocusManager.current
    // The MutableState itself, not its value, goes to the comment field so the field can write
    // into it; the share button reads it only when tapped.
    val comment = remember { mutableStateOf("") }
    val analytics = localAnalytics.current
    // The 48dp bottom padding leaves room below the button at the end of the scroll.
    LazyColumn(modifier, contentPadding = PaddingValues(bottom = 48.dp)) {
        item {
            BetTicketSlot(
                Modifier.fillMaxWidth(),
                isStakeVisible.value,
                null,
                uiBetData,
                BetSlipLocation.InBetShare
            )
        }
        item { Spacer(modifier = Modifier.height(12.dp)) }
        item {
            VirtualStadiumSwitch(
                Modifier.fillMaxWidth(),
                stringResource(R.string.hide_stake_and_payout),
                isStakeVisible.value
            ) {
                // The flag is flipped before the event is built, so the event reflects the new
                // state: going from false to true sends HideStake, and going back to false sends
                // ShowStake.
                isStakeVisible.value = !isStakeVisible.value
                analytics.sendBetEvent(
                    if (isStakeVisible.value) {
                        AnalyticEventType.HideStake
                    } else {
                        AnalyticEventType.ShowStake
                    },
                    uiBetData.betPayload
                )
            }
        }
        item { Spacer(modifier = Modifier.height(28.dp)) }
        item {
            BetShareCommentField(
                modifier = Modifier.fillMaxWidth(),
                focused = isKeyboardOpen,
                focusManager = focusManager,
                comment = comment,
                maxLength = maxLength
            )
        }
        item { Spacer(modifier = Modifier.height(32.dp)) }
        item {
            // Colours come from the theme settings in the composition, so the button follows
            // whatever settings the caller provides.
            val settings = localSettings.current.themeSettings
            val fullWidth = Modifier.fillMaxWidth()
            val label = stringResource(R.string.share_a_bet)
            val buttonColor = settings.shareABetButtonBackgroundColor
            val textColor = settings.shareABetButtonTextColor
            VirtualStadiumButton(
                fullWidth,
                {
                    // Sends the negated flag, so with the switch on (true) the callback receives
                    // false, and with it off it receives true.
                    shareABet(
                        ShareBetItem(uiBetData, comment.value),
                        !isStakeVisible.value,
                    )
                },
                label.uppercase(),
                colors = ButtonDefaults.buttonColors(
                    containerColor = buttonColor,
                    contentColor = textColor,
                )
            )
        }
    }
}

@Preview
@Composable
internal fun ShareABetPreview() {
    // A maxLength of 150 is passed through to the comment field.
    BetShareMessage(
        uiBetData = BetShareSampleData.sampleBetData,
        maxLength = 150,
        shareABet = { _, _ -> },
    )
}
