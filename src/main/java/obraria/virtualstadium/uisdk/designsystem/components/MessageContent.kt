/*
 * Compose building blocks that draw the body of a chat message: its plain text, a deleted notice,
 * a reported badge, an event row, and a bet-share layout that stacks text, bet ticket and copy
 * actions. Every colour and the optional custom report icon are read from LocalSettings theme
 * settings at composition time, so these must run inside a composition that provides those
 * settings. The bet-share layout reuses MessageDeletedContent and MessageContent from here, and
 * the previews wrap each piece in VirtualStadiumTheme.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.datasdk.model.MessageStatus
import ag.obraria.virtualstadium.datasdk.model.MessageType
import ag.obraria.virtualstadium.uisdk.R
import ag.obraria.virtualstadium.uisdk.model.UiBetData
import ag.obraria.virtualstadium.uisdk.settings.VirtualStadiumTheme
import ag.obraria.virtualstadium.uisdk.settings.LocalSettings as localSettings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Flag
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Stacks the message text, the shared bet ticket and an optional copy row in a full-width column;
 * the text and copy row reserve 26dp at the end, while the ticket spans the full width.
 */
@Composable
fun MessageWithBetShareContent(
    modifier: Modifier = Modifier,
    message: Message,
    sharedBet: UiBetData,
    isMyMessage: Boolean,
    onCopy: (() -> Unit)? = null,
    betSlipLocation: BetSlipLocation,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // Deletion wins over content: a deleted message shows only the deleted notice, even if its
        // content is non-empty. If the message is not deleted but its content is empty, neither
        // text nor the 8dp spacer is emitted, so the ticket sits at the top.
        if (message.status === MessageStatus.DELETED) {
            MessageDeletedContent(modifier = Modifier
                .fillMaxWidth()
                .padding(end = 26.dp))
            Spacer(modifier = Modifier.height(8.dp))
        }
        else if (message.content.isNotEmpty()){
            MessageContent(
                modifier = Modifier
                    .padding(end = 26.dp)
                    .fillMaxWidth(),
                message = message
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
        // The ticket is drawn in every case, deleted messages included; placeHolder is the inverse
        // of showBetStake, so a message with showBetStake false asks for the placeholder form.
        BetTicketSlot(
            modifier = Modifier.fillMaxWidth(),
            betData = sharedBet,
            placeHolder = !message.showBetStake,
            betSlipLocation = betSlipLocation
        )

        // The copy row and its two 8dp spacers appear only when a callback is supplied; passing
        // null removes all three.
        if (onCopy != null) {
            Spacer(modifier = Modifier.height(8.dp))

            CopyRow(
                modifier = Modifier.fillMaxWidth(),
                message = message,
                isMyMessage = isMyMessage,
                onCopy = onCopy
            )

            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}



@Composable
fun MessageContent(
    modifier: Modifier = Modifier,
    message: Message,
    isSmall: Boolean = false,
    isReported: Boolean = false
) {
    // For EVENT messages the event's message text is shown, falling back to an empty string when
    // the event is null; every other type shows content directly.
    val string = if (message.type == MessageType.EVENT) message.event?.message
        ?: "" else message.content

    val textStyle =
        if (isSmall) MaterialTheme.typography.bodySmall else MaterialTheme.typography.bodyMedium
    // isReported swaps the normal dark text colour for the report colour, and isSmall picks
    // bodySmall over bodyMedium; both default to false.
    val color =
        if (isReported) localSettings.current.themeSettings.reportMsgTextColor else localSettings.current.themeSettings.primaryDarkTextColor
    return Text(
        text = string,
        modifier = modifier,
        color = color,
        style = textStyle,
    )

}


/**
 * Draws a rounded 8dp badge with a 16dp icon, a 4dp gap and the localized reported text.
 */
@Composable
fun MessageReportedContent(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .background(
                localSettings.current.themeSettings.reportedMessageBackgroundColor,
                RoundedCornerShape(8.dp)
            )
            .padding(4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A configured reportedIcon resource id is loaded as a vector; when it is null the
        // outlined flag icon is used instead. Either is tinted with the reported icon colour.
        Image(
            imageVector = localSettings.current.customIcons.chatIcons.reportedIcon?.let { ImageVector.vectorResource(id = it) }
                ?: Icons.Outlined.Flag,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(localSettings.current.themeSettings.reportedMessageIconColor)
        )
        Spacer(modifier = Modifier.size(4.dp))
        Text(
            text = stringResource(R.string.message_has_been_reported),
            modifier = Modifier,
            color = localSettings.current.themeSettings.reportedMessageTextColor,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun MessageContentPreview() {
    VirtualStadiumTheme {
        ContentWithOverlayPreview()
    }

}


@Composable
fun MessageDeletedContent(modifier: Modifier = Modifier) {
    // Uses the reported-message text colour and small body style, matching the reported badge
    // text.
    Text(
        text = stringResource(R.string.message_has_been_deleted),
        modifier = modifier,
        color = localSettings.current.themeSettings.reportedMessageTextColor,
        style = MaterialTheme.typography.bodySmall,
    )
}


@Preview(showBackground = true)
@Composable
fun MessageDeletedContentPreview() {
    VirtualStadiumTheme {
        MessageDeletedContent()
    }
}

/**
 * Lays out an optional circular event icon beside a bold title and a body line taken from the
 * message's event.
 */
@Composable
fun MessageEventContent(modifier: Modifier = Modifier, message: Message) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        (message.event?.getEventIcon())?.let {
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .background(
                        localSettings.current.themeSettings.eventMessageIconBgColor,
                        CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    modifier = Modifier.size(20.dp),
                    painter = it,
                    contentDescription = null,
                    tint = localSettings.current.themeSettings.primaryDarkTextColor
                )
            }
        }

        Column(
            modifier = Modifier.padding(start = 10.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // A missing event yields empty title and body strings rather than skipping the Text
            // calls, so the column is always composed.
            Text(
                text = message.event?.title ?: "",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelMedium
            )

            Text(
                text = message.event?.message ?: "",
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun MessageReportedContentPreview() {
    VirtualStadiumTheme {
        MessageReportedContent()
    }
}
