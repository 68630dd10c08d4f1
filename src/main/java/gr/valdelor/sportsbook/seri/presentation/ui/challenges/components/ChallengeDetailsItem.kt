/*
 * Shows one row of a challenge's details: a description on the left and a large bold score on the
 * right that animates in or out with the hide flag. The score color is given as a color resource
 * id and resolved during composition.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.challenges.components

import androidx.annotation.ColorRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import arch.compose_theme.KaizenTheme
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.ui.composables.annotations.DevicesPreview

/**
 * The default modifier adds top padding and full width, so a caller who passes its own modifier
 * loses both unless it adds them again.
 */
@Composable
fun ChallengeDetailsItem(
    modifier: Modifier = Modifier
        .padding(top = KaizenTheme.spacing.padding_8dp)
        .fillMaxWidth(),
    description: String,
    score: String,
    hideProgressLabel: Boolean,
    @ColorRes scoreColor: Int
) {
    Row(modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f gives the description all the width the score leaves free, so long text
            // wraps instead of pushing the score out of the row.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .testTag("detailDescription"),
                text = description,
                color = KaizenTheme.colors.steel_0d7,
                style = KaizenTheme.typography.REGULAR_14_SMALL,
                textAlign = TextAlign.Start
            )
        // When the score is hidden, the weighted description grows to fill the freed width.
        AnimatedVisibility(visible = !hideProgressLabel) {
            Text(
                modifier = Modifier.padding(start = KaizenTheme.spacing.padding_8dp).testTag("detailScore"),
                text = score,
                color = colorResource(scoreColor),
                style = KaizenTheme.typography.BOLD_24_XL,
                textAlign = TextAlign.Center
            )
        }
    }
}

@DevicesPreview
@Composable
fun ChallengeDetailsItemPreview() {
    ChallengeDetailsItem(
        description = "To win this challenge complete 10 max streak",
        score = "10/10",
        hideProgressLabel = false,
        scoreColor = R.color.zeus
    )
}
