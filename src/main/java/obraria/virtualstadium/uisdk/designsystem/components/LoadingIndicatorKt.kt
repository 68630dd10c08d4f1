/*
 * Draws a centered loading state: a circular progress spinner in one of two sizes, optionally
 * followed by an uppercased string resource below it. Both colors come from the theme settings in
 * LocalSettings. A preview shows a small, labelled instance wrapped in VirtualStadiumTheme.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.uisdk.R
import ag.obraria.virtualstadium.uisdk.settings.LocalSettings
import ag.obraria.virtualstadium.uisdk.settings.VirtualStadiumTheme
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * modifier has no default, so each caller must pass one; it is applied to the column that centers
 * its children.
 */
@Composable
fun LoadingIndicator(
    modifier: Modifier,
    @StringRes
    messageId: Int? = null,
    small: Boolean = false,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // small = true gives a 30 dp spinner; false or omitted gives 50 dp.
        val size = if (small) 30.dp else 50.dp
        val color = LocalSettings.current.themeSettings.loadingIndicatorColor
        CircularProgressIndicator(
            modifier = Modifier.size(size),
            color = color
        )
        // When messageId is null, only the spinner is shown; otherwise the string is uppercased
        // and placed 16 dp below it.
        messageId?.let { resId ->
            Text(
                text = stringResource(id = resId).uppercase(),
                modifier = Modifier.padding(top = 16.dp),
                color = LocalSettings.current.themeSettings.loadingIndicatorTextColor,
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun LoadingPreview() {
    VirtualStadiumTheme {
        LoadingIndicator(
            modifier = Modifier,
            messageId = R.string.va_loading_data_message,
            small = true,
        )
    }
}
