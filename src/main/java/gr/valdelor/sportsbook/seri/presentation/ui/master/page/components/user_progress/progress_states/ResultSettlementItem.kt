/*
 * Draws a settlement result card as a centered Compose column with three parts: a header row with
 * the title, the score and a status label, then a reward section, then a full-width outlined
 * button. The reward section appears only when hasWon is true. All text, colors and resource ids
 * come in as parameters, and the composable keeps no state of its own. Taps leave only through the
 * two lambdas: navigateToWinners for the button, and rewardPopUp, which receives the prize's
 * toolTipInfo.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import arch.compose_theme.KaizenTheme

import common.helpers.RewardsAndCommsHelper

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.seri.domain.campaigns.list.ToolTipInfo
import gr.valdelor.sportsbook.seri.presentation.ui.challenges.components.StatusLabelItem
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards.SmallHorizontalRewardItem
import gr.valdelor.sportsbook.ui.composables.animations.bounceClick

/**
 * statusBackgroundColor and statusTextColor are plain Ints passed unchanged to StatusLabelItem,
 * while statusText and statusImage are resource ids; mainColor tints only the score text.
 */
@Composable
@Suppress("LongParameterList")
fun ResultSettlementItem(
    modifier: Modifier = Modifier,
    title: String,
    score: String,
    rewardLabel: String,
    hasWon: Boolean,
    mainColor: Color,
    rewardsHelper: RewardsAndCommsHelper,
    prize: RewardModel?,
    statusBackgroundColor: Int,
    statusTextColor: Int,
    buttonText: String,
    @StringRes statusText: Int,
    @DrawableRes statusImage: Int,
    navigateToWinners: () -> Unit,
    rewardPopUp: (ToolTipInfo) -> Unit
) {
    // The caller's modifier applies only to this outer column; every child builds its own
    // Modifier, so caller padding or sizing never reaches the inner rows.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Title, score and status label are laid out left to right on a single line.
        Row {
            Text(
                modifier = Modifier.padding(
                    top = KaizenTheme.spacing.padding_2dp,
                    end = KaizenTheme.spacing.padding_8dp
                ),
                text = title,
                color = KaizenTheme.colors.steel,
                style = KaizenTheme.typography.BOLD_16_MEDIUM
            )
            // weight(1f) gives the score all width left after the title and label are measured,
            // which pushes StatusLabelItem to the row's right edge; without it the label would sit
            // directly after the score.
            Text(
                modifier = Modifier
                    .padding(end = KaizenTheme.spacing.padding_8dp)
                    .weight(1f),
                text = score,
                color = mainColor,
                style = KaizenTheme.typography.BOLD_20_LARGE
            )
            // The 2dp top padding matches the title's, so both line up with the larger score text.
            StatusLabelItem(
                modifier = Modifier.padding(top = KaizenTheme.spacing.padding_2dp),
                backgroundColor = statusBackgroundColor,
                statusTextColor = statusTextColor,
                statusText = statusText,
                statusImage = statusImage
            )
        }
        // When hasWon is false, neither the reward label row nor the reward tile is composed, and
        // the header is followed directly by the button.
        if (hasWon) {
            // The whole row is tappable through bounceClick; with a null prize the row is still
            // shown but a tap does nothing.
            Row(
                modifier = Modifier
                    .padding(top = KaizenTheme.spacing.padding_8dp)
                    .fillMaxWidth()
                    .bounceClick(
                        onClick = {
                            prize?.let { rewardPopUp(it.toolTipInfo) }
                        }
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = rewardLabel,
                    color = KaizenTheme.colors.steel,
                    style = KaizenTheme.typography.REGULAR_12_XS,
                    textAlign = TextAlign.Start
                )
                // A null contentDescription means accessibility services skip this 16dp info icon.
                Image(
                    modifier = Modifier
                        .padding(start = KaizenTheme.spacing.padding_4dp)
                        .size(16.dp),
                    painter = painterResource(id = R.drawable.ic_info_fill_vector),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(KaizenTheme.colors.eastBay)
                )
            }
            // The lambda's prize shadows the nullable parameter and is non-null here; the tile is
            // drawn at 72dp with larger price text than the label above.
            prize?.let { prize ->
                SmallHorizontalRewardItem(
                    modifier = Modifier.padding(top = KaizenTheme.spacing.padding_8dp),
                    rewardModel = prize,
                    rewardsHelper = rewardsHelper,
                    rewardSize = 72.dp,
                    rewardPriceStyle = KaizenTheme.typography.BOLD_24_XL,
                    rewardTypeStyle = KaizenTheme.typography.REGULAR_14_SMALL
                )
            }
        }
        // The button is shown whether or not the user won.
        OutlinedButton(
            onClick = navigateToWinners,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(KaizenTheme.radius.radius_8dp),
            border = BorderStroke(
                width = 1.dp,
                color = KaizenTheme.colors.steel
            ),
            colors = ButtonDefaults.buttonColors(backgroundColor = KaizenTheme.colors.whiteSnow)
        ) {
            // The label uses the same steel color as the button border.
            Text(
                text = buttonText,
                color = KaizenTheme.colors.steel,
                style = KaizenTheme.typography.BOLD_12_XS
            )
        }
    }
}
