/*
 * Draws a chat message as a card. MessageCard is a thin entry point: it derives the sending flag
 * from the message status, turns actions on when any callback is supplied, and hands everything to
 * VirtualStadiumCard. VirtualStadiumCard picks colors by context and draws a header, an optional
 * quoted message, one body chosen by a fixed priority, and the reactions row. A shared bet is
 * converted with toUiBetData for the given odds type and passed to MessageWithBetShareContent,
 * together with a BetSlipLocation chosen from showTimestamp.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.datasdk.model.BetPayload
import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.datasdk.model.MessageStatus
import ag.obraria.virtualstadium.datasdk.model.MessageType
import ag.obraria.virtualstadium.datasdk.model.OddsType
import ag.obraria.virtualstadium.datasdk.model.ReactionType
import ag.obraria.virtualstadium.datasdk.model.User
import ag.obraria.virtualstadium.uisdk.mapper.toUiBetData
import ag.obraria.virtualstadium.uisdk.settings.LocalSettings as localSettings
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp

/**
 * A chat message as a card: header, quoted message, body (text, event, shared bet, deleted or
 * reported notice) and reactions. onLongPress opens the message actions; onBetPayloadClick gets
 * the message id and the shared bet to copy.
 */
@Composable
fun MessageCard(
    modifier: Modifier = Modifier,
    message: Message,
    isReported: Boolean = false,
    isMine: Boolean = message.isMy,
    showTimestamp: Boolean = true,
    allowDeletion: Boolean = true,
    allowSuperTipDeletion: Boolean = true,
    oddsType: OddsType,
    toggle: Boolean? = false,
    onLongPress: (() -> Unit)? = null,
    onMessageReactionClicked: ((Message, ReactionType) -> Unit)? = null,
    onBetPayloadClick: ((String, BetPayload) -> Unit)? = null,
) {
    // isSending is true only for LOADING status, and toggle is forwarded to the header as its
    // refresh key. Passing only onLongPress still turns actions on, so reactions show but are
    // disabled and no copy action is offered.
    VirtualStadiumCard(
        modifier = modifier,
        message = message,
        isSending = message.status == MessageStatus.LOADING,
        isMine = isMine,
        isReported = isReported,
        showTimestamp = showTimestamp,
        allowDeletion = allowDeletion,
        allowSuperTipDeletion = allowSuperTipDeletion,
        oddsType = oddsType,
        refreshKey = toggle,
        shouldShowActions = onLongPress != null || onMessageReactionClicked != null || onBetPayloadClick != null,
        onLongPress = onLongPress,
        onMessageReactionClicked = onMessageReactionClicked,
        onBetPayloadClick = onBetPayloadClick,
    )
}

