/*
 * Renders one challenge as a card in a vertical column, with an optional centred category heading
 * above it. Inside the card, content runs top to bottom: a row with the date and a status badge,
 * then the image and title, then the description and score, a divider, and an optional prize
 * section. The composable keeps no state of its own, so every visual choice comes from the
 * parameters. The flags hasEnded, hasWon and the nullable prize decide which parts appear.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.challenges.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import arch.compose_theme.KaizenTheme

import common.helpers.RewardsAndCommsHelper

import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel

/**
 * The colour parameters are plain Ints and are passed through unchanged, while statusText and
 * statusImage must be valid resource ids because they are annotated that way.
 */
@Composable
fun ChallengeItem(
    title: String,
    description: String,
    score: String,
    challengeImage: Int,
    date: String,
    dateColor: Int,
    hasEnded: Boolean,
    hasWon: Boolean,
    hideProgressLabel: Boolean,
    hasEndedLabel: String,
    statusBackgroundColor: Int,
    statusTextColor: Int,
    @StringRes statusText: Int,
    @DrawableRes statusImage: Int,
    rewardsHelper: RewardsAndCommsHelper,
    prizeTitle: String,
    prize: RewardModel?,
    challengesCategoryTitle: Int?,
) = Column {
    // The heading appears only when a category title resource id is given, so callers pass null
    // for items that should not start a new group.
    challengesCategoryTitle?.let {
        Text(
            text = stringResource(it),
            modifier = Modifier
                .padding(
                    top = KaizenTheme.spacing.padding_16dp,
                    bottom = KaizenTheme.spacing.padding_8dp
                )
                .fillMaxWidth(),
            color = KaizenTheme.colors.steel,
            textAlign = TextAlign.Center,
            style = KaizenTheme.typography.BOLD_14_SMALL
        )
    }
    // The card has no bottom padding, so the next item's top padding sets the gap between stacked
    // cards.
    Surface(
        modifier = Modifier
            .padding(
                start = KaizenTheme.spacing.padding_16dp,
                top = KaizenTheme.spacing.padding_8dp,
                end = KaizenTheme.spacing.padding_16dp
            )
            .fillMaxWidth(),
        shape = RoundedCornerShape(KaizenTheme.radius.radius_16dp),
        color = KaizenTheme.colors.whiteSnow,
        elevation = 4.dp
    ) {
        Column(
            modifier = Modifier.padding(KaizenTheme.spacing.padding_16dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weight(1f) lets the date fill the row's spare width and pushes any status
                // badge to the end; once the challenge has ended, the date text is replaced by
                // hasEndedLabel.
                ChallengeDateItem(
                    Modifier
                        .weight(1f)
                        .padding(
                            top = KaizenTheme.spacing.padding_4dp,
                            bottom = KaizenTheme.spacing.padding_4dp,
                        ),
                    if (hasEnded) hasEndedLabel else date,
                    dateColor
                )

                // The badge appears when either flag is true, so a won but still running challenge
                // shows both its date and the badge.
                if (hasEnded || hasWon)
                    StatusLabelItem(
                        Modifier, statusBackgroundColor, statusTextColor, statusText, statusImage
                    )
            }

            ChallengeTitleItem(Modifier, challengeImage, title)

            // The details reuse statusTextColor, tying their accent colour to the badge colour.
            ChallengeDetailsItem(Modifier, description, score, hideProgressLabel, statusTextColor)

            Divider(
                modifier = Modifier
                    .padding(top = KaizenTheme.spacing.padding_8dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(KaizenTheme.colors.porcelain)
            )

            // With a null prize, nothing is drawn below the divider and prizeTitle goes unused.
            if (prize != null)
                ChallengePrizeItem(Modifier, prizeTitle, prize, rewardsHelper)
        }
    }
}
