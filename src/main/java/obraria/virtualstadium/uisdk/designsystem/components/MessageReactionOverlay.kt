/*
 * Draws a dimmed full-screen overlay over a chosen chat message, showing a reaction bar above a
 * copy of the message and a bottom bar with report and reply actions. Layout heights are captured
 * through onGloballyPositioned into remembered state. Because those writes trigger recomposition,
 * the next pass uses them to decide where the message column sits: lifted above the bottom bar,
 * pinned to the top edge, or placed at the anchor. Each reaction, report or reply tap hides the
 * overlay before running its callback, and a tap on the background only hides it.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.datasdk.model.MessageType
import ag.obraria.virtualstadium.datasdk.model.OddsType
import ag.obraria.virtualstadium.datasdk.model.ReactionType
import ag.obraria.virtualstadium.datasdk.state.UserState
import ag.obraria.virtualstadium.datasdk.state.UserStatus
import ag.obraria.virtualstadium.uisdk.R
import ag.obraria.virtualstadium.uisdk.settings.LocalSettings
import ag.obraria.virtualstadium.uisdk.settings.VirtualStadiumTheme
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Reply
import androidx.compose.material.icons.outlined.Flag
import androidx.compose.material3.ripple
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

@Composable
public fun MessageReactionOverlay(
    modifier: Modifier,
    message: Message,
    oddsType: OddsType,
    isExpanded: Boolean,
    anchorY: Int,
    offsetY: Int,
    onMessageReactionClicked: (Message, ReactionType) -> Unit,
    supportedReactions: List<ReactionType>,
    hideOverlay: () -> Unit,
    onReportClicked: () -> Unit,
    onReplyClicked: () -> Unit,
    userState: UserState,
    hideReport: Boolean,
) {
    // Only the current user's reactions are kept, so the reaction bar can mark which types are
    // already chosen.
    val myReactions = message.reactions.filter { it.isMyReaction }
    // All heights are pixels and stay 0 until the first layout pass reports them, so the first
    // frame can be positioned differently from the settled one.
    var overlayHeight by remember { mutableStateOf(0) }
    var reactionsHeight by remember { mutableStateOf(0) }
    var actionsHeight by remember { mutableStateOf(0) }
    var spacerHeight by remember { mutableStateOf(0) }
    // The column is lifted when the anchor plus offset falls below the top of the bottom action
    // row. For example, overlay 2000, row 200, anchorY 1700 and offsetY 150 give 1850 > 1800, so
    // it is lifted.
    val isAbove = anchorY + offsetY > overlayHeight - reactionsHeight
    // The column counts as at the top when placing the reaction column above the anchor would push
    // it past the top edge. For example, anchorY 100 and actionsHeight 120 give -20.
    val isAtTop = anchorY - actionsHeight < 0
    Box(
        modifier =
            modifier
                .background(LocalSettings.current.themeSettings.messagePopBackgroundColor)
                .clickable { hideOverlay() }
                .onGloballyPositioned { layoutCoordinates ->
                    overlayHeight = layoutCoordinates.size.height
                },
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier =
                Modifier
                    .offset {
                        // Keep the popup clear of the bottom action bar and the top edge
                        IntOffset(
                            x = 0,
                            y = if (isAbove) {
                                // isAbove is checked before isAtTop, so it wins when both hold.
                                // With overlay 2000, row 200, offsetY 150, actions 120 and spacer
                                // 60, the column top lands at 1470.
                                overlayHeight - reactionsHeight - offsetY - actionsHeight - spacerHeight
                            } else if (isAtTop) {
                                0
                            } else {
                                // The column starts one reaction-column height above the anchor,
                                // so the message card begins at anchorY.
                                anchorY - actionsHeight
                            },
                        )
                    }
                    .padding(horizontal = 8.dp),
        ) {
            if (isAtTop) {
                // This gap of 8dp keeps the reaction bar off the very top edge when the column is
                // pinned at 0.
                Spacer(modifier = Modifier.size(8.dp))
            }
            // The measured height covers the 56dp reaction row plus the 8dp spacer below it. It
            // feeds both isAtTop and the offset.
            Column(
                Modifier
                    .onGloballyPositioned { layoutCoordinates ->
                        actionsHeight = layoutCoordinates.size.height
                    }
                    .align(Alignment.End),
            ) {
                Row(
                    modifier =
                        Modifier
                            .height(56.dp)
                            .background(
                                color = LocalSettings.current.themeSettings.messageActionReactionContainerBgColor,
                                shape = RoundedCornerShape(64.dp),
                            )
                            .padding(8.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The count resolves to the smaller of the list size and five, so seven
                    // supported reactions show five and three show three.
                    supportedReactions.take(
                        if (supportedReactions.size < 5) {
                            supportedReactions.size
                        } else {
                            5
                        },
                    ).forEach {
                        // A reaction is marked selected when any of the user's reactions has the
                        // same type value.
                        reactionImage(
                            modifier = Modifier.size(40.dp),
                            reaction = it,
                            onReactionClick = { type ->
                                hideOverlay()
                                onMessageReactionClicked(message, type)
                            },
                            isSelected = myReactions.count { reaction -> reaction.type.type == it.type } > 0,
                        )
                    }
                }
                Spacer(modifier = Modifier.size(8.dp))
            }
            // The overlay's isExpanded flag is passed through as the card's isReported state.
            MessageCard(
                message = message,
                isReported = isExpanded,
                oddsType = oddsType,
            )
            // This 24dp gap exists only in the lifted layout, and its measured height is
            // subtracted in the lifted offset.
            if (isAbove) {
                Spacer(
                    modifier =
                        Modifier
                            .size(24.dp)
                            .onGloballyPositioned { coordinates ->
                                spacerHeight = coordinates.size.height
                            },
                )
            }
        }
        // A timed-out or banned user looking at their own message gets no bottom bar. In that case
        // reactionsHeight keeps its previous value, which is 0 if the row never laid out.
        if ((userState.status is UserStatus.TimedOut ||
            userState.status is UserStatus.Banned) &&
            message.isMy
        ) {
            return@Box
        }
        // The bottom action row's height is measured into reactionsHeight, which drives both
        // isAbove and the lifted offset.
        Row(
            modifier =
                Modifier
                    .onGloballyPositioned { coordinates ->
                        reactionsHeight = coordinates.size.height
                    }
                    .align(Alignment.BottomCenter)
                    .background(
                        LocalSettings.current.themeSettings.messageActionContainerBgColor,
                    ),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Report is offered only on other users' non-event messages, and only when the caller
            // has not hidden it.
            if (!message.isMy &&
                message.type != MessageType.EVENT &&
                !hideReport
            ) {
                ActionButton(
                    modifier = Modifier.weight(1f),
                    icon =
                        LocalSettings.current.customIcons.chatIcons.reportIcon?.let { reportIcon ->
                            ImageVector.vectorResource(reportIcon) ?: Icons.Outlined.Flag
                        } ?: Icons.Outlined.Flag,
                    label = R.string.report,
                ) {
                    hideOverlay()
                    onReportClicked()
                }
            }
            // Reply is withheld from timed-out or banned users. Together with the early return,
            // such users can at most see Report, and only on others' messages.
            if (userState.status !is UserStatus.TimedOut && userState.status !is UserStatus.Banned) {
                ActionButton(
                    modifier = Modifier.weight(1f),
                    icon =
                        LocalSettings.current.customIcons.chatIcons.replyIcon?.let { replyIcon ->
                            ImageVector.vectorResource(replyIcon) ?: Icons.Filled.Reply
                        } ?: Icons.Filled.Reply,
                    label = R.string.reply,
                ) {
                    hideOverlay()
                    onReplyClicked()
                }
            }
        }
    }
}

/**
 * Renders one action as an icon stacked over its label. The caller's weight modifier lets the
 * buttons share the row evenly.
 */
@Composable
private fun ActionButton(
    modifier: Modifier,
    icon: ImageVector,
    @StringRes label: Int,
    onClick: () -> Unit,
) {
    Column(
        modifier =
            modifier
                .padding(vertical = 16.dp, horizontal = 0.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, radius = 40.dp),
                    onClick = onClick,
                ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier =
                Modifier
                    .size(24.dp),
            tint = LocalSettings.current.themeSettings.messageActionTextColor,
        )
        Text(
            text = stringResource(id = label),
            modifier = Modifier.padding(top = 8.dp),
            color = LocalSettings.current.themeSettings.messageActionTextColor,
        )
    }
}

/**
 * The preview wraps an empty theme block, so nothing from the overlay is rendered.
 */
@Composable
@Preview(showBackground = true)
fun MessageReactionOverlayPreview() {
    VirtualStadiumTheme {
    }
}