/**
 * The card body shared by the chat list, the reply cell, the reaction overlay and the report
 * view. A sending message is drawn faded; actions (copy, reactions) only when shouldShowActions.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun VirtualStadiumCard(
    modifier: Modifier = Modifier,
    message: Message,
    isSending: Boolean = false,
    isMine: Boolean = message.isMy,
    isReported: Boolean = false,
    showTimestamp: Boolean = true,
    allowDeletion: Boolean = true,
    allowSuperTipDeletion: Boolean = true,
    oddsType: OddsType,
    refreshKey: Boolean? = false,
    shouldShowActions: Boolean = true,
    isInReportView: Boolean = false,
    onLongPress: (() -> Unit)? = null,
    onMessageReactionClicked: ((Message, ReactionType) -> Unit)? = null,
    onBetPayloadClick: ((String, BetPayload) -> Unit)? = null,
) {
    val theme = localSettings.current.themeSettings
    val isVip = message.user.isVip
    // The report view takes priority, then the user's own messages, then VIP users, then everyone
    // else. A VIP user's own message therefore uses the current-user colors.
    val background = when {
        isInReportView -> theme.reportMsgBackgroundColor
        isMine -> theme.currentUserMessageBackgroundColor
        isVip -> theme.vipUserMessageBackgroundColor
        else -> theme.otherMessageBackgroundColor
    }
    // The border follows the same priority as the background.
    val border = when {
        isInReportView -> theme.reportMsgLeftLineColor
        isMine -> theme.currentUserMessageBorderColor
        isVip -> theme.vipUserMessageBorderColor
        else -> theme.otherMessageBorderColor
    }
    val shape = RoundedCornerShape(8.dp)
    // Alpha comes before the background, so the fill, border and content of a sending message all
    // fade to half. The long-press handler has an empty onClick, so taps do nothing, and it is
    // attached only when onLongPress is given.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .alpha(if (isSending) 0.5f else 1f)
            .background(background, shape)
            .border(BorderStroke(1.dp, border), shape)
            .then(
                if (onLongPress != null) Modifier.combinedClickable(onClick = {}, onLongClick = onLongPress)
                else Modifier
            )
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        if (message.type != MessageType.EVENT && message.type != MessageType.SYSTEM) {
            // Event and system messages get no author header. A createdAt value that does not
            // parse as a number becomes a zero timestamp, and hiding the timestamp draws the
            // header in reply style.
            UserMessageHeader(
                user = message.user,
                timestamp = message.createdAt.toLongOrNull() ?: 0L,
                isReply = !showTimestamp,
                isMyMessage = isMine,
                isReport = isInReportView,
                refreshKey = refreshKey,
            )
        }
        // A quoted message is drawn compact in a tinted block whose color depends on whether the
        // quoted message is the user's own. A deleted quote shows only the deleted notice under
        // the author's name.
        message.repliedMessage?.let { replied ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        if (replied.isMy) theme.repliedCurrentUserMessageBackgroundColor else theme.repliedOtherMessageBackgroundColor,
                        shape,
                    )
                    .padding(6.dp),
            ) {
                Text(
                    text = replied.user.displayName,
                    color = theme.reportMsgUserTextColor,
                    style = MaterialTheme.typography.bodySmall,
                )
                if (replied.status == MessageStatus.DELETED) {
                    MessageDeletedContent()
                } else {
                    MessageContent(message = replied, isSmall = true)
                }
            }
        }
        // The shared bet is copied to a local so that the null check in the when smart-casts it
        // for that branch.
        val sharedBet = message.sharedBet
        // Exactly one body is drawn, and the first matching case wins, so a reported message hides
        // everything, even an event.
        when {
            isReported -> MessageReportedContent()
            message.type == MessageType.EVENT -> MessageEventContent(message = message)
            // A deleted shared bet is still drawn when allowSuperTipDeletion is false. onCopy
            // stays null unless actions are on and a callback exists, and it passes the message id
            // with the raw BetPayload, not the converted ticket.
            sharedBet != null && (message.status != MessageStatus.DELETED || !allowSuperTipDeletion) ->
                MessageWithBetShareContent(
                    message = message,
                    sharedBet = sharedBet.toUiBetData(oddsType),
                    isMyMessage = isMine,
                    onCopy = onBetPayloadClick?.takeIf { shouldShowActions }?.let { { it(message.id, sharedBet) } },
                    betSlipLocation = if (showTimestamp) BetSlipLocation.InChatMessage else BetSlipLocation.InQuotedMessage,
                )
            // A deleted shared bet that reaches this case always shows the notice. A deleted plain
            // message shows the notice only when allowDeletion is true; otherwise its content is
            // drawn as usual.
            message.status == MessageStatus.DELETED && (allowDeletion || sharedBet != null) -> MessageDeletedContent()
            else -> MessageContent(message = message, isReported = isInReportView)
        }
        // Reactions need actions on, a message that is not reported and at least one reaction.
        // Without onMessageReactionClicked they show but are disabled.
        if (shouldShowActions && !isReported && message.reactions.isNotEmpty()) {
            ReactionsRow(
                reactions = message.reactions,
                enabled = onMessageReactionClicked != null,
                onReactionClick = { type -> onMessageReactionClicked?.invoke(message, type) },
            )
        }
    }
}

/**
 * Preview body: a sample message's text with the reported notice drawn over it.
 */
@Composable
internal fun ContentWithOverlayPreview() {
    val message = Message(
        id = "preview",
        createdAt = "0",
        user = User(id = "preview", displayName = "Sample User"),
        isMy = false,
        content = "Sample message",
        status = MessageStatus.VALID,
        type = MessageType.UNKNOWN,
        metadataId = "",
    )
    // Box stacks its children, so the reported notice, drawn second, covers the message text.
    Box {
        MessageContent(message = message)
        MessageReportedContent()
    }
}
