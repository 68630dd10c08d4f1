package gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import arch.compose_theme.KaizenTheme

import gr.valdelor.sportsbook.ui.composables.annotations.DevicesPreview

/**
 * Composable function that displays a user item with a username and score.
 *
 * @param modifier Modifier applied to the card container.
 * @param elevation The elevation of the card in dp.
 * @param username The username to be displayed.
 * @param userScore The user's score as a string.
 * @param mainColor The main color accent for the score.
 * @param userTextStyle The text style for the username.
 * @param scoreTextStyle The text style for the score.
 */
@Composable
fun UserWinnerItem(
    modifier: Modifier = Modifier,
    elevation: Dp = 2.dp,
    username: String,
    userScore: String,
    mainColor: Color,
    userTextStyle: TextStyle = KaizenTheme.typography.BOLD_14_SMALL,
    scoreTextStyle: TextStyle = KaizenTheme.typography.BOLD_ITALIC_20_LARGE,
) {
    // Passing this shape to Surface rounds the corners of both the background and the elevation
    // shadow.
    val shape = RoundedCornerShape(KaizenTheme.radius.radius_16dp)
    Surface(
        modifier = modifier,
        shape = shape,
        color = KaizenTheme.colors.whiteSnow,
        elevation = elevation
    ) {
        // The two texts use different styles, so CenterVertically keeps their centres on one line.
        Row(
            modifier = Modifier.padding(
                horizontal = KaizenTheme.spacing.padding_16dp,
                vertical = KaizenTheme.spacing.padding_8dp
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // The weight gives the username whatever width the score leaves, so the score always
            // stays at the end of the row. A long name then wraps instead of pushing the score
            // out.
            Text(
                modifier = Modifier.weight(1f),
                text = username,
                textAlign = TextAlign.Start,
                style = userTextStyle
            )
            // With no weight, the score is measured at its own width before the username gets the
            // rest.
            Text(
                text = userScore, color = mainColor,
                textAlign = TextAlign.Center,
                style = scoreTextStyle
            )
        }
    }
}

/**
 * Preview for [UserWinnerItem], demonstrating its layout and styling.
 */
@DevicesPreview
@Composable
private fun UserWinnerItemPreview() {
    // This padding goes on the Surface's modifier, so it spaces the card from its surroundings,
    // not its content.
    UserWinnerItem(
        modifier = Modifier.padding(
            start = KaizenTheme.spacing.padding_16dp,
            top = KaizenTheme.spacing.padding_2dp,
            end = KaizenTheme.spacing.padding_16dp,
            bottom = KaizenTheme.spacing.padding_2dp
        ),
        username = "********player",
        userScore = "4/4",
        mainColor = KaizenTheme.colors.moonBase,
        userTextStyle = KaizenTheme.typography.BOLD_14_SMALL,
        scoreTextStyle = KaizenTheme.typography.BOLD_ITALIC_20_LARGE
    )
}
