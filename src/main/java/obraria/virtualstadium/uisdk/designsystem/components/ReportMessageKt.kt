/*
 * ReportMessage lays out a report confirmation screen: the reported message card on top, then a
 * description and a row with cancel and report buttons. It shows no state of its own; both taps go
 * straight to the caller's callbacks. Text and button colors come from
 * LocalSettings.current.themeSettings. The preview renders it with a sample message inside
 * VirtualStadiumTheme.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.datasdk.model.MessageStatus
import ag.obraria.virtualstadium.datasdk.model.MessageType
import ag.obraria.virtualstadium.datasdk.model.User
import ag.obraria.virtualstadium.datasdk.model.OddsType
import ag.obraria.virtualstadium.uisdk.R
import ag.obraria.virtualstadium.uisdk.settings.LocalSettings
import ag.obraria.virtualstadium.uisdk.settings.VirtualStadiumTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * The caller decides what cancel and report do and must pass the oddsType used to render the card.
 */
@Composable
fun ReportMessage(
    modifier: Modifier = Modifier,
    message: Message,
    onCancelClicked: () -> Unit,
    onReportClicked: () -> Unit,
    oddsType: OddsType,
) {
    Column(
        modifier = modifier
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // weight(1f, fill = false) lets the card area shrink when height is tight, so the
        // wrap-content block below keeps its full size. It takes no extra space when the card is
        // short.
        Column(
            modifier = Modifier.weight(1f, fill = false),
            verticalArrangement = Arrangement.Top
        ) {
            // The card is drawn with isSending false, shouldShowActions true and isInReportView
            // true. Its bottom padding separates it from the description.
            VirtualStadiumCard(
                modifier = Modifier
                    .padding(bottom = 16.dp),
                message = message,
                isSending = false,
                oddsType = oddsType,
                shouldShowActions = true,
                isInReportView = true,
            )
        }

        // The description and buttons always keep their natural height, so the buttons stay
        // visible.
        Column(
            modifier = Modifier.wrapContentHeight(),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(id = R.string.report_description),
                color = LocalSettings.current.themeSettings.reportConfirmSubtitleTextColor,
                style = MaterialTheme.typography.bodySmall
            )

            Spacer(modifier = Modifier.height(32.dp))

            // The 16dp gap is taken from the row before the weights split what is left.
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both buttons use weight(1f), so they share the width equally. In a 300dp row,
                // each button gets (300 - 16) / 2 = 142dp. Labels are uppercased after the string
                // resource is resolved.
                VirtualStadiumButton(
                    modifier = Modifier.weight(1f),
                    onClick = onCancelClicked,
                    text = stringResource(id = R.string.cancel).uppercase(),
                    colors = ButtonDefaults.buttonColors(
                        contentColor = LocalSettings.current.themeSettings.reportConfirmCancelButtonTextColor,
                        containerColor = LocalSettings.current.themeSettings.reportConfirmCancelButtonBackgroundColor
                    )
                )
                VirtualStadiumButton(
                    modifier = Modifier.weight(1f),
                    onClick = onReportClicked,
                    text = stringResource(id = R.string.report).uppercase(),
                    colors = ButtonDefaults.buttonColors(
                        contentColor = LocalSettings.current.themeSettings.reportConfirmSubmitButtonTextColor,
                        containerColor = LocalSettings.current.themeSettings.reportConfirmSubmitButtonBackgroundColor
                    )
                )
            }

            // Keeps 32dp of space below the buttons, matching the gap above them.
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

@Preview(showBackground = true)
@Composable
fun MessageReportPreview() {
    VirtualStadiumTheme {
        // createdAt is an epoch-millisecond value given as a string, and the callbacks do nothing,
        // so the layout can be shown on its own.
        ReportMessage(
            message = Message(
                id = "messageId",
                user = User(id = "userId", displayName = "userId"),
                createdAt = "1715191440000",
                content = "Content",
                isMy = false, status = MessageStatus.VALID, type = MessageType.UNKNOWN, metadataId = "",
            ),
            onCancelClicked = {},
            onReportClicked = {},
            oddsType = OddsType.UK
        )
    }
}
