/*
 * Draws a challenge header row: a 32dp rounded, tinted tile holding a drawable icon, followed by a
 * bold title that takes the rest of the width. A device preview shows it with a sample drawable
 * and text.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.challenges.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import arch.compose_theme.KaizenTheme

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.ui.composables.annotations.DevicesPreview

/**
 * The default modifier carries the top padding and full width, so a caller passing its own
 * modifier replaces both and must add them back if the same spacing is wanted.
 */
@Composable
fun ChallengeTitleItem(
    modifier: Modifier = Modifier.padding(top = KaizenTheme.spacing.padding_8dp)
        .fillMaxWidth(),
    @DrawableRes challengeImage: Int,
    title: String,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Box(
            modifier = Modifier
                .size(32.dp)
                .background(shape = RoundedCornerShape(8.dp), color = KaizenTheme.colors.qatar_Leather),
            contentAlignment = Alignment.TopStart
        ) {
            // The title doubles as the content description, so accessibility services announce the
            // same text shown beside the icon.
            Image(
                painter = painterResource(id = challengeImage),
                contentDescription = title,
            )
        }

        // weight(1f) gives the text whatever width the tile and its start padding leave, so long
        // titles wrap inside the row rather than pushing it wider.
        Text(
            text = title,
            modifier = Modifier
                .padding(start = KaizenTheme.spacing.padding_8dp)
                .weight(1f),
            style = KaizenTheme.typography.BOLD_16_MEDIUM,
            color = KaizenTheme.colors.steel,
            textAlign = TextAlign.Start
        )
    }
}

@DevicesPreview
@Composable
fun ChallengeTitleItemPreview() {
    ChallengeTitleItem(
        challengeImage = R.drawable.challenge_max_correct,
        title = "Wins challenge"
    )
}
