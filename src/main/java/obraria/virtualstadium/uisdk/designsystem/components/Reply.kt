/*
 * Draws a reply strip for a message being replied to. A full-width outline-colored divider sits
 * above a row. The row holds a MessageCard of the quoted message, filling the free width, and a
 * cancel button that forwards taps to onCancelPressed. The preview renders the strip with fixture
 * data.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.datasdk.model.OddsType
import ag.obraria.virtualstadium.uisdk.util.MessageFixtures
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Cancel
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * The caller's modifier is applied only to the inner Row. The Column and the divider ignore it, so
 * the caller's padding or sizing never shifts the divider line.
 */
@Composable
fun ReplyToMessageCell(
    modifier: Modifier = Modifier,
    messageToReplyTo: Message,
    onCancelPressed: () -> Unit,
    isMine: Boolean,
    oddsType: OddsType
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A 1dp-high Spacer with a background color, stretched to full width, works as a
        // horizontal rule.
        Spacer(
            modifier = Modifier
                .height(1.dp)
                .background(MaterialTheme.colorScheme.outline)
                .fillMaxWidth(),
        )
        Row(
            modifier = modifier
                .background(MaterialTheme.colorScheme.background)
                .fillMaxWidth()
                .padding(start = 8.dp, top = 16.dp, end = 0.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the card all width left after the fixed 48dp button, so the button
            // stays at the trailing edge. The timestamp is hidden here, and both deletion flags
            // are passed as true.
            MessageCard(
                modifier = Modifier.weight(1f),
                message = messageToReplyTo,
                isMine = isMine,
                showTimestamp = false,
                oddsType = oddsType,
                allowSuperTipDeletion = true,
                allowDeletion = true,
            )
            // The click only calls onCancelPressed. Clearing the reply target is left to the
            // caller's state.
            IconButton(
                onClick = { onCancelPressed() },
                modifier = Modifier
                    .size(48.dp),
                content = {
                    Icon(
                        imageVector = Icons.Outlined.Cancel,
                        contentDescription = "Close",
                        tint = MaterialTheme.colorScheme.outline
                    )
                },
            )
        }
    }
}

@Composable
@Preview
fun ReplyToMessageCellPreview() {
    // The preview uses the shared sample message as someone else's message, EU odds, and a no-op
    // cancel.
    ReplyToMessageCell(
        messageToReplyTo = MessageFixtures.sampleMessage,
        isMine = false,
        oddsType = OddsType.EU,
        onCancelPressed = {}
    )
}
