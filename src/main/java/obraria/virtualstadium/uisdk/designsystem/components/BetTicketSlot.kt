/*
 * Draws bet tickets in the chat. BetTicketSlot lays out a header through BetHeader, one block per
 * selection, an optional toggle row, and a stake and return row formatted by amount. The toggle
 * flips a remembered per-ticket flag that sets how many selections show. When a location is given,
 * the toggle also reports the new state through sendBetSlipAnalytics, which maps the location and
 * the direction to one of six events. CopyRow pairs a shared bet's copy count with its copy
 * button, and BetSport draws a sport icon with its connecting line.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.datasdk.model.BetPayload
import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.uisdk.R
import ag.obraria.virtualstadium.uisdk.model.UiBetData
import ag.obraria.virtualstadium.uisdk.settings.AnalyticEventType
import ag.obraria.virtualstadium.uisdk.settings.AnalyticsProvider
import ag.obraria.virtualstadium.uisdk.settings.LocalAnalytics as localAnalytics
import ag.obraria.virtualstadium.uisdk.settings.LocalSettings as localSettings
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.KeyboardArrowDown
import androidx.compose.material.icons.outlined.KeyboardArrowUp
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Where a bet ticket is drawn; picks the expand/collapse analytics event.
 */
enum class BetSlipLocation {
    /**
     * MessageCard picks this value when it shows the timestamp and InQuotedMessage otherwise.
     */
    InChatMessage,
    InQuotedMessage,
    InBetShare,
}

/**
 * The ticket's expand state holds whether the ticket is collapsed.
 */
internal val MutableState<Boolean>.isCollapsed: Boolean
    get() = value

/**
 * Reports a ticket toggle; state is the collapsed flag after the toggle.
 */
internal fun sendBetSlipAnalytics(
    analyticsProvider: AnalyticsProvider?,
    location: BetSlipLocation,
    betPayload: BetPayload,
    state: Boolean,
) {
    // Each location has one collapse event and one expand event, and a true state picks collapse.
    // For example, InQuotedMessage with state false sends ExpandBetSlipInQuotedMessage. The when
    // is exhaustive, so a new location will not compile until it gets its own pair.
    val event = when (location) {
        BetSlipLocation.InChatMessage ->
            if (state) AnalyticEventType.CollapseBetSlipInChatMessage else AnalyticEventType.ExpandBetSlipInChatMessage
        BetSlipLocation.InQuotedMessage ->
            if (state) AnalyticEventType.CollapseBetSlipInQuotedMessage else AnalyticEventType.ExpandBetSlipInQuotedMessage
        BetSlipLocation.InBetShare ->
            if (state) AnalyticEventType.CollapseBetSlipInBetShare else AnalyticEventType.ExpandBetSlipInBetShare
    }
    // When the provider is null, the event is dropped and nothing is sent.
    analyticsProvider?.sendBetEvent(event, betPayload)
}

/**
 * One bet ticket: type, total odds, its selections (only the first while collapsed), stake and
 * potential return. placeHolder hides stake and return. A null onBetClick makes it not clickable;
 * a null betSlipLocation toggles without analytics.
 */
