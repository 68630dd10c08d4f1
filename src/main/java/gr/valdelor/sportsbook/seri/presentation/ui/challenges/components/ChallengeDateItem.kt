/*
 * Renders one line of challenge date or status text in the theme's bold 12 style, start-aligned,
 * in a colour given as an Android colour resource. ChallengeDateItem is the reusable composable.
 * The two previews call it with string resources and fixed colours. One preview runs across
 * locales and the other across devices.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.challenges.components

import androidx.annotation.ColorRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import arch.compose_theme.KaizenTheme
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.ui.composables.annotations.DevicesPreview
import gr.valdelor.sportsbook.ui.composables.annotations.LocalesPreview

/**
 * The default modifier supplies only the 4dp top and bottom padding, so a caller that passes its
 * own modifier loses that padding unless it adds it again. The test tag is always chained onto
 * whichever modifier arrives. textColor must be a colour resource id, since it is resolved through
 * colorResource during composition.
 */
@Composable
fun ChallengeDateItem(
    modifier: Modifier = Modifier.padding(
        top = KaizenTheme.spacing.padding_4dp,
        bottom = KaizenTheme.spacing.padding_4dp
    ),
    inputDate: String,
    @ColorRes textColor: Int
) {
    Text(
        text = inputDate,
        modifier = modifier
            .testTag("articleDate"),
        color = colorResource(textColor),
        textAlign = TextAlign.Start,
        style = KaizenTheme.typography.BOLD_12_XS
    )
}

/**
 * Stacks one item per challenge label string at the top-start of a column, all in the smokey
 * colour, so each locale preview shows every label together.
 */
@LocalesPreview
@Composable
fun ChallengeDateExpiredItemPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ChallengeDateItem(
            inputDate = stringResource(R.string.seri_leaderboard_tab),
            textColor = R.color.smokey
        )

        ChallengeDateItem(
            inputDate = stringResource(R.string.seri_challenges_tab),
            textColor = R.color.smokey
        )

        ChallengeDateItem(
            inputDate = stringResource(R.string.seri_challenges_has_ended),
            textColor = R.color.smokey
        )

        ChallengeDateItem(
            inputDate = stringResource(R.string.seri_challenges_prize),
            textColor = R.color.smokey
        )

        ChallengeDateItem(
            inputDate = stringResource(R.string.seri_challenges_ends_in),
            textColor = R.color.smokey
        )

        ChallengeDateItem(
            inputDate = stringResource(R.string.seri_challenges_starts_in),
            textColor = R.color.smokey
        )

        ChallengeDateItem(
            inputDate = stringResource(R.string.seri_challenges_won),
            textColor = R.color.smokey
        )

        ChallengeDateItem(
            inputDate = stringResource(R.string.seri_challenges_lost),
            textColor = R.color.smokey
        )

        ChallengeDateItem(
            inputDate = stringResource(R.string.seri_challenges_expired),
            textColor = R.color.smokey
        )
    }
}

/**
 * Renders a single item in the pluto colour on each preview device.
 */
@DevicesPreview
@Composable
fun ChallengeDateActiveItemPreview() {
    ChallengeDateItem(
        inputDate = stringResource(R.string.seri_challenges_has_ended),
        textColor = R.color.pluto
    )
}
