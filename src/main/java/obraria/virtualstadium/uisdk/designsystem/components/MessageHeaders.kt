/*
 * Lays out the header row shown above a chat message: an optional avatar, an optional "replying
 * to" label, the bold user name, an optional VIP badge and a relative time. The flags isReply,
 * isMyMessage and isReport decide which parts appear; the avatar and time show only when all three
 * are false. Text colors come from LocalSettings theme settings. The time text is computed once
 * and cached in remembered state, so it changes only when a caller passes a new timestamp or flips
 * refreshKey.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.datasdk.model.User
import ag.obraria.virtualstadium.uisdk.R
import ag.obraria.virtualstadium.uisdk.settings.LocalSettings
import ag.obraria.virtualstadium.uisdk.settings.VirtualStadiumTheme
import ag.obraria.virtualstadium.uisdk.util.formatTimeAgo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun UserMessageHeader(
    modifier: Modifier = Modifier,
    user: User,
    timestamp: Long,
    isReply: Boolean,
    isMyMessage: Boolean,
    isReport: Boolean,
    refreshKey: Boolean? = false,
) {
    // The formatted time is recomputed whenever refreshKey or timestamp changes
    val formattedTime = remember(refreshKey, timestamp) {
        // Keyed on refreshKey and timestamp, so a new timestamp always shows its own text.
        mutableStateOf(formatTimeAgo(timestamp))
    }
    val userName = user.displayName
    val isVIP = user.isVip

    Row(
        modifier = modifier
            .wrapContentWidth(Alignment.Start)
            .wrapContentWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Plain incoming messages get an avatar; replies, own messages and reports skip it
        // together with its 8dp gap.
        if (!(isReply || isMyMessage || isReport)) {
            Avatar(user = user)
            Spacer(
                modifier = Modifier
                    .width(8.dp)
            )
        }

        // With weight 1f this inner row only gets the width left after the unweighted avatar and
        // time are measured, so a long name is ellipsized instead of pushing the time out of the
        // header.
        Row(
            modifier = Modifier
                .weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,

            ) {
            // For replies, the localized "replying to" prefix comes before the name.
            if (isReply) {
                Text(
                    text = stringResource(R.string.replying_to),
                    style = MaterialTheme.typography.bodySmall,
                    color = LocalSettings.current.themeSettings.secondaryTextColor,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Spacer(
                    modifier = Modifier
                        .width(8.dp)
                )
            }
            // Reported messages use reportMsgUserTextColor for the name, and all other headers use
            // the secondary text color.
            Text(
                userName,
                style = MaterialTheme.typography.bodySmall,
                color = if (isReport) LocalSettings.current.themeSettings.reportMsgUserTextColor
                else LocalSettings.current.themeSettings.secondaryTextColor,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                fontWeight = FontWeight.Bold
            )

            // The badge gets its own leading 8dp gap, so non-VIP names have no extra space.
            if (isVIP) {
                Spacer(
                    modifier = Modifier
                        .width(8.dp)
                )
                VIPBadge()
            }

            // This trailing gap is kept even when the time is hidden.
            Spacer(
                modifier = Modifier
                    .width(8.dp)
            )
        }
        // This is the avatar condition with its terms reordered, so the avatar and the time always
        // appear or disappear together.
        if (!(isReport || isMyMessage || isReply)) {
            // Reading the remembered state means the "time ago" text goes stale as time passes
            // until refreshKey or timestamp changes.
            Text(
                text = formattedTime.value,
                style = MaterialTheme.typography.labelSmall,
                color = LocalSettings.current.themeSettings.secondaryTextColor
            )
        }
    }
}


@Preview(showBackground = true)
@Composable
fun UserMessageHeaderPreview() {
    VirtualStadiumTheme {
    }
}