@Composable
fun BetTicketSlot(
    modifier: Modifier = Modifier,
    placeHolder: Boolean = false,
    onBetClick: ((UiBetData) -> Unit)? = null,
    betData: UiBetData,
    betSlipLocation: BetSlipLocation? = null,
) {
    val theme = localSettings.current.themeSettings
    val analytics = localAnalytics.current
    // The state is keyed on the ticket id, so it survives recompositions of the same ticket and
    // starts again at true when a different ticket id arrives. Because isCollapsed reads this
    // value, a new ticket starts collapsed and shows only its first selection.
    val expanded = remember(betData.id) { mutableStateOf(true) }
    // The map entries are turned into a list so that take(1) and the size check work on them, in
    // the map's iteration order.
    val entries = betData.betItems.entries.toList()
    // With three selections, the collapsed ticket shows one and the expanded ticket shows all
    // three. An empty map shows nothing either way.
    val shown = if (expanded.isCollapsed) entries.take(1) else entries
    // The click handler is attached only when onBetClick is given, so a display-only ticket gets
    // no click handling. Padding comes after the background and border, so it insets the content
    // rather than the frame.
    Column(
        modifier = modifier
            .background(theme.betSlipBackgroundColor, RoundedCornerShape(8.dp))
            .border(BorderStroke(1.dp, theme.betSlipLinesColor), RoundedCornerShape(8.dp))
            .then(if (onBetClick != null) Modifier.clickable { onBetClick(betData) } else Modifier)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // betName is a string resource id, and a null id leaves the left text empty. totalOdds is
        // shown as the string it arrives as.
        BetHeader(
            headerLeft = betData.betName?.let { stringResource(it) } ?: "",
            headerMiddle = betData.totalOdds,
        )
        // Each entry is destructured into an event item and its list of markets.
        shown.forEach { (item, markets) ->
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                // An item with an empty event name gets no title line.
                if (item.eventName.isNotEmpty()) {
                    Text(text = item.eventName, color = theme.secondaryTextColor, style = MaterialTheme.typography.bodySmall)
                }
                // An item with no markets is drawn as its own single market row, so a plain
                // selection still shows its market and odds.
                markets.ifEmpty { listOf(item) }.forEach { market ->
                    Row(modifier = Modifier.fillMaxWidth()) {
                        // Only non-empty parts are joined. Market "Over 2.5" with description
                        // "Goals" gives "Over 2.5 - Goals", and with an empty description it gives
                        // "Over 2.5" with no dash. The weight gives this text the spare width,
                        // which keeps the odds at the right edge.
                        Text(
                            modifier = Modifier.weight(1f),
                            text = listOf(market.market, market.description).filter { it.isNotEmpty() }.joinToString(" - "),
                            color = theme.primaryDarkTextColor,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        Text(text = market.betOdds, color = theme.primaryDarkTextColor, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
        // The toggle row appears only when there is something to hide. A ticket with one selection
        // shows that selection in both states.
        if (entries.size > 1) {
            Row(
                modifier = Modifier.clickable {
                    // This flips the collapsed flag before the analytics call below reads it, so
                    // the call reports the new state: collapsing sends a Collapse event.
                    expanded.value = expanded.isCollapsed.not()
                    // Without a location, the ticket still toggles but reports nothing.
                    betSlipLocation?.let {
                        sendBetSlipAnalytics(analytics, it, betData.betPayload, expanded.isCollapsed)
                    }
                },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(if (expanded.isCollapsed) R.string.betslip_more else R.string.betslip_collapse),
                    color = theme.betSlipExpandCollapseColor,
                    style = MaterialTheme.typography.bodySmall,
                )
                Icon(
                    imageVector = if (expanded.isCollapsed) Icons.Outlined.KeyboardArrowUp else Icons.Outlined.KeyboardArrowDown,
                    contentDescription = null,
                    tint = theme.betSlipExpandCollapseColor,
                )
            }
        }
        // The stake sits on the left and takes the spare width, and the potential return sits on
        // the right. Both values pass through amount, so placeHolder masks each one as "***".
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.bet) + " " + amount(betData.stake, betData.currency, placeHolder),
                color = theme.secondaryTextColor,
                style = MaterialTheme.typography.bodySmall,
            )
            Text(
                text = stringResource(R.string.winnings) + " " + amount(betData.potentialReturn, betData.currency, placeHolder),
                color = theme.secondaryTextColor,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * The ticket's top row: bet type on the left, total odds after it.
 */
@Composable
fun BetHeader(
    modifier: Modifier = Modifier,
    headerLeft: String,
    headerMiddle: String,
) {
    val theme = localSettings.current.themeSettings
    // The weighted left text takes all spare width, so the odds sit at the right edge and a long
    // bet name wraps instead of pushing them out.
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(
            modifier = Modifier.weight(1f),
            text = headerLeft,
            color = theme.primaryDarkTextColor,
            style = MaterialTheme.typography.bodyMedium,
            fontWeight = FontWeight.Bold,
        )
        Text(
            text = headerMiddle,
            color = theme.betBuilderColor,
            style = MaterialTheme.typography.bodyMedium,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * The sport marker beside a selection: the icon with the ticket line running below it, or above
 * it when reverse.
 */
@Composable
fun BetSport(
    modifier: Modifier = Modifier,
    reverse: Boolean = false,
    icon: @Composable (Modifier) -> Unit,
) {
    val lineColor = localSettings.current.themeSettings.betSlipLinesColor
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // weight(1f) makes the one-dp line fill the column height left over after the icon. With
        // reverse the line sits above the icon, otherwise below it.
        if (reverse) Box(Modifier.width(1.dp).weight(1f).background(lineColor))
        // The icon lambda receives a bare Modifier, so the lambda sets its own size and padding.
        icon(Modifier)
        if (!reverse) Box(Modifier.width(1.dp).weight(1f).background(lineColor))
    }
}

/**
 * Hidden takes priority over everything; after that, a null or empty value shows "-". Otherwise
 * the value and currency are joined with a space and a null currency is dropped: ("10.00", "EUR")
 * gives "10.00 EUR", and ("10.00", null) gives "10.00".
 */
private fun amount(value: String?, currency: String?, hidden: Boolean): String = when {
    hidden -> "***"
    value.isNullOrEmpty() -> "-"
    else -> listOfNotNull(value, currency).joinToString(" ")
}

/**
 * The copy count of a shared bet and the button that copies it to the bet slip. The button is
 * disabled once the bet slip is deleted.
 */
@Composable
fun CopyRow(
    modifier: Modifier = Modifier,
    message: Message,
    isMyMessage: Boolean = message.isMy,
    isBetslipDeleted: Boolean = false,
    onCopy: () -> Unit,
) {
    val theme = localSettings.current.themeSettings
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null or empty count shows no badge.
        val copies = message.betShareCopyCount
        if (!copies.isNullOrEmpty()) {
            // The badge colors depend on isMyMessage, which defaults to the message's own isMy
            // flag.
            Text(
                modifier = Modifier
                    .background(
                        if (isMyMessage) theme.copiedCurrentUserBackgroundColor else theme.copiedBackgroundColor,
                        RoundedCornerShape(4.dp),
                    )
                    .padding(horizontal = 6.dp, vertical = 2.dp),
                text = "$copies " + stringResource(R.string.shared_bets_copied),
                color = if (isMyMessage) theme.copiedCurrentUserTextColor else theme.copiedTextColor,
                style = MaterialTheme.typography.bodySmall,
            )
        } else {
            // With SpaceBetween, a lone child would sit at the start. This empty spacer keeps the
            // copy button at the end when there is no badge.
            Spacer(Modifier.width(0.dp))
        }
        // The button's icon comes from the custom chat icons in the settings, not from a fixed
        // resource. Its container color comes from the Material color scheme, and the other colors
        // come from the theme settings.
        VirtualStadiumButton(
            onClick = onCopy,
            text = stringResource(R.string.copy_to_betslip),
            enabled = !isBetslipDeleted,
            border = BorderStroke(1.dp, theme.copyBetslipButtonBorderColor),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.secondary,
                contentColor = theme.copyBetslipButtonTextColor,
            ),
            icon = {
                Icon(
                    painter = painterResource(localSettings.current.customIcons.chatIcons.copyBetIcon),
                    contentDescription = null,
                    tint = theme.copyBetslipButtonIconColor,
                )
            },
        )
    }
}
