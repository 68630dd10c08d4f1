/*
 * Shows centred empty-state and error screens: no messages yet, no shared bets and a network
 * error. Each public composable takes its icon from the custom icons in LocalSettings and its
 * title and subtitle from string resources, then passes them to the private ErrorScreen.
 * ErrorScreen stacks the icon, a bold headline title and a small subtitle in the middle of the
 * space it is given. Only NoSharedBetsWarning adds its own padding and colours; the other two use
 * ErrorColors.getDefaultColors(). The previews wrap each screen in a Column so that
 * Modifier.weight can be applied.
 */
package ag.obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.uisdk.R
import obraria.virtualstadium.uisdk.designsystem.components.ErrorColors
import ag.obraria.virtualstadium.uisdk.settings.LocalSettings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * The modifier has no default here, unlike NetworkError, so every caller must pass one.
 */
@Composable
fun NoMessages(modifier: Modifier) =
    ErrorScreen(
        modifier = modifier,
        icon = ImageVector.vectorResource(LocalSettings.current.customIcons.errorIcons.noMessagesYetIcon),
        title = stringResource(R.string.empty_message_list_title),
        subtitle = stringResource(R.string.empty_message_list_subtitle),
    )

@Composable
fun NoSharedBetsWarning(modifier: Modifier) {
    // The 32dp padding is added before ErrorScreen applies fillMaxSize and its own 8dp horizontal
    // padding. The content therefore ends up inset 40dp on the left and right and 32dp at the top
    // and bottom. The title and subtitle share one theme colour.
    ErrorScreen(
        modifier = modifier.padding(32.dp),
        icon =
            ImageVector.vectorResource(
                LocalSettings.current.customIcons.errorIcons.noBetSlipsSharedIcon,
            ),
        title = stringResource(R.string.shared_bets_share_no_shared_bets_title),
        subtitle = stringResource(R.string.shared_bets_share_no_shared_bets_descr),
        colors =
            ErrorColors(
                titleColor = LocalSettings.current.themeSettings.sharedBetsScreensTextColor,
                subtitleColor = LocalSettings.current.themeSettings.sharedBetsScreensTextColor,
                iconColor = LocalSettings.current.themeSettings.sharedBetsScreensErrorIconColor,
            ),
    )
}

@Composable
fun NetworkError(modifier: Modifier = Modifier) {
    ErrorScreen(
        modifier = modifier,
        icon =
            ImageVector.vectorResource(
                id =
                    LocalSettings.current.customIcons.errorIcons.networkErrorIcon,
            ),
        title = stringResource(id = R.string.network_error_title),
        subtitle = stringResource(id = R.string.network_error_descr),
    )
}

@Preview(showBackground = true)
@Composable
fun NoMessagesPreview() {
    // Modifier.weight exists only inside ColumnScope, which is why the preview needs this Column.
    // weight(1f) gives the screen the column's remaining height.
    Column(verticalArrangement = Arrangement.Top) {
        NoMessages(
            modifier = Modifier.weight(1f),
        )
    }
}

@Preview(showBackground = true)
@Composable
fun NetworkErrorPreview() {
    Column(verticalArrangement = Arrangement.Top) {
        NetworkError(modifier = Modifier.weight(1f))
    }
}

@Preview(showBackground = true)
@Composable
fun NoSharedBetsWarningPreview() {
    Column(verticalArrangement = Arrangement.Top) {
        NoSharedBetsWarning(modifier = Modifier.weight(1f))
    }
}

@Composable
private fun ErrorScreen(
    modifier: Modifier,
    icon: ImageVector,
    title: String,
    subtitle: String,
    colors: ErrorColors = ErrorColors.getDefaultColors(),
) {
    // The caller's modifier comes first in the chain, so any padding or weight it carries applies
    // outside fillMaxSize and the 8dp inset.
    Column(
        modifier = modifier.fillMaxSize().padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the title and subtitle.
        Icon(
            modifier = Modifier.size(90.dp),
            imageVector = icon,
            contentDescription = null,
            tint = colors.iconColor,
        )

        // fillMaxWidth together with TextAlign.Center centres each wrapped line across the whole
        // width, not just within the width of the text itself.
        Text(
            modifier =
                Modifier
                    .fillMaxWidth(),
            text = title,
            style =
                MaterialTheme.typography.headlineMedium,
            fontWeight = FontWeight.Bold,
            color = colors.titleColor,
            textAlign = TextAlign.Center,
        )

        Text(
            modifier =
                Modifier
                    .fillMaxWidth(),
            text = subtitle,
            style =
                MaterialTheme.typography.bodySmall,
            color = colors.subtitleColor,
            textAlign = TextAlign.Center,
        )
    }
}
