/*
 * Draws one horizontally centred row made of a 16dp clock animation, a localized label and the
 * caller's countdown text, with 8dp theme spacing between each item. The countdown string is
 * displayed exactly as passed in and is neither parsed nor formatted, so the caller decides its
 * format and supplies new values to update it.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import arch.compose_theme.KaizenTheme
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.clock_animation.ClockAnimation

/**
 * The caller's modifier applies only to the row, and each child builds its own Modifier.
 */
@Composable
fun CountDownTimerItem(
    modifier: Modifier = Modifier,
    countDownTimer: String,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ClockAnimation(
            modifier = Modifier.size(16.dp),
        )
        Spacer(modifier = Modifier.width(KaizenTheme.spacing.padding_8dp))
        Text(
            text = stringResource(id = R.string.master_ends_in),
            color = KaizenTheme.colors.steel_0d7,
            style = KaizenTheme.typography.BOLD_12_XS,
        )
        Spacer(modifier = Modifier.width(KaizenTheme.spacing.padding_8dp))
        // Uses the same colour as the label but regular weight, so the bold label stands out from
        // the value.
        Text(
            text = countDownTimer,
            color = KaizenTheme.colors.steel_0d7,
            style = KaizenTheme.typography.REGULAR_12_XS,
        )
    }
}

@Preview
@Composable
fun CountDownTimerItemPreview() {
    // Adds 16dp horizontal and 8dp vertical padding and full width so the preview shows the
    // centred arrangement, using the sample value "07:30".
    CountDownTimerItem(
        modifier = Modifier
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp,
            )
            .fillMaxWidth(),
        countDownTimer = "07:30",
    )
}
