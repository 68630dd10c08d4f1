/*
 * Shows a centred connectivity error message above a retry button. The item holds no state: the
 * caller supplies the button's background colour and the retry action, and each tap goes straight
 * to that action.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import arch.compose_theme.KaizenTheme
import common.helpers.CommonUtils
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.ui.composables.annotations.CombinedPreviews

/**
 * Only the button background can be set by the caller. The text colours, typography and spacing
 * all come from KaizenTheme, so the white label stays the same whatever buttonColor is passed.
 */
@Composable
fun PaginationErrorItem(
    buttonColor: Color,
    retryFetching: () -> Unit,
) {
    // The Column sets no width of its own. The text's fillMaxWidth stretches it to the full width
    // it is given, so the centred button sits in the middle of that width.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
    ) {
        Text(
            text = stringResource(id = R.string.generic___error_connectivity),
            textAlign = TextAlign.Center,
            style = KaizenTheme.typography.BOLD_14_SMALL,
            color = KaizenTheme.colors.steel,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = KaizenTheme.spacing.padding_16dp,
                    end = KaizenTheme.spacing.padding_16dp,
                    top = KaizenTheme.spacing.padding_16dp
                )
        )
        // onClick is the callback itself, so every tap, including rapid repeats, calls
        // retryFetching once more.
        Button(
            onClick = retryFetching,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = buttonColor
            ),
            modifier = Modifier.padding(top = KaizenTheme.spacing.padding_16dp),
        ) {
            Text(
                text = stringResource(id = R.string.generic__button_retry),
                style = KaizenTheme.typography.BOLD_14_SMALL,
                color = KaizenTheme.colors.whiteSnow,
            )
        }
    }
}

@CombinedPreviews
@Composable
private fun PaginationErrorItemPreview() {
    PaginationErrorItem(
        buttonColor = remember { Color(CommonUtils.getColor("#8A1538")) },
        retryFetching = {}
    )
}
